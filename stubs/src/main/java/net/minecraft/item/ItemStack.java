// Stand-in for Minecraft's ItemStack (1.16): an item, a count and an NBT tag (damage, charge, …);
// its uses go to the item's hooks.
package net.minecraft.item;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /**
     * EMPTY.
     */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable Item item) {
        this(item, 1);
    }

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * read: the stack an NBT compound holds ("id", "Count", "tag"); EMPTY for an unknown id.
     */
    public static ItemStack func_199557_a(CompoundNBT compound) {
        ResourceLocation id = ResourceLocation.func_208304_a(compound.func_74779_i("id"));
        Item item = id == null ? null : Items.getByKey(id);
        if (item == null && id != null) {
            item = ForgeRegistries.ITEMS.getValue(id);
        }
        if (item == null || item == Items.field_190931_a) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"));
        if (compound.func_150297_b("tag", 10)) {
            stack.tag = compound.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    /**
     * write: "id", "Count" and, when there is one, "tag".
     */
    public CompoundNBT func_77955_b(CompoundNBT compound) {
        Item item = this.func_77973_b();
        ResourceLocation id = item.getRegistryName();
        if (id == null) {
            id = Items.getKey(item);
        }
        compound.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        compound.func_74774_a("Count", (byte) this.count);
        if (this.tag != null) {
            compound.func_218657_a("tag", this.tag.func_74737_b());
        }
        return compound;
    }

    /**
     * isEmpty.
     */
    public boolean func_190926_b() {
        return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0;
    }

    /**
     * getItem: AIR for an empty stack.
     */
    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    /**
     * Forge's getStack: the stack itself.
     */
    public ItemStack getStack() {
        return this;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.func_190920_e(this.count + amount);
    }

    public void func_190918_g(int amount) {
        this.func_190917_f(-amount);
    }

    /**
     * split: takes up to amount items off into a new stack.
     */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, this.count);
        ItemStack split = this.func_77946_l();
        split.func_190920_e(taken);
        this.func_190918_g(taken);
        return split;
    }

    /**
     * copy.
     */
    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.item, this.count);
        if (this.tag != null) {
            copy.tag = this.tag.func_74737_b();
        }
        return copy;
    }

    /**
     * getMaxStackSize.
     */
    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    /**
     * isStackable.
     */
    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
    }

    /**
     * isFood.
     */
    public boolean func_222117_E() {
        return this.func_77973_b().func_219971_r();
    }

    /**
     * isDamageable.
     */
    public boolean func_77984_f() {
        // Unlike Minecraft, a stack whose tag sets "Unbreakable" still counts as damageable in
        // this stub.
        return !this.func_190926_b() && this.func_77973_b().func_77612_l() > 0;
    }

    /**
     * isDamaged.
     */
    public boolean func_77951_h() {
        return this.func_77984_f() && this.func_77952_i() > 0;
    }

    /**
     * getDamage, kept in the tag as "Damage".
     */
    public int func_77952_i() {
        return this.tag == null ? 0 : this.tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        this.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    /**
     * getMaxDamage.
     */
    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    /**
     * damageItem: adds damage unless on the client or in creative; when it reaches the maximum
     * the broken callback runs and the stack loses one item.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || !this.func_77984_f()) {
            return;
        }
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        // Unlike Minecraft, this stub rolls no Unbreaking chance, calls no item damage hook and
        // records no advancement or broken-item statistic.
        int damage = this.func_77952_i() + amount;
        this.func_196085_b(damage);
        if (damage >= this.func_77958_k()) {
            onBroken.accept(entity);
            this.func_190918_g(1);
            this.func_196085_b(0);
        }
    }

    /**
     * onItemUse: used on a block.
     */
    public ActionResultType func_196084_a(ItemUseContext context) {
        // Unlike Minecraft, there is no adventure-mode placement check and no item-used statistic;
        // the item's hook is called directly.
        return this.func_77973_b().func_195939_a(context);
    }

    /**
     * useItemRightClick: used in the air.
     */
    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
        return this.func_77973_b().func_77659_a(world, player, hand);
    }

    /**
     * onItemUseFinish.
     */
    public ItemStack func_77950_b(World world, LivingEntity entity) {
        return this.func_77973_b().func_77654_b(this, world, entity);
    }

    /**
     * onPlayerStoppedUsing.
     */
    public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
        this.func_77973_b().func_77615_a(this, world, entity, timeLeft);
    }

    /**
     * getUseDuration.
     */
    public int func_77988_m() {
        return this.func_77973_b().func_77626_a(this);
    }

    public boolean func_77942_o() {
        return !this.func_190926_b() && this.tag != null && !this.tag.func_82582_d();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return this.tag;
    }

    public CompoundNBT func_196082_o() {
        if (this.tag == null) {
            this.tag = new CompoundNBT();
        }
        return this.tag;
    }

    /**
     * isEnchanted: the tag holds a non-empty "Enchantments" list.
     */
    public boolean func_77948_v() {
        return this.tag != null && !this.tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    /**
     * hasEffect: the enchantment glint.
     */
    public boolean func_77962_s() {
        return this.func_77973_b().func_77636_d(this);
    }

    /**
     * isItemEqual: same item (damage is not compared here).
     */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
    }

    /**
     * areItemsEqual: both stacks hold the same item; false when either is empty.
     */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    /**
     * areItemStackTagsEqual.
     */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        return this.func_190916_E() + " " + this.func_77973_b();
    }

    /**
     * hitEntity.
     */
    public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
        // The item's result is ignored here; Minecraft records an item-used statistic for the
        // attacker when it returns true.
        this.func_77973_b().func_77644_a(this, target, attacker);
    }
}
