// Stand-in for Minecraft's ItemUseContext (1.16): a player using a held item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * Minecraft's ItemUseContext also offers the hit vector, an inside flag, sneaking and placement
 * yaw; this stub keeps only the position, face, item, player, hand, world and facing.
 */
public class ItemUseContext {
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockRayTraceResult rayTraceResult;
    private final World world;
    private final ItemStack item;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTraceResult);
    }

    protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack item, BlockRayTraceResult rayTraceResult) {
        this.player = player;
        this.hand = hand;
        this.rayTraceResult = rayTraceResult;
        this.item = item;
        this.world = world;
    }

    protected final BlockRayTraceResult func_242401_i() {
        return this.rayTraceResult;
    }

    /**
     * getPos: the clicked block.
     */
    public BlockPos func_195995_a() {
        return this.rayTraceResult.func_216350_a();
    }

    /**
     * getFace: the clicked face.
     */
    public Direction func_196000_l() {
        return this.rayTraceResult.func_216354_b();
    }

    /**
     * getItem.
     */
    public ItemStack func_195996_i() {
        return this.item;
    }

    @Nullable
    public PlayerEntity func_195999_j() {
        return this.player;
    }

    public Hand func_221531_n() {
        return this.hand;
    }

    public World func_195991_k() {
        return this.world;
    }

    /**
     * getPlacementHorizontalFacing: the horizontal direction the player looks in (north without
     * one).
     */
    public Direction func_195992_f() {
        if (this.player == null) {
            return Direction.NORTH;
        }
        // Yaw 0 looks south, 90 west, 180 north, 270 east.
        int index = (int) Math.floor(this.player.field_70177_z / 90.0D + 0.5D) & 3;
        switch (index) {
        case 0:
            return Direction.SOUTH;
        case 1:
            return Direction.WEST;
        case 2:
            return Direction.NORTH;
        default:
            return Direction.EAST;
        }
    }
}
