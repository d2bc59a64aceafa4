/*
 * Item that recruits a swordman when used on a block. On the server it either points a clicked mob
 * spawner at the swordman type from Registration, or spawns a swordman from ModEntities.Swordman
 * in or next to the clicked block. The held stack shrinks by one only when the spawner was changed
 * or the spawn call returned an entity.
 */
package net.pelrevex.guardscraft.guards.melee.swordman;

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

public class SwordmanSpawn extends Item {
    public SwordmanSpawn() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        setRegistryName("recruitment_swordman");
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // Clients return SUCCESS with no effect, so edits and the ServerWorld cast below only
        // happen on the logical server.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemStack = context.func_195996_i();
            BlockPos pos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockstate = world.func_180495_p(pos);
            if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileentity = world.func_175625_s(pos);
                // Without a MobSpawnerTileEntity the matching block is treated like any other
                // block and a swordman is spawned.
                if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity)tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.SWORDMAN.get());
                    // The changed mark plus a flag 3 block update with unchanged state keeps the
                    // new spawner type stored and synced to clients.
                    tileentity.func_70296_d();
                    world.func_184138_a(pos, blockstate, blockstate, 3);
                    itemStack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }

            BlockPos spawnPos;
            // An empty shape keeps the spawn at the clicked position; otherwise it moves one step
            // along the clicked face, e.g. clicking the east side of x=10 gives x=11.
            if (blockstate.func_196952_d(world, pos).func_197766_b()) {
                spawnPos = pos;
            } else {
                spawnPos = pos.func_177972_a(direction);
            }

            // The last flag is true only for a shifted position on an UP face; a null result
            // leaves the stack untouched.
            if (ModEntities.Swordman.func_220331_a((ServerWorld)world, itemStack, context.func_195999_j(), spawnPos, SpawnReason.SPAWN_EGG, true, !Objects.equals(pos, spawnPos) && direction == Direction.UP) != null) {
                itemStack.func_190918_g(1);
            }

            return ActionResultType.SUCCESS;
        }
    }
}
