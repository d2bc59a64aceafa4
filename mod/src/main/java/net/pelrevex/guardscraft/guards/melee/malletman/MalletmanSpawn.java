/*
 * Item that, used on a block on the server, either points a mob spawner block at the malletman
 * entity type or spawns a malletman through ModEntities.Malletman with SpawnReason.SPAWN_EGG. The
 * client branch does nothing but return SUCCESS. The item is used up after a spawner retarget, or
 * after a spawn call that returns an entity.
 */
package net.pelrevex.guardscraft.guards.melee.malletman;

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

@SuppressWarnings({"unused", "NullableProblems"})
public class MalletmanSpawn extends Item {

    public MalletmanSpawn() {
        super(new Item.Properties()
                .func_200917_a(1)
                .func_200916_a(GuardsCraft.setup.itemGroup)
        );
        setRegistryName("recruitment_malletman");
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // Returning early on the client keeps the spawn to a single side, and it is what makes the
        // later cast to ServerWorld hold.
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            ItemStack itemstack = context.func_195996_i();
            BlockPos blockpos = context.func_195995_a();
            Direction direction = context.func_196000_l();
            BlockState blockstate = world.func_180495_p(blockpos);
            // For a spawner block whose tile entity is a MobSpawnerTileEntity, the spawner's
            // entity becomes the registered malletman type, the tile is marked changed and a
            // flag-3 block update is sent; otherwise the code falls through to spawning.
            if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
                TileEntity tileentity = world.func_175625_s(blockpos);
                if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity) tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.MALLETMAN.get());
                    tileentity.func_70296_d();
                    world.func_184138_a(blockpos, blockstate, blockstate, 3);
                    itemstack.func_190918_g(1);
                    return ActionResultType.CONSUME;
                }
            }
            BlockPos spawnPos;
            // When the clicked block passes the shape check, that block's own position is used;
            // otherwise the position moves one step toward the clicked face, for example to the
            // side block when a side face was clicked.
            if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.func_177972_a(direction);
            }

            // The final argument is true only when the position was moved and the clicked face was
            // UP; clicking a side gives false. The item is used only when an entity comes back,
            // though SUCCESS is returned in both cases.
            if (ModEntities.Malletman.func_220331_a((ServerWorld)world, itemstack, context.func_195999_j(), spawnPos,
                    SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
                itemstack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }
    }

}
