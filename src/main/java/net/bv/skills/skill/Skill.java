/*
 * Names one skill by its id and carries no other data.
 */
package net.bv.skills.skill;

public record Skill(String id) {
}
