/*
 * Gives a desk block a single-slot inventory inside an ItemStackHandler that is created on first
 * use. The "inv" tag carries its contents through load and save. The item handler capability
 * exposes it until removal invalidates it, and createMenu hands players a
 * RecruitmentDeskMeleeContainer.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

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

public class RecruitmentDeskMeleeTile extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    // Inventory capability
    private LazyOptional<IItemHandler> handler = LazyOptional.of(this::createHandler);

    public RecruitmentDeskMeleeTile() {
        super(Registration.RECRUITMENT_DESK_MELEE_TILE.get());
    }

    @Override
    public void func_73660_a() {

    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        // The "inv" compound is read into the handler ahead of the superclass load; the cast
        // relies on createHandler producing an ItemStackHandler.
        CompoundNBT invTag = nbt.func_74775_l("inv");
        handler.ifPresent(h -> ((INBTSerializable<CompoundNBT>)h).deserializeNBT(invTag));
        super.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        // Serialized contents are stored under "inv" to match what func_230337_a_ reads, then the
        // superclass writes its fields into the same tag.
        handler.ifPresent(h -> {
            CompoundNBT compound = ((INBTSerializable<CompoundNBT>)h).serializeNBT();
            tag.func_218657_a("inv", compound);
        });
        return super.func_189515_b(tag);

    }

    private IItemHandler createHandler() {
        return new ItemStackHandler(1);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Any side, including null, receives the same handler for the item capability; every other
        // capability is left to the superclass.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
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
        // The display name is the literal path of this tile type's registry name.
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        // Each call returns a fresh container built with the window id, field_145850_b,
        // field_174879_c and the player's inventory and entity.
        return new RecruitmentDeskMeleeContainer(windowId, field_145850_b, field_174879_c, playerInventory, playerEntity);
    }
}
