/*
 * Contract for a float mana pool that can be consumed, filled, set and read.
 */
package net.pelrevex.guardscraft.capabilities;

public interface IMana {
  void consume(float points);

  void fill(float points);

  void set(float points);

  float getMana();
}
