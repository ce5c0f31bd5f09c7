// Stand-in for Minecraft: keeps the lines sent back.
package net.minecraft.commands;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer m_81377_, ServerPlayer player, List<String> output) {
    public void m_81352_(Component message) {
        output.add(message.getString());
    }

    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        m_81352_(message.get());
    }

    public ServerPlayer m_81375_() {
        return Objects.requireNonNull(player);
    }
}
