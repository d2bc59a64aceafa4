/*
 * Holds one float mana amount, starting at 250, behind the IMana contract.
 */
package net.pelrevex.guardscraft.capabilities;

public class Mana implements IMana {
  private float mana = 250.0F;

  public void consume(float points) {
    this.mana -= points;
    // Clamps at zero, so consuming 300 from 250 leaves 0 rather than -50.
    if (this.mana < 0.0F) {
      this.mana = 0.0F;
    }
  }

  public void fill(float points) {
    this.mana += points;
  }

  public void set(float points) {
    this.mana = points;
  }

  public float getMana() {
    return this.mana;
  }
}
