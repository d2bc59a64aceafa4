/*
 * Declares an empty abstract class with no fields or methods.
 */
package net.pelrevex.guardscraft.guards;

public abstract class AbstractGuardSpawn 
{
}
