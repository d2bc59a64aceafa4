// Stand-in for Minecraft's EntityPredicates (1.16): common entity tests for world look-ups.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public class EntityPredicates {
    /** NOT_SPECTATING. */
    public static final Predicate<Entity> field_180132_d = entity -> !entity.func_175149_v();
}
