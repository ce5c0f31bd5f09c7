// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.util.Optional;

public interface ICapabilityProvider {
    <T> Optional<T> getCapability(Capability<T> capability);
}
