// Stand-in for Minecraft's ITickableTileEntity (1.16): a tile entity the world ticks each tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
