/*
 * The recruitment-desk tile entity. It holds a lazily created one-slot item handler, saves it
 * under the "inv" tag and loads it back, and exposes it as the item-handler capability on every
 * side. It names itself from its tile type's registry path and builds the desk menu for a player
 * at its own world and position. Its tick does nothing.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.pelrevex.guardscraft.Registration;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class RecruitmentDeskDistanceTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    /**
     * The handler is created on its first use and shared by the capability, load and save paths.
     */
    private LazyOptional<IItemHandler> handler = LazyOptional.of(this::createHandler);

    public RecruitmentDeskDistanceTileEntity() {
        super(Registration.RECRUITMENT_DESK_DISTANCE_TILE.get());
    }

    @Override
    public void func_73660_a() {}

    @Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
    	// A missing "inv" tag yields an empty compound, which leaves the handler with an empty
    	// slot.
    	CompoundNBT invTag = nbt.func_74775_l("inv");
        // The cast holds because createHandler returns an ItemStackHandler, which is
        // NBT-serialisable.
        handler.ifPresent(h -> ((INBTSerializable<CompoundNBT>) h).deserializeNBT(invTag));
        super.func_230337_a_(state, nbt);
	}

	@Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        handler.ifPresent(h -> {
            CompoundNBT compound = ((INBTSerializable<CompoundNBT>)h).serializeNBT();
            // The inventory is stored under "inv", the same key that func_230337_a_ reads back.
            tag.func_218657_a("inv", compound);
        });
        return super.func_189515_b(tag);
    }

    private IItemHandler createHandler() {
        // The handler has exactly one slot, index 0.
        return new ItemStackHandler(1);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every face returns the same handler.
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    // A removed desk's handler is invalidated, so neighbours holding it let it go.
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        handler.invalidate();
    }

    @Override
    public ITextComponent func_145748_c_() {
        // The name is the path part of the tile type's registry name, without its namespace.
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        // The menu gets this tile entity's own world and position along with the player.
        return new RecruitmentDeskDistanceContainer(id, field_145850_b, field_174879_c, playerInventory, playerEntity);
    }
}
