package org.bukkit.command;

/** Stand-in for the game server's API: prints what this sender is sent, with its name in front. */
public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
