package net.pelrevex.guardscraft.items.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.TieredItem;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrevex.guardscraft.AttributesConfig;
import net.pelrevex.guardscraft.ModTestBase;
import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.melee.swordman.SwordmanEntity;
import net.pelrevex.guardscraft.items.CustomItem;

/** The five melee weapons with their iron stats; the halberd's push and the mallet's armor break. */
class MeleeWeaponsTest extends ModTestBase {

    @Test
    void weaponsGiveTheirTierStatsAndHalberdPushesAndMalletHalvesArmor() {
        // name, holder, damage (own + iron's 2), attack speed offset
        Object[][] weapons = {
                {"knife", CustomItem.KNIFE, 3.0D, -2.0D}, {"lance", CustomItem.LANCE, 5.0D, -2.9D},
                {"mallet", CustomItem.MALLET, 5.0D, -2.9D}, {"waraxe", CustomItem.WARAXE, 5.0D, -2.4D},
                {"halberd", CustomItem.HALBERD, 5.0D, -2.9D}};
        for (Object[] weapon : weapons) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("guardscraft", (String) weapon[0]));
            assertSame(weapon[1], item, (String) weapon[0]);
            assertSame(ItemTier.IRON, ((TieredItem) item).func_200891_d(), (String) weapon[0]);
            assertEquals(1, item.func_77639_j(), (String) weapon[0]);
            // Held in the main hand, it adds its damage to the player's 1 and its offset to the base speed 4.
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
            // One tick lets the held weapon's modifiers reach the player's attributes.
            tick(1);
            assertEquals(1.0D + (double) weapon[2], player.func_233637_b_(Attributes.field_233823_f_), 1e-6, (String) weapon[0]);
            assertEquals(4.0D + (double) weapon[3], player.func_233637_b_(Attributes.field_233825_h_), 1e-6, (String) weapon[0]);
        }

        // The halberd pushes the target 1.25 along the player's look (yaw -90 looks to +x, pitch -30 up).
        SwordmanEntity target = Registration.SWORDMAN.get().func_200721_a(world);
        target.func_70107_b(2, 64, 0);
        world.func_217376_c(target);
        player.field_70177_z = -90.0F;
        player.field_70125_A = -30.0F;
        new ItemStack(CustomItem.HALBERD).func_77961_a(target, player);
        // The push vector works out to x = 1.25 · cos 30° ≈ 1.0825 and y = 1.25 · sin 30° = 0.625.
        assertEquals(1.25D * Math.cos(Math.toRadians(30)), target.func_213322_ci().field_72450_a, 1e-4);
        assertEquals(1.25D * Math.sin(Math.toRadians(30)), target.func_213322_ci().field_72448_b, 1e-4);
        assertEquals(0.0D, target.func_213322_ci().field_72449_c, 1e-4);
        // The player takes no push back from the hit.
        assertEquals(0.0D, player.func_213322_ci().field_72450_a);

        // The mallet sets the target's armor to half.
        new ItemStack(CustomItem.MALLET).func_77961_a(target, player);
        assertEquals(AttributesConfig.swordman_armor / 2, target.func_70658_aO());
        // Armor worn on top (20) is not part of what the next hit halves.
        target.func_110148_a(Attributes.field_233826_i_).func_233767_b_(new AttributeModifier(UUID.randomUUID(), "Worn armor", 20.0D, AttributeModifier.Operation.ADDITION));
        new ItemStack(CustomItem.MALLET).func_77961_a(target, player);
        // With base armor A, the first hit leaves A/2 and the second A/4. The 20 added on top is
        // left whole.
        assertEquals(AttributesConfig.swordman_armor / 4.0D + 20.0D, target.func_233637_b_(Attributes.field_233826_i_));
    }
}
