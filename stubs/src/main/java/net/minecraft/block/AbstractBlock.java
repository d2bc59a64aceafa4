// Stand-in for Minecraft's AbstractBlock (1.16): block properties and the overridable per-state hooks (shape, collision, placement, use).
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    private static final double EPSILON = 1.0E-7D;

    private final Properties properties;

    public AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    /** The outline shape; a full cube unless the block says otherwise. */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    /** The outline shape, or nothing for a block that does not block movement (air, fire). */
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return properties.canCollide ? func_220053_a(state, worldIn, pos, context) : VoxelShapes.func_197880_a();
    }

    /** Called by the world's tick for each entity whose box touches this block. */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    /** Passable unless its collision shape fills the whole block. */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // The path type is ignored: Minecraft answers water paths from the fluid at pos, while
        // this stub uses the shape for every type.
        return !isFullCube(state.func_196952_d(worldIn, pos));
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
    }

    public void func_220066_a(World worldIn, BlockState state, BlockRayTraceResult hit, ProjectileEntity projectile) {
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** The old block leaves: its tile entity goes with it unless the same block stays with a tile entity. */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) {
            worldIn.func_175713_t(pos);
        }
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state;
    }

    Properties properties() {
        return properties;
    }

    /** True when the shape holds one box spanning the whole block. */
    static boolean isFullCube(VoxelShape shape) {
        // Only one box that spans the whole block counts, so boxes that fill it only together give
        // false here, while Minecraft compares the whole shape with a full cube.
        for (AxisAlignedBB box : shape.func_197756_d()) {
            if (box.field_72340_a <= EPSILON && box.field_72338_b <= EPSILON && box.field_72339_c <= EPSILON
                    && box.field_72336_d >= 1 - EPSILON && box.field_72337_e >= 1 - EPSILON && box.field_72334_f >= 1 - EPSILON) {
                return true;
            }
        }
        return false;
    }

    /** True when one box of the shape reaches the given face and covers all of it. */
    static boolean coversFace(VoxelShape shape, Direction face) {
        // Likewise, one box must cover the face alone, where Minecraft tests the face of all the
        // shape's boxes together.
        for (AxisAlignedBB box : shape.func_197756_d()) {
            boolean spansX = box.field_72340_a <= EPSILON && box.field_72336_d >= 1 - EPSILON;
            boolean spansY = box.field_72338_b <= EPSILON && box.field_72337_e >= 1 - EPSILON;
            boolean spansZ = box.field_72339_c <= EPSILON && box.field_72334_f >= 1 - EPSILON;
            boolean covered;
            switch (face) {
                case DOWN: covered = box.field_72338_b <= EPSILON && spansX && spansZ; break;
                case UP: covered = box.field_72337_e >= 1 - EPSILON && spansX && spansZ; break;
                case NORTH: covered = box.field_72339_c <= EPSILON && spansX && spansY; break;
                case SOUTH: covered = box.field_72334_f >= 1 - EPSILON && spansX && spansY; break;
                case WEST: covered = box.field_72340_a <= EPSILON && spansY && spansZ; break;
                default: covered = box.field_72336_d >= 1 - EPSILON && spansY && spansZ; break;
            }
            if (covered) {
                return true;
            }
        }
        return false;
    }

    public static class Properties {
        private float hardness;
        private boolean requiresTool;
        private boolean canCollide = true;
        private ToIntFunction<BlockState> lightLevel = state -> 0;

        /**
         * The material is dropped in this stub, while Minecraft's properties keep it.
         */
        private Properties(Material material) {
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /**
         * The sound type is ignored here, unlike Minecraft, which stores it on the properties.
         */
        public Properties func_200947_a(SoundType soundType) {
            return this;
        }

        /**
         * Only the hardness is kept; Minecraft also stores the resistance, which this stub drops.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Properties func_200946_b() {
            return func_200943_b(0.0F);
        }

        public Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        public Properties func_226896_b_() {
            return this;
        }

        public Properties func_200942_a() {
            this.canCollide = false;
            return this;
        }

        public Properties func_200944_c() {
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        float hardness() {
            return hardness;
        }

        boolean requiresTool() {
            return requiresTool;
        }

        int lightLevel(BlockState state) {
            return lightLevel.applyAsInt(state);
        }
    }
}
