/*
 * Declares an empty abstract class with no fields, methods or supertype beyond Object.
 */
package net.pelrevex.guardscraft.guards.distance;

public abstract class AbstractCrossbowGuardEntity {
}
