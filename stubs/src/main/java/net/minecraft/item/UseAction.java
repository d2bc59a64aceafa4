// Stand-in for Minecraft's UseAction (1.16): the animation of an item in use.
package net.minecraft.item;

/**
 * Minecraft also has DRINK, BLOCK, BOW and CROSSBOW.
 */
public enum UseAction {
    NONE,
    EAT,
    SPEAR
}
