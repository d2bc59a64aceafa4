/*
 * A class with no fields or methods; it holds no state or behavior.
 */
package net.pelrevex.guardscraft.capabilities;

public class EventCapabilityHandler {
}
