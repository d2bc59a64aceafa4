/*
 * Item that either turns a clicked block of Blocks.field_150474_ac holding a MobSpawnerTileEntity
 * into a naphtha thrower spawner, or places a naphtha thrower at the clicked spot. All the work
 * happens on the server, and the client only reports success. One item is used up when a spawner
 * is changed or when a spawn returns an entity.
 */
package net.pelrevex.guardscraft.guards.distance.naphthathrower;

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

public class NaphthaThrowerSpawn extends Item {
    public NaphthaThrowerSpawn() {
        super(new Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        this.setRegistryName("recruitment_naphthathrower");
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // On the client nothing changes, and the use still reports SUCCESS.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemStack = context.func_195996_i();
            BlockPos blockPos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockState = world.func_180495_p(blockPos);
            if (blockState.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileEntity = world.func_175625_s(blockPos);
                // Both checks must pass: the block type, and a spawner tile entity at that same
                // position.
                if (tileEntity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractSpawner = ((MobSpawnerTileEntity)tileEntity).func_145881_a();
                    // The spawner uses Registration.NAPHTHA_THROWER, while direct placement below
                    // uses ModEntities.NaphthaThrower.
                    abstractSpawner.func_200876_a(Registration.NAPHTHA_THROWER.get());
                    // Marks the tile entity changed and sends a block update with flag 3 so the
                    // new spawner entity is kept and propagated.
                    tileEntity.func_70296_d();
                    world.func_184138_a(blockPos, blockState, blockState, 3);
                    itemStack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }

            BlockPos spawnPos;
            // Spawns inside the clicked block when the shape from func_196952_d is empty;
            // otherwise it spawns in the neighbour on the clicked face.
            if (blockState.func_196952_d(world, blockPos).func_197766_b()) {
                spawnPos = blockPos;
            } else {
                spawnPos = blockPos.func_177972_a(direction);
            }

            // The cast holds because only the server branch reaches this line. The last flag is
            // true only when the spawn moved onto the top face, and the stack shrinks only when an
            // entity is returned.
            if (ModEntities.NaphthaThrower.func_220331_a((ServerWorld)world, itemStack, context.func_195999_j(), spawnPos, SpawnReason.SPAWN_EGG, true, !Objects.equals(blockPos, spawnPos) && direction == Direction.UP) != null) {
                itemStack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }

    }
}
