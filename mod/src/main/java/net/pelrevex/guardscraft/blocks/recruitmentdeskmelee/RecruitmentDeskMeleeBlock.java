package net.pelrevex.guardscraft.blocks.recruitmentdeskmelee;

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

/**
 * The melee twin of RecruitmentDeskDistanceBlock: a wooden desk whose tile entity opens the melee
 * recruitment menu.
 */
public class RecruitmentDeskMeleeBlock extends Block {

	public RecruitmentDeskMeleeBlock() {
		// Wood material and wood sound. The single 2.5 sets both hardness and blast resistance.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200943_b(2.5F));
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Builds RecruitmentDeskMeleeTileEntity, not RecruitmentDeskMeleeTile, though both use the
        // same registered tile type.
        return new RecruitmentDeskMeleeTileEntity();
    }

    @SuppressWarnings("deprecation")
	@Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult result) {
        // The menu is opened on the server side, which sends the desk position to the client; both
        // sides report success, so the click is consumed.
        if (!world.field_72995_K) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // Any other tile at this position, or none at all, ends the click with an exception
            // instead of opening a menu.
            if(!(tileEntity instanceof INamedContainerProvider)) {
                throw new IllegalStateException("Our named container provider is missing!");
            }
            NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider)tileEntity, tileEntity.func_174877_v());
        }

        return ActionResultType.SUCCESS;
    }
}
