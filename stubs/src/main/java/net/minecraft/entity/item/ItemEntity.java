// Stand-in for Minecraft's ItemEntity (1.16): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, worldIn);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    /**
     * getItem.
     */
    public ItemStack func_92059_d() {
        return this.stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        // An empty stack read here leaves the entity alive, where Minecraft removes an item entity
        // whose stack is empty.
        this.stack = ItemStack.func_199557_a(compound.func_74775_l("Item"));
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        if (!this.stack.func_190926_b()) {
            compound.func_218657_a("Item", this.stack.func_77955_b(new CompoundNBT()));
        }
    }
}
