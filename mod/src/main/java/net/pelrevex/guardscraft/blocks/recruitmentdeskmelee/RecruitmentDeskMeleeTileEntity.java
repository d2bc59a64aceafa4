/*
 * Block entity for the melee recruitment desk that holds a one-slot item handler. It saves the
 * handler's contents under the "inv" key and loads them back from there, and exposes the handler
 * through the item handler capability. It also creates a RecruitmentDeskMeleeContainer for a
 * player at this entity's world and position. The handler is created lazily on first use and
 * invalidated on removal; the tick method does nothing.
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

public class RecruitmentDeskMeleeTileEntity extends TileEntity implements ITickableTileEntity, INamedContainerProvider {

    // Handler for external and internal (this tileEntity) interactions
    private LazyOptional<IItemHandler> handler = LazyOptional.of(this::createHandler);

    /**
     * The tile type comes from Registration, so it must be registered before any desk is
     * constructed.
     */
    public RecruitmentDeskMeleeTileEntity() {
        super(Registration.RECRUITMENT_DESK_MELEE_TILE.get());
    }


    /**
     * The tick body is empty, so ITickableTileEntity adds no per-tick behaviour here.
     */
    @Override
    public void func_73660_a() {
    }


    // Read the stored inventory into the handler
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        CompoundNBT invTag = tag.func_74775_l("inv");
        // The cast holds because createHandler returns an ItemStackHandler, which implements
        // INBTSerializable<CompoundNBT>.
        handler.ifPresent(h -> ((INBTSerializable<CompoundNBT>) h).deserializeNBT(invTag));
        super.func_230337_a_(state, tag);
    }

    // Write the handler's inventory into the saved data
    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        handler.ifPresent(h -> {
            // The key "inv" must match the one read in func_230337_a_, or saved contents will not
            // load back.
            CompoundNBT compound = ((INBTSerializable<CompoundNBT>) h).serializeNBT();
            tag.func_218657_a("inv", compound);
        });
        return super.func_189515_b(tag);
    }


    // Item handler
    private IItemHandler createHandler() {
        // The handler has one slot, at index 0.
        return new ItemStackHandler(1);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every face gets the same handler; any other capability falls
        // through to super.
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
        // The display name is the path part of the tile type's registry name, so a type registered
        // as "modid:some_desk" is shown as "some_desk".
        return new StringTextComponent(this.func_200662_C().getRegistryName().func_110623_a());
    }

    @Nullable
    @Override
    public Container createMenu(int containerId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        // The container gets this entity's world (field_145850_b) and position (field_174879_c)
        // along with the player's inventory.
        return new RecruitmentDeskMeleeContainer(containerId, field_145850_b, field_174879_c, playerInventory, playerEntity);
    }
}
