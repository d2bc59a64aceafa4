/*
 * Declares an empty class that extends nothing and has no members.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

public class WeirdMobEggItem {
}
