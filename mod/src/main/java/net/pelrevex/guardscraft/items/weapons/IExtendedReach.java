package net.pelrevex.guardscraft.items.weapons;

/**
 * Implemented by items whose attack distance differs from the default.
 */
public interface IExtendedReach {

    /**
     * Defines the attack reach of the item.
     * @return the attack reach
     */
    float getReach();
}
