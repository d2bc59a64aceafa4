/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package net.pelrevex.guardscraft.enemies.bandit;

public class BanditSpawn {
}
