// Stand-in for Minecraft's Item (1.16): a kind of item, with the hooks a stack hands its uses to.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    /**
     * ATTACK_DAMAGE_MODIFIER and ATTACK_SPEED_MODIFIER: the ids of a held item's attack modifiers.
     */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack damage modifier".getBytes(StandardCharsets.UTF_8));
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item attack speed modifier".getBytes(StandardCharsets.UTF_8));

    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final Food food;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
    }

    /**
     * getMaxStackSize.
     */
    public int func_77639_j() {
        return this.maxStackSize;
    }

    /**
     * getMaxDamage.
     */
    public int func_77612_l() {
        return this.maxDamage;
    }

    /**
     * isFood.
     */
    public boolean func_219971_r() {
        return this.food != null;
    }

    /**
     * onItemUse: used on a block.
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    /**
     * onItemRightClick: used in the air. Food starts being eaten.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Eating starts even when the player is not hungry; the game first checks that the player
        // can eat.
        if (this.func_219971_r()) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return ActionResult.func_226250_c_(stack);
    }

    /**
     * onItemUseFinish: the use ran its full duration. Eating uses up one item.
     */
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        // Only the count drops; no hunger or saturation is restored, unlike the game.
        if (this.func_219971_r() && !(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
            stack.func_190918_g(1);
        }
        return stack;
    }

    /**
     * onPlayerStoppedUsing: the use was released with timeLeft ticks to go.
     */
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
    }

    /**
     * getUseDuration.
     */
    public int func_77626_a(ItemStack stack) {
        return this.func_219971_r() ? 32 : 0;
    }

    /**
     * getUseAction.
     */
    public UseAction func_77661_b(ItemStack stack) {
        return this.func_219971_r() ? UseAction.EAT : UseAction.NONE;
    }

    /**
     * hitEntity: true when the hit counts as the item's use.
     */
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /**
     * onBlockDestroyed.
     */
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }

    /**
     * canPlayerBreakBlockWhileHolding.
     */
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return true;
    }

    /**
     * getItemEnchantability.
     */
    public int func_77619_b() {
        return 0;
    }

    /**
     * hasEffect: the enchantment glint.
     */
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    /**
     * getAttributeModifiers: what holding the item in the slot adds to the holder.
     */
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return ImmutableMultimap.of();
    }

    @Override
    public String toString() {
        ResourceLocation name = this.getRegistryName();
        if (name == null) {
            name = Items.getKey(this);
        }
        return name != null ? name.toString() : this.getClass().getSimpleName();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        @Nullable
        private Food food;

        /**
         * maxStackSize.
         */
        public Item.Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        /**
         * defaultMaxDamage: the durability unless one was set.
         */
        public Item.Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        /**
         * maxDamage: a damageable item stacks to 1.
         */
        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /**
         * group: the creative tab.
         */
        public Item.Properties func_200916_a(ItemGroup group) {
            // The tab is ignored here; the game's Properties keeps it.
            return this;
        }

        /**
         * food.
         */
        public Item.Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }
    }
}
