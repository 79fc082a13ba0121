package org.bukkit;

/** Stand-in for the game server's API: a place in a world, of which it holds nothing. */
public class Location {
}
