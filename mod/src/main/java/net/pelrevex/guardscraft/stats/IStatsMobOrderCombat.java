/*
 * Contract to get and set a mob's combat-order state as an int.
 */
package net.pelrevex.guardscraft.stats;

public interface IStatsMobOrderCombat {

  void setStateOrderCombat(int StateOrderCombat);

  int getStateOrderCombat();
}
