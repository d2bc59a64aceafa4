package net.pelrevex.guardscraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once per test run through the host stand-in, as the game does, and gives each
 * test a fresh server world with a player in it and a client side connected to that player.
 */
public abstract class ModTestBase {

    /** Written to the config file before loading; every other value is left for the defaults. */
    protected static final int CONFIGURED_MILICIAN_HEALTH = 40;
    /**
     * Both values go into the config file before loading. StartTest expects to read them back from
     * AttributesConfig.
     */
    protected static final int CONFIGURED_MILICIAN_COST = 3;

    protected ServerWorld world;
    protected ServerPlayerEntity player;

    @BeforeAll
    static void loadMod() throws IOException {
        Path config = Paths.get("config", "guardscraft-common.toml");
        // Writes the file only while milician_cost is still 0. Once it is nonzero, later test
        // classes in the same run leave the file alone.
        if (AttributesConfig.milician_cost == 0) {
            Files.createDirectories(config.getParent());
            Files.writeString(config, "[guards.milician]\nmilician_health = " + CONFIGURED_MILICIAN_HEALTH
                    + "\nmilician_cost = " + CONFIGURED_MILICIAN_COST + "\n");
        }
        // Loads as the client distribution, so client setup runs as well. StartTest checks screens
        // and renderers from it.
        ModLoader.loadMods(Paths.get("."), Dist.CLIENT);
    }

    @BeforeEach
    void newWorld() {
        // A new world and player for every test, so blocks, entities and health from one test do
        // not carry into the next.
        world = new ServerWorld();
        player = new ServerPlayerEntity(world, "Steve");
        // Adding the player to the world lets world lookups and item use see it.
        world.func_217376_c(player);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = new ClientWorld();
        minecraft.field_71439_g = new PlayerEntity(minecraft.field_71441_e, "Steve");
        // Ties the client side to the same server player the test acts through.
        minecraft.serverPlayer = player;
        // No screen is open when a test starts.
        minecraft.field_71462_r = null;
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    protected void setBlock(BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    /** The stacks of the item entities lying in the world. */
    protected List<ItemStack> drops() {
        // Only ItemEntity instances, with their stacks as they lie now, collected into a new list.
        return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
    }

    /** The player uses the item on a face of the clicked block, as the game does when placing. */
    protected ActionResultType place(Item item, BlockPos clicked, Direction face) {
        // Puts one fresh item in the main hand on each call, replacing whatever was there, so
        // place never runs out.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        // Returns the result of using the held stack, for example CONSUME when placed and FAIL
        // when refused.
        return player.func_184586_b(Hand.MAIN_HAND).func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND,
                new BlockRayTraceResult(Vector3d.func_237489_a_(clicked), face, clicked, false)));
    }
}
