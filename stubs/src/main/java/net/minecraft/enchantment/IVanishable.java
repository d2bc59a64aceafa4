// Stand-in for Minecraft's IVanishable (1.16): marks an item the curse of vanishing can go on.
package net.minecraft.enchantment;

public interface IVanishable {
}
