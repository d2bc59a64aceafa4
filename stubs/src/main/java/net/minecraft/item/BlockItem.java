// Stand-in for Minecraft's BlockItem (1.16): the item of a block; using it on a block places the
// block at the clicked face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    /**
     * tryPlace: the block's placement state (FAIL when it gives none or the spot is not valid) is
     * set in the world, the block hears who placed it, and the stack loses one item outside
     * creative mode.
     */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        BlockState state = this.block.func_196258_a(context);
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (state == null || !this.block.func_196260_a(state, world, pos)) {
            return ActionResultType.FAIL;
        }
        // Unlike the game, a failed set is not turned into FAIL, and no place sound plays.
        world.func_180501_a(pos, state, 11);
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        this.block.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }
}
