package net.pelrevex.guardscraft.guards.melee.axeman;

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

/**
 * Single-item recruitment token that either turns a mob spawner into an axeman spawner or places
 * an axeman, like a spawn egg.
 */
public class AxemanSpawn extends Item {
    public AxemanSpawn() {
        super(new Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        setRegistryName("recruitment_axeman");
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // The client only reports success; all spawning happens on the server.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemstack = context.func_195996_i();
            BlockPos blockpos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockstate = world.func_180495_p(blockpos);
            if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileentity = world.func_175625_s(blockpos);
                if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity)tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.AXEMAN.get());
                    tileentity.func_70296_d();
                    // Flag 3 notifies neighbours and sends the block update to clients so the new
                    // spawner type is shown.
                    world.func_184138_a(blockpos, blockstate, blockstate, 3);
                    itemstack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }

            BlockPos spawnPos;
            // A block with no collision shape, such as grass, is replaced in place; otherwise the
            // axeman spawns on the clicked face.
            if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.func_177972_a(direction);
            }
            // The last argument offsets the spawn when placing on top of a block; the item is
            // consumed only if an entity was created.
            if (ModEntities.Axeman.func_220331_a((ServerWorld)world, itemstack, context.func_195999_j(), spawnPos, SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null){
                itemstack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;

        }
    }
}
