/*
 * Wires the mod into two Forge events. Command registration adds the leaderboard command to the
 * dispatcher, and capability attachment gives every server player its own skill store;
 * ExampleServer calls both, in that order.
 */
package net.bv.skills;

import net.bv.skills.capability.SkillCapabilityProvider;
import net.bv.skills.command.LeaderboardCommand;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("skills")
@Mod.EventBusSubscriber
public class SkillsMod {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        LeaderboardCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Other entities get no provider, so PLAYER_SKILLS lookups on them come back empty.
        if (event.getObject() instanceof ServerPlayer) {
            event.addCapability(new ResourceLocation("skills", "skills"), new SkillCapabilityProvider());
        }
    }
}
