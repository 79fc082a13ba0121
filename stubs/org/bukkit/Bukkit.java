package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Stand-in for the game server's API: holds the console sender and the online players. */
public final class Bukkit {

    private static final CommandSender console = new CommandSender("CONSOLE");
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Mutable here; Bukkit's is unmodifiable.
     */
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }
}
