/*
 * Recruitment item for the heavy bowman. Using it on a spawner block retargets that spawner, and
 * using it anywhere else spawns one guard. One item is consumed per success. The client side
 * returns success without acting, so all changes happen on the server.
 */
package net.pelrevex.guardscraft.guards.distance.heavybowman;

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

public class HeavyBowmanSpawn extends Item{

    public HeavyBowmanSpawn() {
        // Stacks to at most 1 and is listed in the item group held by GuardsCraft.setup.
        super(new Item.Properties().func_200917_a(1).func_200916_a(GuardsCraft.setup.itemGroup));
        setRegistryName("recruitment_heavybowman");

    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
           ItemStack itemstack = context.func_195996_i();
           BlockPos blockpos = context.func_195995_a();
           Direction direction = context.func_196000_l();
           BlockState blockstate = world.func_180495_p(blockpos);

           // A spawner block is retargeted only if it has a MobSpawnerTileEntity. Its spawner gets
           // the heavy bowman type, the tile is marked changed, and a block update with flag 3 is
           // sent so clients see it. Otherwise the normal spawn below runs.
           if (blockstate.func_203425_a(Blocks.field_150474_ac)) {
              TileEntity tileentity = world.func_175625_s(blockpos);
              if (tileentity instanceof MobSpawnerTileEntity) {
                    AbstractSpawner abstractspawner = ((MobSpawnerTileEntity)tileentity).func_145881_a();
                    abstractspawner.func_200876_a(Registration.HEAVY_BOWMAN.get());
                    tileentity.func_70296_d();
                    world.func_184138_a(blockpos, blockstate, blockstate, 3);
                    itemstack.func_190918_g(1);
                    return ActionResultType.CONSUME;
              }
           }

          BlockPos spawnPos;
           // The spawn position is the clicked block itself when its shape test passes, and
           // otherwise the block next to the clicked face.
           if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
              spawnPos = blockpos;
           } else {
              spawnPos = blockpos.func_177972_a(direction);
           }

           // The final flag is true only for a moved position reached through the top face. For
           // example, a click on top of (5,70,5) spawns at (5,71,5) with true. One item is removed
           // only when an entity is returned, and the ServerWorld cast is reached only off the
           // client.
           if (ModEntities.HeavyBowman.func_220331_a((ServerWorld) world, itemstack, context.func_195999_j(), spawnPos, 
           SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
              itemstack.func_190918_g(1);
           }

           return ActionResultType.SUCCESS;
        }
     }    
}
