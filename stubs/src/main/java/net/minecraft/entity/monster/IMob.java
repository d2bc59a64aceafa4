// Stand-in for Minecraft's IMob (1.16): marks a hostile mob.
package net.minecraft.entity.monster;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {
    /** MOB_SELECTOR. */
    Predicate<Entity> field_82192_a = entity -> entity instanceof IMob;
}
