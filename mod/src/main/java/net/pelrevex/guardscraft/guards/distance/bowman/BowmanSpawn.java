/*
 * Single-stack recruitment item that works only on the server. Used on a mob spawner block, it
 * changes what the spawner produces to the bowman type. Used anywhere else, it spawns a bowman at
 * or beside the clicked block. One item is consumed on success.
 */
package net.pelrevex.guardscraft.guards.distance.bowman;

import java.util.Objects;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.ModEntities;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.AbstractSpawner;

public class BowmanSpawn extends Item {
    public BowmanSpawn() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        this.setRegistryName("recruitment_bowman");
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // The client side returns SUCCESS without touching the world.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemStack = context.func_195996_i();
            BlockPos blockpos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockstate = world.func_180495_p(blockpos);
            // For a Blocks.field_150474_ac block holding a MobSpawnerTileEntity, the spawner's
            // entity is set to Registration.BOWMAN. The tile is then marked changed, a block
            // update is sent and one item is used.
            if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileentity = world.func_175625_s(blockpos);
                if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity)tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.BOWMAN.get());
                    tileentity.func_70296_d();
                    world.func_184138_a(blockpos, blockstate, blockstate, 3);
                    itemStack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }

            BlockPos spawnPos;
            // An empty shape at the clicked block means the bowman spawns inside it; otherwise it
            // spawns in the neighbour on the clicked face.
            if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.func_177972_a(direction);
            }

            // The last argument is true only when the spawn position moved off the clicked block
            // through its top face. The item is consumed only when the spawn call returns
            // non-null.
            if (ModEntities.Bowman.func_220331_a((ServerWorld) world, itemStack, context.func_195999_j(), spawnPos, SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
                itemStack.func_190918_g(1);
            }

            // SUCCESS is returned even when spawning gave null, and in that case no item is used.
            return ActionResultType.SUCCESS;
        }
    }
}
