/*
 * Gives each player a store of per-skill XP, level and hidden flag, reached through the
 * PLAYER_SKILLS key. Each provider owns one PlayerSkills and returns it only for that exact key
 * instance; any other key gives empty. Skills never set read as 0 XP, level 0 and not hidden.
 */
package net.bv.skills.capability;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class SkillCapabilityProvider implements ICapabilityProvider {
    public static final Capability<PlayerSkills> PLAYER_SKILLS = new Capability<>();

    private final PlayerSkills skills = new PlayerSkills();

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> getCapability(Capability<T> capability) {
        // The key is compared by identity, so a different Capability object of the same type still
        // gets empty.
        return capability == PLAYER_SKILLS ? Optional.of((T) skills) : Optional.empty();
    }

    public static class PlayerSkills {
        private final Map<String, Integer> xp = new HashMap<>();
        private final Map<String, Integer> levels = new HashMap<>();
        private final Map<String, Boolean> hidden = new HashMap<>();

        public int getXp(String skillId) {
            return xp.getOrDefault(skillId, 0);
        }

        public int getLevel(String skillId) {
            return levels.getOrDefault(skillId, 0);
        }

        public boolean isSkillHidden(String skillId) {
            return hidden.getOrDefault(skillId, false);
        }

        /**
         * Sets all three values together, overwriting any earlier ones for that id.
         */
        public void setSkill(String skillId, int xp, int level, boolean hidden) {
            this.xp.put(skillId, xp);
            this.levels.put(skillId, level);
            this.hidden.put(skillId, hidden);
        }
    }
}
