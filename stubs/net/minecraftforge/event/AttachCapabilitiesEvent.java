// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public record AttachCapabilitiesEvent<T extends Entity>(T getObject) {
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        // Key ignored, overwrites; Forge keeps every one.
        getObject.capabilities = provider;
    }
}
