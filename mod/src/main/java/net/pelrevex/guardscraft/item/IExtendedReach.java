/*
 * Contract for items that report a float reach value through getReach.
 */
package net.pelrevex.guardscraft.item;

public interface IExtendedReach {
  float getReach();
}
