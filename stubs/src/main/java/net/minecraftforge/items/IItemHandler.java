// Stand-in for Forge's IItemHandler (1.16): an inventory of slots that items go in and out of.
package net.minecraftforge.items;

public interface IItemHandler {
}
