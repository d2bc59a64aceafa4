/*
 * Checks the recruitment items by using them as the game does. use puts a one-item stack in the
 * main hand, runs its use-on-block call with a hit on the given face and checks the returned
 * result. items lists each item with the guard type it must produce and the weapon that guard
 * holds, and both table-driven tests walk it row by row. guards counts every entity except the
 * test player, so its size is the number of guards spawned so far.
 */
package net.pelrevex.guardscraft.guards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.items.CustomItem;

/** Each recruitment item places its armed guard, or turns a mob spawner into a spawner of that guard. */
class RecruitmentItemTest extends ModTestBase {

    /** Each recruitment item, the guard type it must give and the weapon that guard holds. */
    private static Object[][] items() {
        // The first test reads the guard spawned by row i at index i, so the rows are checked in
        // this order.
        return new Object[][] {
                {CustomItem.RECRUITMENT_MILICIAN, Registration.MILICIAN.get(), Items.field_151040_l},
                {CustomItem.RECRUITMENT_SWORDMAN, Registration.SWORDMAN.get(), Items.field_151040_l},
                {CustomItem.RECRUITMENT_LANCER, Registration.LANCER.get(), CustomItem.LANCE},
                {CustomItem.RECRUITMENT_MALLETMAN, Registration.MALLETMAN.get(), CustomItem.MALLET},
                {CustomItem.RECRUITMENT_AXEMAN, Registration.AXEMAN.get(), CustomItem.WARAXE},
                {CustomItem.RECRUITMENT_HALBERDIER, Registration.HALBERDIER.get(), CustomItem.HALBERD},
                {CustomItem.RECRUITMENT_JAVELINIER, Registration.JAVELINIER.get(), CustomItem.JAVELIN},
                {CustomItem.RECRUITMENT_BOWMAN, Registration.BOWMAN.get(), Items.field_151031_f},
                {CustomItem.RECRUITMENT_HEAVYBOWMAN, Registration.HEAVY_BOWMAN.get(), Items.field_151031_f},
                {CustomItem.RECRUITMENT_CROSSBOWMAN, Registration.CROSSBOWMAN.get(), Items.field_222114_py},
                {CustomItem.RECRUITMENT_NAPHTHATHROWER, Registration.NAPHTHA_THROWER.get(), CustomItem.NAPHTHA}};
    }

    /** The player holds one of the item and uses it on the face of the block, as the game does. */
    private ItemStack use(PlayerEntity user, Item item, BlockPos pos, Direction face, ActionResultType expected) {
        // A count of one means a consumed item leaves the stack empty.
        ItemStack stack = new ItemStack(item);
        user.func_184611_a(Hand.MAIN_HAND, stack);
        // The hit is built from pos with the chosen face, so the face decides where a guard is
        // placed.
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), face, pos, false);
        assertEquals(expected, stack.func_196084_a(new ItemUseContext(user, Hand.MAIN_HAND, hit)), item.toString());
        return stack;
    }

    private List<Entity> guards() {
        // Every entity other than the test player is counted as a guard.
        return world.getEntities().stream().filter(e -> e != player).collect(Collectors.toList());
    }

    @Test
    void eachItemSpawnsItsArmedGuardOnTheClickedFaceAndIsUsedUp() {
        Object[][] items = items();
        for (int i = 0; i < items.length; i++) {
            Item item = (Item) items[i][0];
            // Ground blocks are 4 blocks apart, so no guard lands on another one's spot.
            BlockPos ground = new BlockPos(i * 4, 64, 0);
            setBlock(ground, Blocks.field_150346_d);
            ItemStack stack = use(player, item, ground, Direction.UP, ActionResultType.SUCCESS);

            List<Entity> spawned = guards();
            // The count grows by one per item, and the new guard is read at index i.
            assertEquals(i + 1, spawned.size(), item.toString());
            Entity guard = spawned.get(i);
            assertEquals(items[i][1], guard.func_200600_R(), item.toString());
            // On the UP face the guard stands in the block above the ground, for example (4,64,0)
            // gives (4,65,0).
            assertEquals(ground.func_177984_a(), guard.func_233580_cy_(), item.toString());
            assertEquals(items[i][2], ((AbstractGuardEntity) guard).func_184614_ca().func_77973_b(), item.toString());
            // The stack is empty, so the item was used up.
            assertTrue(stack.func_190926_b(), item.toString());
        }
    }

    @Test
    void onAMobSpawnerEachItemSetsTheSpawnedGuardAndIsUsedUp() {
        Object[][] items = items();
        BlockPos spawnerPos = new BlockPos(0, 64, 0);
        setBlock(spawnerPos, Blocks.field_150474_ac);
        // The spawner's tile entity is fetched once and reused for every item; each use overwrites
        // the type it spawns.
        MobSpawnerTileEntity spawner = (MobSpawnerTileEntity) world.func_175625_s(spawnerPos);
        for (Object[] entry : items) {
            // On a spawner the expected result is CONSUME, not SUCCESS.
            ItemStack stack = use(player, (Item) entry[0], spawnerPos, Direction.UP, ActionResultType.CONSUME);
            assertEquals(entry[1], spawner.func_145881_a().getEntityType(), entry[0].toString());
            assertTrue(stack.func_190926_b(), entry[0].toString());
        }
        // Setting the spawner's type puts no guard into the world.
        assertTrue(guards().isEmpty());
    }

    @Test
    void sideFacesAndBlocksWithoutCollisionPlaceTheGuardAndTheClientOnlyAnswers() {
        BlockPos wall = new BlockPos(0, 64, 0);
        setBlock(wall, Blocks.field_150346_d);
        // The EAST face of the block at (0,64,0) places the guard at (1,64,0).
        use(player, CustomItem.RECRUITMENT_LANCER, wall, Direction.EAST, ActionResultType.SUCCESS);
        assertEquals(wall.func_177972_a(Direction.EAST), guards().get(0).func_233580_cy_());

        // Fire has no collision shape: the guard stands inside the clicked block itself.
        BlockPos fire = new BlockPos(10, 64, 0);
        setBlock(fire, Blocks.field_150480_ab);
        use(player, CustomItem.RECRUITMENT_BOWMAN, fire, Direction.UP, ActionResultType.SUCCESS);
        assertEquals(fire, guards().get(1).func_233580_cy_());

        // On the client the item answers success and changes nothing.
        PlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;
        // The client player's use answers SUCCESS but keeps its one item and adds no third guard.
        ItemStack stack = use(clientPlayer, CustomItem.RECRUITMENT_SWORDMAN, wall, Direction.UP, ActionResultType.SUCCESS);
        assertEquals(1, stack.func_190916_E());
        assertEquals(2, guards().size());
    }
}
