// Stand-in for Minecraft's PlayerEntity (1.16): a player, built from a name (its UUID is the offline UUID of the
// name). Holds the inventory, abilities, open container and item cooldowns; keeps the text of the messages it is
// sent in receivedMessages.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    /** inventory. */
    public final PlayerInventory field_71071_by;
    /** abilities. */
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    /** openContainer. */
    @Nullable
    public Container field_71070_bA;
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private int spinAttackDuration;
    /** The text of every message sent to this player, in order. */
    public final List<String> receivedMessages = new ArrayList<>();

    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        // Here the UUID always comes from the name; Minecraft builds a player from a game profile
        // and uses its id when set.
        this.func_184221_a(func_175147_b(name));
        this.field_71071_by = new PlayerInventory(this);
    }

    /**
     * getOfflineUUID.
     */
    public static UUID func_175147_b(String username) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * func_234570_el_: a player's attributes.
     */
    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        // Luck is not registered here, unlike Minecraft's player attributes.
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233814_a_(Attributes.field_233825_h_);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.cooldownTracker.func_185144_a();
        if (this.spinAttackDuration > 0) {
            --this.spinAttackDuration;
        }
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        this.receivedMessages.add(component.getString());
    }

    /**
     * attackEntityFrom: nothing hurts a player whose abilities disable damage.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Here disabled damage blocks every source; Minecraft still lets through sources that harm
        // in creative, such as the void.
        return !this.field_71075_bZ.field_75102_a && super.func_70097_a(source, amount);
    }

    public CooldownTracker func_184811_cZ() {
        return this.cooldownTracker;
    }

    /**
     * isSecondaryUseActive: the player sneaks.
     */
    public boolean func_213453_ef() {
        return this.func_225608_bj_();
    }

    public boolean func_184812_l_() {
        return this.field_71075_bZ.field_75098_d;
    }

    /**
     * openContainer: only a server player opens containers.
     */
    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        return OptionalInt.empty();
    }

    /**
     * addStat: no statistics are kept here.
     */
    public void func_195066_a(ResourceLocation stat) {
    }

    public void func_71029_a(Stat<?> stat) {
    }

    /**
     * startSpinAttack.
     */
    public void func_204803_n(int ticks) {
        this.spinAttackDuration = ticks;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slot == EquipmentSlotType.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        }
        return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slot == EquipmentSlotType.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else {
            this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }
}
