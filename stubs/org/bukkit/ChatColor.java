package org.bukkit;

/** Stand-in for the game server's API: a colour turns into its code in a string. */
public enum ChatColor {
    DARK_GRAY('8'), GOLD('6'), YELLOW('e'), AQUA('b'), GREEN('a'), WHITE('f'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
