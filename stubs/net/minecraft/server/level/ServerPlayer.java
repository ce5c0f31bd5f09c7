// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    private final String name;

    public ServerPlayer(String name) {
        this.name = name;
    }

    public UUID m_20148_() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
