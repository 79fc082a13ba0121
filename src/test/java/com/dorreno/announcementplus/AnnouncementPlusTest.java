package com.dorreno.announcementplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in against the stand-in server API and reads what it prints.
 */
class AnnouncementPlusTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void setUp() {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().add(new Player("Alice"));
    }

    /** Returns whether the plug-in handled the command, then what was printed. */
    private String command(String name, String... args) {
        out.reset();
        boolean handled = new AnnouncementPlus().onCommand(new Player("Steve"), new Command(name), name, args);
        return handled + " " + out.toString(StandardCharsets.UTF_8);
    }

    private void assertTitle(String message, String title, String subtitle) {
        String printed = command("announcement", message.split(" "));
        assertTrue(printed.startsWith("true Alice: title \"§e📢 §6" + title + "\" subtitle \"" + subtitle + "\""));
    }

    @Test
    void announcementShowsTitleAndSoundToEveryPlayer() {
        Bukkit.getOnlinePlayers().add(new Player("Bob"));
        String seen = ": title \"§e📢 §6Hi all\" subtitle \"By: Steve\" ticks 10/70/20\n";
        String heard = ": sound BLOCK_NOTE_BLOCK_PLING volume 1.0 pitch 1.5\n";
        assertEquals("true Alice" + seen + "Alice" + heard + "Bob" + seen + "Bob" + heard, command("announcement", "Hi", "all"));
    }

    @Test
    void messageLongerThanFifteenCharactersIsSplit() {
        assertTitle("123456789012345", "123456789012345", "By: Steve");
        assertTitle("1234567890123456", "123456789012345", "§66§r | By: Steve");
        assertTitle("abcdefghijklmn📢 and more", "abcdefghijklmn📢", "§6 and more§r | By: Steve");
    }

    @Test
    void noWordsAnswersWithUsageAndOtherCommandsAreUnhandled() {
        assertEquals("true Steve: §cUsage: /announcement <message>\n", command("announcement"));
        assertEquals("false ", command("help", "me"));
    }
}
