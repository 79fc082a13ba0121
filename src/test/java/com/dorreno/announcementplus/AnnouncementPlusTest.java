/*
 * Checks AnnouncementPlus by sending System.out into a buffer and comparing the lines that senders
 * and players print. setUp leaves Alice as the only online player, and command runs one command as
 * Steve and returns the handled flag followed by the printed text.
 */
package com.dorreno.announcementplus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.StandInServer;

/**
 * Runs the plug-in on the stand-in server and its API and reads what they print.
 */
class AnnouncementPlusTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void setUp() {
        System.setOut(new PrintStream(out, true, UTF_8));
        // The online player list is static and StandInServer.main adds Bob to it, so it is cleared
        // before each test.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().add(new Player("Alice"));
    }

    /** Whether the plug-in handled the command, then what it printed. */
    private String command(String name, String... args) {
        out.reset();
        boolean handled = new AnnouncementPlus().onCommand(new Player("Steve"), new Command(name), name, args);
        // When nothing is printed this gives "false ", as the help case expects.
        return handled + " " + out.toString(UTF_8);
    }

    private void assertTitle(String message, String title, String subtitle) {
        // startsWith skips the tick timings and the sound lines that follow the title.
        assertTrue(command("announcement", message.split(" "))
                .startsWith("true Alice: title \"§e📢 §6" + title + "\" subtitle \"" + subtitle + "\""));
    }

    @Test
    void serverEnablesPluginThatAnnouncesToEveryPlayer() throws Exception {
        // This is set before main, whose Scanner reads this one line, then reaches the end of
        // input and returns.
        System.setIn(new ByteArrayInputStream("/announcement Hi all\n".getBytes()));
        StandInServer.main(new String[] {"Bob"});
        String seen = ": title \"§e📢 §6Hi all\" subtitle \"By: CONSOLE\" ticks 10/70/20\n";
        String heard = ": sound BLOCK_NOTE_BLOCK_PLING volume 1.0 pitch 1.5\n";
        String printed = out.toString(UTF_8);
        assertTrue(printed.startsWith("CONSOLE: §8-----"));
        // Alice from setUp comes before Bob, so each player's title and sound follow in list
        // order.
        assertTrue(printed.endsWith("---\nAlice" + seen + "Alice" + heard + "Bob" + seen + "Bob" + heard));
    }

    @Test
    void messageLongerThanFifteenCharactersIsSplit() {
        assertTitle("123456789012345", "123456789012345", "By: Steve");
        assertTitle("1234567890123456", "123456789012345", "§66§r | By: Steve");
        // The emoji is two UTF-16 chars, so the title holds 15 code points but 16 chars, and the
        // split keeps the emoji whole.
        assertTitle("abcdefghijklmn📢 and more", "abcdefghijklmn📢", "§6 and more§r | By: Steve");
    }

    @Test
    void noWordsAnswersWithUsageAndOtherCommandsAreUnhandled() {
        assertEquals("true Steve: §cUsage: /announcement <message>\n", command("announcement"));
        assertEquals("false ", command("help", "me"));
    }
}
