/*
 * A wooden desk block that always has a recruitment-desk tile entity. A right-click on the server
 * opens that tile entity's named menu for the player and sends the block position along with it.
 * Both sides report success.
 */
package net.pelrevex.guardscraft.blocks.recruitmentdeskdistance;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class RecruitmentDeskDistanceBlock extends Block {

    /**
     * This field is not read or written anywhere in this class.
     */
    protected String name;
    
	public RecruitmentDeskDistanceBlock(AbstractBlock.Properties properties) {
		// The properties argument is ignored. Both constructors build the same wood settings, with
		// 2.5 as the last value.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200943_b(2.5F));

	}

	public RecruitmentDeskDistanceBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200943_b(2.5F));
		
	}
	
	@Override
	public boolean hasTileEntity(BlockState state) {
		// This returns true for every state, so Forge calls createTileEntity whenever the block is
		// placed.
		return true;
	}

	
	@Override
	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player) {
		// This defers fully to the parent's harvest rule.
		return super.canHarvestBlock(state, world, pos, player);
	}
	
    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new RecruitmentDeskDistanceTileEntity();
    }

    @SuppressWarnings("deprecation")
	@Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        // The GUI is opened only on the server side; both sides report success, so the click is
        // consumed.
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if(!(tileEntity instanceof INamedContainerProvider)) {
                // The desk cannot work without its provider, so a missing or wrong tile entity
                // stops the interaction with an exception instead of failing silently.
                throw new IllegalStateException("Our named container provider is missing!");
            }
            // The tile entity's position is sent as extra data, so the client can build its menu
            // for the same desk.
            NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider)tileEntity, tileEntity.func_174877_v());
        }

        return ActionResultType.SUCCESS;
    }
	
}
