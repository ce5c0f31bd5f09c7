/*
 * Defines a leaderboard chat command that ranks online players by their XP in one skill. The
 * executor looks up the skill id in SkillRegistry and reads each online player's XP and level from
 * the skill capability, leaving out players who hid that skill. It sorts the entries by XP,
 * highest first, and prints up to ten lines, highlighting the calling player's own line. A caller
 * ranked below ten gets one extra line after a separator, and a caller who hid the skill gets a
 * note showing their own numbers.
 */
package net.bv.skills.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

import net.bv.skills.capability.SkillCapabilityProvider;
import net.bv.skills.skill.Skill;
import net.bv.skills.skill.SkillRegistry;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class LeaderboardCommand {
    /**
     * Suggestions are the registry's keys, so tab completion offers every registered skill id; ids
     * typed by hand still reach showLeaderboard and are checked there.
     */
    private static final SuggestionProvider<CommandSourceStack> SKILL_SUGGESTIONS = (context, builder) -> {
        return SharedSuggestionProvider.m_82981_(SkillRegistry.getAllSkills().keySet().stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("skills")
            .then(Commands.m_82127_("leaderboard")
                .then(Commands.m_82129_("skill", StringArgumentType.word())
                    .suggests(SKILL_SUGGESTIONS)
                    .executes(context -> showLeaderboard(context, StringArgumentType.getString(context, "skill")))
                )
            )
        );
    }

    /**
     * Returns 0 when it fails (unknown skill or a source that is not a player) and 1 after
     * printing the board.
     */
    private static int showLeaderboard(CommandContext<CommandSourceStack> context, String skillId) {
        CommandSourceStack source = context.getSource();
        Skill skill = SkillRegistry.getSkill(skillId);
        
        if (skill == null) {
            source.m_81352_(Component.m_237113_("§cUnknown skill: " + skillId));
            return 0;
        }
        
        ServerPlayer executingPlayer;
        // This lookup throws for sources that are not players, such as the console, so the
        // exception is turned into an error message.
        try {
            executingPlayer = source.m_81375_();
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("§cThis command must be run by a player!"));
            return 0;
        }
        
        List<PlayerSkillData> playerData = new ArrayList<>();
        boolean executingPlayerHidden = false;
        int executingPlayerXp = 0;
        int executingPlayerLevel = 0;
        
        // Players who hid this skill are left out of the ranking
        for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
            // Players without the capability are skipped, because ifPresent does nothing for them.
            player.getCapability(SkillCapabilityProvider.PLAYER_SKILLS).ifPresent(skills -> {
                int xp = skills.getXp(skillId);
                int level = skills.getLevel(skillId);
                boolean hidden = skills.isSkillHidden(skillId);
                
                if (!hidden) {
                    playerData.add(new PlayerSkillData(player.m_7755_().getString(), xp, level));
                }
            });
        }
        
        boolean[] hiddenFlag = new boolean[]{false};
        // The caller's data is read separately because a hidden caller is absent from playerData;
        // if the caller has no capability, the hidden flag stays false and XP and level stay 0.
        executingPlayer.getCapability(SkillCapabilityProvider.PLAYER_SKILLS).ifPresent(skills -> {
            hiddenFlag[0] = skills.isSkillHidden(skillId);
        });
        executingPlayerHidden = hiddenFlag[0];
        
        int[] xpHolder = new int[]{0};
        int[] levelHolder = new int[]{0};
        executingPlayer.getCapability(SkillCapabilityProvider.PLAYER_SKILLS).ifPresent(skills -> {
            xpHolder[0] = skills.getXp(skillId);
            levelHolder[0] = skills.getLevel(skillId);
        });
        executingPlayerXp = xpHolder[0];
        executingPlayerLevel = levelHolder[0];
        
        // Compares b to a, so XP descends: 50, 120, 80 becomes 120, 80, 50. The sort is stable, so
        // players with equal XP keep their online-list order.
        playerData.sort((a, b) -> Integer.compare(b.xp, a.xp));
        
        String skillName = capitalizeFirst(skillId);
        source.m_288197_(() -> Component.m_237113_("§6§l=== " + skillName + " Leaderboard ==="), false);
        
        int playerRank = -1;
        PlayerSkillData playerSkillData = null;
        
        // Finds the caller's 1-based rank by display name. It stays -1 when the caller is hidden
        // or missing, and the first match wins if two names are equal.
        for (int i = 0; i < playerData.size(); i++) {
            if (playerData.get(i).name.equals(executingPlayer.m_7755_().getString())) {
                playerRank = i + 1;
                playerSkillData = playerData.get(i);
                break;
            }
        }
        
        // With 4 entries this shows 4 lines; with 25 entries it shows 10.
        int maxDisplay = Math.min(10, playerData.size());
        for (int i = 0; i < maxDisplay; i++) {
            PlayerSkillData data = playerData.get(i);
            String prefix = (i + 1) + ". ";
            
            if (data.name.equals(executingPlayer.m_7755_().getString())) {
                source.m_288197_(() -> Component.m_237113_("§a" + prefix + "§e[" + data.name + "] §7| §b" + data.xp + " XP §7| §aLevel " + data.level), false);
            } else {
                source.m_288197_(() -> Component.m_237113_("§7" + prefix + "§f[" + data.name + "] §7| §f" + data.xp + " XP §7| §7Level " + data.level), false);
            }
        }
        
        // A caller at rank 14 gets a separator and then a line starting "14.". Ranks 1 to 10 were
        // already highlighted in the loop above.
        if (playerRank > 10 && playerSkillData != null) {
            source.m_288197_(() -> Component.m_237113_("§8-----------------------"), false);
            // Copied into effectively final locals so the message lambda can capture them.
            PlayerSkillData finalData = playerSkillData;
            int finalRank = playerRank;
            source.m_288197_(() -> Component.m_237113_("§a" + finalRank + ". §e[" + finalData.name + "] §7| §b" + finalData.xp + " XP §7| §aLevel " + finalData.level), false);
        }
        
        if (executingPlayerHidden) {
            int finalXp = executingPlayerXp;
            int finalLevel = executingPlayerLevel;
            source.m_288197_(() -> Component.m_237113_("§8Your entry is currently hidden for this skill. §7[§b" + finalXp + " XP§7 | §aLevel " + finalLevel + "§7]"), false);
        }
        
        return 1;
    }

    /**
     * Uppercases only the first character, so "mining" becomes "Mining" and the rest of the id is
     * left unchanged.
     */
    private static String capitalizeFirst(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    private static class PlayerSkillData {
        String name;
        int xp;
        int level;

        PlayerSkillData(String name, int xp, int level) {
            this.name = name;
            this.xp = xp;
            this.level = level;
        }
    }
}
