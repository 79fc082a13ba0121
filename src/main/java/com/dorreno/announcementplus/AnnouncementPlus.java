package com.dorreno.announcementplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Handles the "announcement" command by showing its text as a title to every online player.
 */
public class AnnouncementPlus extends JavaPlugin {

    @Override
    public void onEnable() {
        // Print a fancy box with the plugin name and information
        printStartupBanner();
    }

    private void printStartupBanner() {
        // Border in continuous line
        String border = ChatColor.DARK_GRAY + "----------------------------------------------";

        // Send the banner to the console
        Bukkit.getConsoleSender().sendMessage(border);
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + " ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "      +===========================+");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "      |       " + ChatColor.AQUA + "AnnouncementPlus" + ChatColor.GOLD + "       |");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "      |---------------------------|");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "      |   " + ChatColor.GREEN + "Status: " + ChatColor.WHITE + "Enabled" + ChatColor.GOLD + "         |");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "      |   " + ChatColor.GREEN + "Version: " + ChatColor.WHITE + "1.0" + ChatColor.GOLD + "           |");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "      |   " + ChatColor.GREEN + "Author: " + ChatColor.WHITE + "devuser" + ChatColor.GOLD + "           |");
        Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW + "      +===========================+");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + " ");
        Bukkit.getConsoleSender().sendMessage(border);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Verifica si el comando es "/announcement"
        if (command.getName().equalsIgnoreCase("announcement")) {
            // Verifica si hay al menos un argumento
            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "Usage: /announcement <message>");
                // Returning true after sending our own usage text stops the server from also
                // printing the usage line from the plugin descriptor.
                return true;
            }

            // Une los argumentos en un solo mensaje
            String message = String.join(" ", args);
            String senderName = sender.getName(); // Obtiene el nombre del remitente

            // Broadcast the message as a title
            broadcastAnnouncement(message, senderName);
            return true;
        }
        // False tells the server this plugin did not handle the command.
        return false;
    }

    private void broadcastAnnouncement(String message, String senderName) {
        // Messages of exactly 15 characters stay whole in the title; only 16 and above are split.
        int maxLengthForTitle = 15; // Máximo de caracteres que queremos que aparezcan directamente en el título
        String titleToDisplay = message;
        String subtitle = "By: " + senderName; // Subtitle con el nombre del remitente

        // Si el mensaje es demasiado largo, lo dividimos en título y subtítulo
        if (message.codePointCount(0, message.length()) > maxLengthForTitle) {
            // Splits by characters (code points), so a surrogate pair (such as an emoji) stays whole.
            int splitIndex = message.offsetByCodePoints(0, maxLengthForTitle);
            titleToDisplay = message.substring(0, splitIndex); // 15 caracteres se muestran en el primer line
            String restOfMessage = message.substring(splitIndex); // El restante en el subtítulo

            // Añadir el resto en dorado y el remitente al final del subtítulo
            subtitle = ChatColor.GOLD + restOfMessage + ChatColor.RESET + " | By: " + senderName;
        }

        // Enviar el título y subtítulo a todos los jugadores
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Timings are in ticks (20 per second): 0.5 s fade-in, 3.5 s stay, 1 s fade-out.
            player.sendTitle(
                    ChatColor.YELLOW + "📢 " + ChatColor.GOLD + titleToDisplay,
                    subtitle,
                    10,   // Fade-in duration
                    70,   // Stay duration
                    20    // Fade-out duration
            );
            // Reproducir un sonido de notificación
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1.0f, 1.5f);
        }
    }
}
