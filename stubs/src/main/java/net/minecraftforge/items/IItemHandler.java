// Stand-in for Forge's IItemHandler (1.16): an inventory of item slots; only a type here.
package net.minecraftforge.items;

/**
 * No methods here.
 */
public interface IItemHandler {
}
