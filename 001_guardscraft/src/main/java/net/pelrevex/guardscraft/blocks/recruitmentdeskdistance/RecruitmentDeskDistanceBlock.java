/*
 * Opens a recruitment menu from a block: the block creates a RecruitmentDeskDistanceTileEntity for
 * its position, and when used with world.f_46443_ false it checks for that block entity, wraps a
 * RecruitmentDeskDistanceContainer in a MenuProvider and passes it to NetworkHooks.openGui. Both
 * sides report InteractionResult.SUCCESS, but only the side with f_46443_ false opens the menu.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fmllegacy.network.NetworkHooks;

public class RecruitmentDeskDistanceBlock extends Block implements EntityBlock {
    protected String name;

    public RecruitmentDeskDistanceBlock(final Properties properties) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2.5F));
    }
    public RecruitmentDeskDistanceBlock() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2.5F));
    }
    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player)
    {
        return super.canHarvestBlock(state, world, pos, player);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed desk gets its own block entity from the given position and state; m_6227_
        // depends on finding it at that position.
        return new RecruitmentDeskDistanceTileEntity(pos, state);
    }
    // Opens the recruitment menu on the server side
    public InteractionResult m_6227_(final BlockState state, final Level world, final BlockPos pos, final Player player, final InteractionHand hand, final BlockHitResult trace) {
        if (!world.f_46443_) {
            final BlockEntity tileEntity = world.m_7702_(pos);
            // A missing or different block entity at pos fails hard with IllegalStateException
            // instead of silently opening nothing.
            if (!(tileEntity instanceof RecruitmentDeskDistanceTileEntity)) {
                throw new IllegalStateException("Our named container provider is missing!");
            }
            final MenuProvider containerProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // The menu title is an empty translatable component, so no title text is set
                    // here.
                    return new TranslatableComponent("");
                }

                @Override
                public AbstractContainerMenu m_7208_(final int containerId, final Inventory playerInventory, final Player playerEntity) {
                    // The container uses the world and pos captured from m_6227_, tying it to the
                    // desk that was used.
                    return new RecruitmentDeskDistanceContainer(containerId, world, pos, playerInventory, playerEntity);
                }
            };
            // The cast requires the player to be a ServerPlayer on this side; passing the block
            // entity's position makes Forge send it along with the open request.
            NetworkHooks.openGui((ServerPlayer)player, containerProvider, tileEntity.m_58899_());
        }
        // SUCCESS is returned on both sides, including the side that opens nothing.
        return InteractionResult.SUCCESS;
    }
}
