// Stand-in for Minecraft's IMob (1.16): marks a hostile mob.
package net.minecraft.entity.monster;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {
}
