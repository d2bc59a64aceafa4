/*
 * Declares an empty public class with no fields or methods.
 */
package net.pelrevex.guardscraft.entities.weirdmob;

public class WeirdMobSpawn {

}
