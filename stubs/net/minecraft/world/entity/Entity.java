// Stand-in for Minecraft: holds the attached capability provider.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Entity {
    /**
     * One provider here; Forge merges all attached.
     */
    public ICapabilityProvider capabilities;

    public <T> Optional<T> getCapability(Capability<T> capability) {
        return capabilities == null ? Optional.empty() : capabilities.getCapability(capability);
    }
}
