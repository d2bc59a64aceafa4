// Stand-in for Minecraft's BlockItemUseContext (1.16): placing a block. The block goes into the
// clicked position when that is air, else next to the clicked face.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        BlockPos clicked = context.func_195995_a();
        // Only air counts; the game replaces any replaceable block.
        this.replaceClicked = context.func_195991_k().func_180495_p(clicked).func_203425_a(Blocks.field_150350_a);
        this.offsetPos = clicked.func_177972_a(context.func_196000_l());
    }

    /**
     * getPos: where the block goes.
     */
    @Override
    public BlockPos func_195995_a() {
        return this.replaceClicked ? super.func_195995_a() : this.offsetPos;
    }

    /**
     * canPlace: the target position holds air.
     */
    public boolean func_196011_b() {
        return this.replaceClicked || this.func_195991_k().func_180495_p(this.func_195995_a()).func_203425_a(Blocks.field_150350_a);
    }
}
