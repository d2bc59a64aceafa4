/*
 * Backs a desk block with a one-slot item inventory held in a lazily created ItemStackHandler.
 * That one handler is loaded from and saved to the "inv" tag, offered through the item handler
 * capability, and invalidated when the tile is removed. createMenu opens a
 * RecruitmentDeskDistanceContainer for a player.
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

public class RecruitmentDeskDistanceTile extends TileEntity implements ITickableTileEntity, INamedContainerProvider
{
    // Inventory capability
    private LazyOptional<IItemHandler> handler = LazyOptional.of(this::createHandler);

    public RecruitmentDeskDistanceTile()
    {
        super(Registration.RECRUITMENT_DESK_DISTANCE_TILE.get());
    }

    @Override
    public void func_73660_a()
    {

    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        // The inventory is restored before the superclass reads the rest. The cast holds because
        // createHandler returns an ItemStackHandler.
        CompoundNBT invTag = nbt.func_74775_l("inv");
        handler.ifPresent(h -> ((INBTSerializable<CompoundNBT>)h).deserializeNBT(invTag));
        super.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag)
    {
        // The inventory goes under "inv", the same key func_230337_a_ reads back, before the
        // superclass adds its own data to the tag.
        handler.ifPresent(h -> {
            CompoundNBT compound = ((INBTSerializable<CompoundNBT>)h).serializeNBT();
            tag.func_218657_a("inv", compound);
        });
        return super.func_189515_b(tag);

    }

    private IItemHandler createHandler()
    {
        return new ItemStackHandler(1);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
    {
        // The side argument is not checked for items, so every face and a null side get the same
        // one-slot handler; other capabilities go to the superclass.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    // A removed desk's handler is invalidated, so neighbours holding it let it go.
    @Override
    public void func_145843_s()
    {
        super.func_145843_s();
        handler.invalidate();
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // The title is the path part of the tile type's registry name, shown as literal text.
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity)
    {
        // A new container is built on every call from the window id, field_145850_b,
        // field_174879_c and the opening player's inventory and entity.
        return new RecruitmentDeskDistanceContainer(windowId, field_145850_b, field_174879_c, playerInventory, playerEntity);
    }
}
