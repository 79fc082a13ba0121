package server;

import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the game server: enables the plug-in that plugin.yml names, puts the players
 * named as arguments online and passes each console line from standard input to the plug-in.
 */
public class StandInServer {

    public static void main(String[] players) throws Exception {
        String main = new String(StandInServer.class.getResourceAsStream("/plugin.yml").readAllBytes())
                .replaceAll("(?sm).*^main: *(\\S+).*", "$1");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String name : players) {
            Bukkit.getOnlinePlayers().add(new Player(name));
        }
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            String label = words[0].replaceFirst("^/", "");
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            // Every command reaches the plug-in; Bukkit passes only those plugin.yml declares.
            if (!plugin.onCommand(Bukkit.getConsoleSender(), new Command(label), label, args)) {
                System.out.println("Unknown command. Type \"/help\" for help.");
            }
        }
    }
}
