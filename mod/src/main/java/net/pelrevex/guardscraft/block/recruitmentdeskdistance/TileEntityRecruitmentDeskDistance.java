/*
 * Block entity of the ranged recruitment desk, holding a one-slot item inventory and the time of
 * its last change. The inventory is saved and restored under fixed NBT keys and is exposed to
 * other code through Forge's item handler capability.
 */
package net.pelrevex.guardscraft.block.recruitmentdeskdistance;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityRecruitmentDeskDistance extends TileEntity {
	
	
	public ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            // Records the time only when field_72995_K is false; otherwise lastChangeTime keeps
            // its previous value.
            if (!TileEntityRecruitmentDeskDistance.this.field_145850_b.field_72995_K) {
                TileEntityRecruitmentDeskDistance.this.lastChangeTime = TileEntityRecruitmentDeskDistance.this.field_145850_b.func_82737_E();

            }
        }
    };

    public long lastChangeTime;
    
    @Override
    public void onLoad() {
        if (this.field_145850_b.field_72995_K) {
        	
        }
    }
    
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Widens the render box to two blocks tall: a desk at (10, 64, 5) gets a box from there to
        // (11, 66, 6).
        return new AxisAlignedBB(this.func_174877_v(), this.func_174877_v().func_177982_a(1, 2, 1));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The keys written here are the ones func_145839_a reads back; renaming one side alone
        // loses that value on reload.
        compound.func_74782_a("inventory", inventory.serializeNBT());
        compound.func_74772_a("lastChangeTime", this.lastChangeTime);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        inventory.deserializeNBT(compound.func_74775_l("inventory"));
        this.lastChangeTime = compound.func_74763_f("lastChangeTime");
        super.func_145839_a(compound);
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        // The facing is ignored, so every side, and a null facing, gets the same inventory.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) inventory : super.getCapability(capability, facing);
    }
}
