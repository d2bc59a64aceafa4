// Stand-in for Minecraft's DamageSource (1.16): what hurt an entity: a type name and, for attacks, the entity behind
// the hit (true source: the mob, player or shooter). The immediate source (arrow, javelin …) is not kept.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
    /**
     * No flags are kept: Minecraft's outOfWorld bypasses armor, and its arrow and trident damage
     * count as projectiles.
     */
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

    /** damageType. */
    public final String field_76373_n;
    @Nullable
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null, null);
    }

    private DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
        this.field_76373_n = damageType;
        this.trueSource = trueSource;
    }

    /**
     * causeMobDamage.
     */
    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    /**
     * causeArrowDamage.
     */
    public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity indirectEntity) {
        return new DamageSource("arrow", arrow, indirectEntity);
    }

    /**
     * causeTridentDamage.
     */
    public static DamageSource func_203096_a(Entity trident, @Nullable Entity indirectEntity) {
        return new DamageSource("trident", trident, indirectEntity);
    }

    /**
     * getTrueSource.
     */
    @Nullable
    public Entity func_76346_g() {
        return this.trueSource;
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.field_76373_n + ")";
    }

    /**
     * causePlayerDamage.
     */
    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player, player);
    }
}
