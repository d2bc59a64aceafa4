// Stand-in for Minecraft's EnchantmentHelper (1.16): reads enchantment levels from a stack's "Enchantments" list
// ({id: "minecraft:sharpness", lvl: 2} …); a stack without the list has none. Thorns and the arthropod hook do
// nothing here.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantmentHelper {
    /**
     * The level of the enchantment (by registry name) on the stack, 0 when it has none.
     */
    private static int level(String id, ItemStack stack) {
        if (stack.func_190926_b() || !stack.func_77942_o()) {
            return 0;
        }
        ListNBT list = stack.func_77978_p().func_150295_c("Enchantments", 10);
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT enchantment = list.func_150305_b(i);
            String name = enchantment.func_74779_i("id");
            if (name.equals(id) || ("minecraft:" + name).equals(id)) {
                return enchantment.func_74762_e("lvl");
            }
        }
        return 0;
    }

    /**
     * getModifierForCreature: sharpness for all, smite against the undead, bane of arthropods against arthropods.
     */
    public static float func_152377_a(ItemStack stack, CreatureAttribute creatureAttribute) {
        float bonus = 0.0F;
        int sharpness = level("minecraft:sharpness", stack);
        if (sharpness > 0) {
            bonus += 1.0F + Math.max(0, sharpness - 1) * 0.5F;
        }
        if (creatureAttribute == CreatureAttribute.field_223223_b_) {
            bonus += level("minecraft:smite", stack) * 2.5F;
        }
        if (creatureAttribute == CreatureAttribute.field_223224_c_) {
            bonus += level("minecraft:bane_of_arthropods", stack) * 2.5F;
        }
        // The game also adds impaling, 2.5 per level, against water creatures, which this stub
        // neither has nor counts.
        return bonus;
    }

    /**
     * getKnockbackModifier (of the main hand).
     */
    public static int func_77501_a(LivingEntity entity) {
        return level("minecraft:knockback", entity.func_184614_ca());
    }

    /**
     * getFireAspectModifier (of the main hand).
     */
    public static int func_90036_a(LivingEntity entity) {
        return level("minecraft:fire_aspect", entity.func_184614_ca());
    }

    /**
     * getEfficiencyModifier (of the main hand).
     */
    public static int func_185293_e(LivingEntity entity) {
        return level("minecraft:efficiency", entity.func_184614_ca());
    }

    /**
     * getLoyaltyModifier.
     */
    public static int func_203191_f(ItemStack stack) {
        return level("minecraft:loyalty", stack);
    }

    /**
     * getRiptideModifier.
     */
    public static int func_203190_g(ItemStack stack) {
        return level("minecraft:riptide", stack);
    }

    /**
     * hasChanneling.
     */
    public static boolean func_203192_h(ItemStack stack) {
        return level("minecraft:channeling", stack) > 0;
    }

    /**
     * applyThornEnchantments.
     */
    public static void func_151384_a(LivingEntity user, Entity attacker) {
    }

    /**
     * applyArthropodEnchantments.
     */
    public static void func_151385_b(LivingEntity user, Entity target) {
    }
}
