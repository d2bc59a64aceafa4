/*
 * Item that recruits a milician when used on a block. On the server it either points a clicked mob
 * spawner at the milician entity type, or spawns a milician in or next to the clicked block. Both
 * paths use the MILICIAN type from Registration, and the held stack shrinks by one only when the
 * spawner was changed or an entity was actually spawned.
 */
package net.pelrevex.guardscraft.guards.melee.milician;

import java.util.Objects;

import net.pelrevex.guardscraft.GuardsCraft;
import net.pelrevex.guardscraft.Registration;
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

public class MilicianSpawn extends Item {
    public MilicianSpawn() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        setRegistryName("recruitment_milician");
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // Clients return SUCCESS without changing anything, so all world edits happen on the
        // server, which also makes the ServerWorld cast below hold.
        if (!(world instanceof ServerWorld)) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemstack = context.func_195996_i();
            BlockPos blockpos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockstate = world.func_180495_p(blockpos);
            if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileentity = world.func_175625_s(blockpos);
                // If the block matches but has no MobSpawnerTileEntity, control falls through and
                // a milician is spawned instead.
                if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity)tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.MILICIAN.get());
                    // Marking the tile entity changed and sending a block update with flag 3 keeps
                    // the new spawner type saved and sent to clients; old and new state are the
                    // same because only tile data changed.
                    tileentity.func_70296_d();
                    world.func_184138_a(blockpos, blockstate, blockstate, 3);
                    itemstack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }

            BlockPos spawnPos;
            // An empty shape lets the milician stand inside the clicked position; otherwise it
            // goes one step out on the clicked face, e.g. the top of a block at y=64 gives y=65.
            if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.func_177972_a(direction);
            }

            // The last flag is true only when the position was shifted and the clicked face was
            // UP.
            if (Registration.MILICIAN.get().func_220331_a((ServerWorld)world, itemstack, context.func_195999_j(), spawnPos, SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
                itemstack.func_190918_g(1);
            }

            return ActionResultType.SUCCESS;
        }
    }
}
