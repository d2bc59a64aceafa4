// Stand-in for Minecraft's TileEntity (1.16): data kept at one block position of a world, saved to NBT; Forge's capabilities answer none by default.
package net.minecraft.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) {
        this.type = tileEntityTypeIn;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    /** Puts the tile entity at pos in the world; the world does this when it places one. */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** Reads the position back; subclasses read their own data and call this. */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** Writes the type's id and the position; subclasses add their own data and call this. */
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        ResourceLocation id = type == null ? null : type.getRegistryName();
        // No id skips the key here; Minecraft throws instead, naming the class as missing a
        // mapping.
        if (id != null) {
            compound.func_74778_a("id", id.toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** Marks the data as changed; there are no chunks to save here. */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }

    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        return LazyOptional.empty();
    }
}
