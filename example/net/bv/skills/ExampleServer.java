// Stand-in host: plays Forge and the server.
package net.bv.skills;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.bv.skills.capability.SkillCapabilityProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Builds a dispatcher and players from arguments, then runs or completes one command.
 */
public class ExampleServer {
    /**
     * args[0] is the command text and must exist. Each later entry is name:xp:level for the mining
     * skill, and any fourth field marks that skill hidden whatever its text. For example,
     * "Cy:900:9:hidden" gives Cy 900 XP, level 9, hidden.
     */
    public static List<String> run(String... args) {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        SkillsMod.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        List<ServerPlayer> players = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] fields = args[i].split(":");
            ServerPlayer player = new ServerPlayer(fields[0]);
            // Attaching must come before getCapability, or the lookup is empty and ifPresent
            // silently skips setting the skill.
            SkillsMod.onAttachCapabilities(new AttachCapabilitiesEvent<>(player));
            player.getCapability(SkillCapabilityProvider.PLAYER_SKILLS).ifPresent(skills -> skills.setSkill(
                "mining", Integer.parseInt(fields[1]), Integer.parseInt(fields[2]), fields.length > 3));
            players.add(player);
        }
        List<String> output = new ArrayList<>();
        // The first player is the sender; with no players the source carries a null player.
        CommandSourceStack source = new CommandSourceStack(new MinecraftServer(new PlayerList(players)),
            players.isEmpty() ? null : players.get(0), output);
        // A trailing space asks for completions of the next word instead of running the command.
        if (args[0].endsWith(" ")) {
            return dispatcher.getCompletionSuggestions(args[0], source);
        }
        // The command's integer result goes last, after the lines it sent.
        output.add("returned " + dispatcher.execute(args[0], source));
        return output;
    }

    public static void main(String[] args) {
        run(args).forEach(System.out::println);
    }
}
