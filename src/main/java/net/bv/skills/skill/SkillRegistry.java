/*
 * Fixed, unmodifiable lookup of known skills; only mining exists, and unknown ids give null.
 */
package net.bv.skills.skill;

import java.util.Map;

public class SkillRegistry {
    private static final Map<String, Skill> SKILLS = Map.of("mining", new Skill("mining"));

    public static Skill getSkill(String id) {
        return SKILLS.get(id);
    }

    public static Map<String, Skill> getAllSkills() {
        return SKILLS;
    }
}
