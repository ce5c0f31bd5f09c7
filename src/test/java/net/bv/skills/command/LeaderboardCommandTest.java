/*
 * Runs the leaderboard command through ExampleServer and compares each returned line, colour codes
 * included, with the expected list. The cases cover a full board with the sender ranked below it,
 * a hidden sender, an unknown skill returning 0, and completion of skill names.
 */
package net.bv.skills.command;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.bv.skills.ExampleServer;
import org.junit.Test;

public class LeaderboardCommandTest {
    @Test
    public void showsTheBoardAndItsMistakes() {
        List<String> args = new ArrayList<>(List.of("skills leaderboard mining", "Al:5:1", "Cy:900:9:hidden"));
        List<String> expected = new ArrayList<>(List.of("§6§l=== Mining Leaderboard ==="));
        // Pi has 100 XP and level i. Al, with 5 XP, comes 11th after the divider; Cy's hidden
        // entry is not counted, or Al would be 12th.
        for (int i = 1; i <= 10; i++) {
            args.add("P" + i + ":100:" + i);
            expected.add("§7" + i + ". §f[P" + i + "] §7| §f100 XP §7| §7Level " + i);
        }
        expected.addAll(List.of("§8-----------------------", "§a11. §e[Al] §7| §b5 XP §7| §aLevel 1", "returned 1"));
        assertEquals(expected, ExampleServer.run(args.toArray(new String[0])));

        assertEquals(List.of("§6§l=== Mining Leaderboard ===", "§71. §f[Bo] §7| §f10 XP §7| §7Level 1",
            "§8Your entry is currently hidden for this skill. §7[§b50 XP§7 | §aLevel 5§7]", "returned 1"),
            ExampleServer.run("skills leaderboard mining", "Al:50:5:hidden", "Bo:10:1"));
        assertEquals(List.of("§cUnknown skill: fishing", "returned 0"), ExampleServer.run("skills leaderboard fishing", "Al:1:1"));
    }

    @Test
    public void completesSkillNames() {
        assertEquals(List.of("mining"), ExampleServer.run("skills leaderboard "));
    }
}
