// Stand-in for Minecraft's BlockState (1.16): a block with one value per property; answers for
// its block (hardness, light, shape, tile entity) and passes on its hooks.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
        this.block = block;
        this.values = values;
        this.table = table;
    }

    public Block func_177230_c() {
        return block;
    }

    public boolean func_203425_a(Block blockIn) {
        return block == blockIn;
    }

    // Property values

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.func_177699_b().cast(value);
    }

    /** The state of the same block with the one property changed. */
    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        BlockState state = table.get(changed);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
        }
        return state;
    }

    // Answers of the block

    public boolean func_196958_f() {
        return block instanceof AirBlock;
    }

    public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
        return block.properties().hardness();
    }

    public int func_185906_d() {
        return block.properties().lightLevel(this);
    }

    public boolean hasTileEntity() {
        return block.hasTileEntity(this);
    }

    public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos) {
        return func_215685_b(worldIn, pos, ISelectionContext.func_216377_a());
    }

    public VoxelShape func_215685_b(IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return block.func_220071_b(this, worldIn, pos, context);
    }

    /** Whether the collision shape covers the whole of that face. */
    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction face) {
        return AbstractBlock.coversFace(func_196952_d(worldIn, pos), face);
    }

    public void func_196950_a(World worldIn, BlockPos pos, Entity entityIn) {
        block.func_196262_a(this, worldIn, pos, entityIn);
    }

    public ActionResultType func_227031_a_(World worldIn, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return block.func_225533_a_(this, worldIn, hit.func_216350_a(), player, handIn, hit);
    }

    public void func_215697_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        block.func_220069_a(this, worldIn, pos, blockIn, fromPos, isMoving);
    }

    public void func_215705_a(World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        block.func_220082_b(this, worldIn, pos, oldState, isMoving);
    }

    public void func_196947_b(World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        block.func_196243_a(this, worldIn, pos, newState, isMoving);
    }

    @Override
    public String toString() {
        if (values.isEmpty()) {
            return block.toString();
        }
        StringBuilder text = new StringBuilder(block.toString()).append('[');
        values.forEach((property, value) -> text.append(text.charAt(text.length() - 1) == '[' ? "" : ",")
                .append(property.func_177701_a()).append('=').append(value));
        return text.append(']').toString();
    }
}
