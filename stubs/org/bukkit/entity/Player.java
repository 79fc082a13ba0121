/*
 * Prints each title and sound as a text line instead of sending it to a client.
 */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for the game server's API: prints the titles and sounds this player gets. */
public class Player extends CommandSender {

    public Player(String name) {
        super(name);
    }

    public Location getLocation() {
        return new Location();
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println(getName() + ": title \"" + title + "\" subtitle \"" + subtitle
                + "\" ticks " + fadeIn + "/" + stay + "/" + fadeOut);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(getName() + ": sound " + sound + " volume " + volume + " pitch " + pitch);
    }
}
