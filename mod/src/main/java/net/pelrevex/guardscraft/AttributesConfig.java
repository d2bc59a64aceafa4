/*
 * Declares the mod's common config for eleven guard unit types, each with health, attack damage,
 * armor and cost settings, and keeps plain int copies of those settings. At class load the static
 * block passes CommonConfig's constructor to a Forge spec builder, which returns both the value
 * handles (COMMON) and the finished spec (COMMON_SPEC). When Forge loads or reloads a config whose
 * spec is COMMON_SPEC, the mod-bus listener calls bakeConfig. bakeConfig copies each handle's
 * current value into the matching static int. Until that first bake every static int holds 0, so
 * readers see the file's values only after the config event.
 */
package net.pelrevex.guardscraft;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Forge posts config load and reload events on the MOD bus, so the static listener below must be
 * subscribed there. On the game bus it would never receive them.
 */
@Mod.EventBusSubscriber(modid = "guardscraft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributesConfig {
    /**
     * Live handles into the config, one IntValue per setting. Reading through them goes through
     * Forge and only gives file values once the config has loaded.
     */
    public static final CommonConfig COMMON;
    /**
     * The spec that Forge checks and saves the file against. The listener compares events against
     * this exact instance to tell this config apart from any other config the mod has.
     */
    public static final ForgeConfigSpec COMMON_SPEC;
    /**
     * Baked copies of the config values, four per unit type, read as plain ints. Each keeps the
     * Java default 0 until bakeConfig first runs, and changes only when bakeConfig runs again
     * after a load or reload.
     */
    public static int milician_health;
    public static int milician_attack_damage;
    public static int milician_armor;
    public static int milician_cost;
    public static int swordman_health;
    public static int swordman_attack_damage;
    public static int swordman_armor;
    public static int swordman_cost;
    public static int lancer_health;
    public static int lancer_attack_damage;
    public static int lancer_armor;
    public static int lancer_cost;
    public static int malletman_health;
    public static int malletman_attack_damage;
    public static int malletman_armor;
    public static int malletman_cost;
    public static int axeman_health;
    public static int axeman_attack_damage;
    public static int axeman_armor;
    public static int axeman_cost;
    public static int halberdier_health;
    public static int halberdier_attack_damage;
    public static int halberdier_armor;
    public static int halberdier_cost;
    public static int javelinier_health;
    public static int javelinier_attack_damage;
    public static int javelinier_armor;
    public static int javelinier_cost;
    public static int bowman_health;
    public static int bowman_attack_damage;
    public static int bowman_armor;
    public static int bowman_cost;
    public static int heavy_bowman_health;
    public static int heavy_bowman_attack_damage;
    public static int heavy_bowman_armor;
    public static int heavy_bowman_cost;
    public static int crossbowman_health;
    public static int crossbowman_attack_damage;
    public static int crossbowman_armor;
    public static int crossbowman_cost;
    public static int naphtha_thrower_health;
    public static int naphtha_thrower_attack_damage;
    public static int naphtha_thrower_armor;
    public static int naphtha_thrower_cost;

    static {
        // configure calls new CommonConfig(builder), which defines every value on the builder, and
        // only then builds the spec. Any setting must therefore be defined inside that constructor
        // to be part of COMMON_SPEC. Left is the handle holder and right is the spec.
        final Pair<CommonConfig, ForgeConfigSpec> specPairServer = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON_SPEC = specPairServer.getRight();
        COMMON = specPairServer.getLeft();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent configEvent) {
        // Every config of this mod raises this event, including both loading and reloading, since
        // the base event type is subscribed. The reference check skips configs built from other
        // specs, so bakeConfig only reads handles that belong to a loaded COMMON_SPEC.
        if (configEvent.getConfig().getSpec() == AttributesConfig.COMMON_SPEC) {
            bakeConfig();
        }
    }

    /**
     * Copies all 44 handle values (11 unit types times health, attack damage, armor and cost) into
     * the static ints, unboxing each Integer from get(). A new setting needs a static field, an
     * IntValue in CommonConfig, a define call in its constructor and a line here. Without the line
     * here, its static int stays 0 even though the file holds a value.
     */
    public static void bakeConfig() {
        // Each assignment depends only on its own handle, so the order of these lines does not
        // matter. Values arrive already within the 0 to 999999999 range set at definition.
        milician_health = AttributesConfig.COMMON.milician_health.get();
        milician_attack_damage = AttributesConfig.COMMON.milician_attack_damage.get();
        milician_armor = AttributesConfig.COMMON.milician_armor.get();
        milician_cost = AttributesConfig.COMMON.milician_cost.get();
        swordman_health = AttributesConfig.COMMON.swordman_health.get();
        swordman_attack_damage = AttributesConfig.COMMON.swordman_attack_damage.get();
        swordman_armor = AttributesConfig.COMMON.swordman_armor.get();
        swordman_cost = AttributesConfig.COMMON.swordman_cost.get();
        lancer_health = AttributesConfig.COMMON.lancer_health.get();
        lancer_attack_damage = AttributesConfig.COMMON.lancer_attack_damage.get();
        lancer_armor = AttributesConfig.COMMON.lancer_armor.get();
        lancer_cost = AttributesConfig.COMMON.lancer_cost.get();
        malletman_health = AttributesConfig.COMMON.malletman_health.get();
        malletman_attack_damage = AttributesConfig.COMMON.malletman_attack_damage.get();
        malletman_armor = AttributesConfig.COMMON.malletman_armor.get();
        malletman_cost = AttributesConfig.COMMON.malletman_cost.get();
        axeman_health = AttributesConfig.COMMON.axeman_health.get();
        axeman_attack_damage = AttributesConfig.COMMON.axeman_attack_damage.get();
        axeman_armor = AttributesConfig.COMMON.axeman_armor.get();
        axeman_cost = AttributesConfig.COMMON.axeman_cost.get();
        halberdier_health = AttributesConfig.COMMON.halberdier_health.get();
        halberdier_attack_damage = AttributesConfig.COMMON.halberdier_attack_damage.get();
        halberdier_armor = AttributesConfig.COMMON.halberdier_armor.get();
        halberdier_cost = AttributesConfig.COMMON.halberdier_cost.get();
        javelinier_health = AttributesConfig.COMMON.javelinier_health.get();
        javelinier_attack_damage = AttributesConfig.COMMON.javelinier_attack_damage.get();
        javelinier_armor = AttributesConfig.COMMON.javelinier_armor.get();
        javelinier_cost = AttributesConfig.COMMON.javelinier_cost.get();
        bowman_health = AttributesConfig.COMMON.bowman_health.get();
        bowman_attack_damage = AttributesConfig.COMMON.bowman_attack_damage.get();
        bowman_armor = AttributesConfig.COMMON.bowman_armor.get();
        bowman_cost = AttributesConfig.COMMON.bowman_cost.get();
        heavy_bowman_health = AttributesConfig.COMMON.heavy_bowman_health.get();
        heavy_bowman_attack_damage = AttributesConfig.COMMON.heavy_bowman_attack_damage.get();
        heavy_bowman_armor = AttributesConfig.COMMON.heavy_bowman_armor.get();
        heavy_bowman_cost = AttributesConfig.COMMON.heavy_bowman_cost.get();
        crossbowman_health = AttributesConfig.COMMON.crossbowman_health.get();
        crossbowman_attack_damage = AttributesConfig.COMMON.crossbowman_attack_damage.get();
        crossbowman_armor = AttributesConfig.COMMON.crossbowman_armor.get();
        crossbowman_cost = AttributesConfig.COMMON.crossbowman_cost.get();
        naphtha_thrower_health = AttributesConfig.COMMON.naphtha_thrower_health.get();
        naphtha_thrower_attack_damage = AttributesConfig.COMMON.naphtha_thrower_attack_damage.get();
        naphtha_thrower_armor = AttributesConfig.COMMON.naphtha_thrower_armor.get();
        naphtha_thrower_cost = AttributesConfig.COMMON.naphtha_thrower_cost.get();
    }

    /**
     * Holds one final IntValue per setting, each assigned exactly once while the spec builder runs
     * the constructor. After the spec is built these handles read whatever the loaded file
     * currently contains.
     */
    public static class CommonConfig {
        public final ForgeConfigSpec.IntValue milician_health;
        public final ForgeConfigSpec.IntValue milician_attack_damage;
        public final ForgeConfigSpec.IntValue milician_armor;
        public final ForgeConfigSpec.IntValue milician_cost;
        public final ForgeConfigSpec.IntValue swordman_health;
        public final ForgeConfigSpec.IntValue swordman_attack_damage;
        public final ForgeConfigSpec.IntValue swordman_armor;
        public final ForgeConfigSpec.IntValue swordman_cost;
        public final ForgeConfigSpec.IntValue lancer_health;
        public final ForgeConfigSpec.IntValue lancer_attack_damage;
        public final ForgeConfigSpec.IntValue lancer_armor;
        public final ForgeConfigSpec.IntValue lancer_cost;
        public final ForgeConfigSpec.IntValue malletman_health;
        public final ForgeConfigSpec.IntValue malletman_attack_damage;
        public final ForgeConfigSpec.IntValue malletman_armor;
        public final ForgeConfigSpec.IntValue malletman_cost;
        public final ForgeConfigSpec.IntValue axeman_health;
        public final ForgeConfigSpec.IntValue axeman_attack_damage;
        public final ForgeConfigSpec.IntValue axeman_armor;
        public final ForgeConfigSpec.IntValue axeman_cost;
        public final ForgeConfigSpec.IntValue halberdier_health;
        public final ForgeConfigSpec.IntValue halberdier_attack_damage;
        public final ForgeConfigSpec.IntValue halberdier_armor;
        public final ForgeConfigSpec.IntValue halberdier_cost;
        public final ForgeConfigSpec.IntValue javelinier_health;
        public final ForgeConfigSpec.IntValue javelinier_attack_damage;
        public final ForgeConfigSpec.IntValue javelinier_armor;
        public final ForgeConfigSpec.IntValue javelinier_cost;
        public final ForgeConfigSpec.IntValue bowman_health;
        public final ForgeConfigSpec.IntValue bowman_attack_damage;
        public final ForgeConfigSpec.IntValue bowman_armor;
        public final ForgeConfigSpec.IntValue bowman_cost;
        public final ForgeConfigSpec.IntValue heavy_bowman_health;
        public final ForgeConfigSpec.IntValue heavy_bowman_attack_damage;
        public final ForgeConfigSpec.IntValue heavy_bowman_armor;
        public final ForgeConfigSpec.IntValue heavy_bowman_cost;
        public final ForgeConfigSpec.IntValue crossbowman_health;
        public final ForgeConfigSpec.IntValue crossbowman_attack_damage;
        public final ForgeConfigSpec.IntValue crossbowman_armor;
        public final ForgeConfigSpec.IntValue crossbowman_cost;
        public final ForgeConfigSpec.IntValue naphtha_thrower_health;
        public final ForgeConfigSpec.IntValue naphtha_thrower_attack_damage;
        public final ForgeConfigSpec.IntValue naphtha_thrower_armor;
        public final ForgeConfigSpec.IntValue naphtha_thrower_cost;

        /**
         * Definitions must run in this order against a single builder: push opens the section,
         * each define call adds a key under it, and pop closes it before configure builds the
         * spec.
         */
        public CommonConfig(final ForgeConfigSpec.Builder builder) {
            // Every key defined until the matching pop lands under the guards section. For
            // example, "milician.milician_health" becomes the key milician_health in the TOML
            // table [guards.milician].
            builder.push("guards");
            builder.comment("Attributes Config");

            // Milician block, with defaults health 50, attack damage 2, armor 0 and cost 1. Each
            // chain sets the file comment and the translation key used by config screens, then
            // defineInRange fixes the default and the accepted range 0 to 999999999. A stored
            // value outside that range is corrected by Forge when it checks the file.
            this.milician_health = builder
                    .comment("The health of the milician. (Default : 50)")
                    .translation("guardscraft.config.milician_health")
                    .defineInRange("milician.milician_health", 50, 0, 999999999);
            this.milician_attack_damage = builder
                    .comment("The attack damage of the milician. (Default : 2)")
                    .translation("guardscraft.config.milician_attack_damage")
                    .defineInRange("milician.milician_attack_damage", 2, 0, 999999999);
            this.milician_armor = builder
                    .comment("The armor of the milician. (Default : 0)")
                    .translation("guardscraft.config.milician_armor")
                    .defineInRange("milician.milician_armor", 0, 0, 999999999);
            this.milician_cost = builder
                    .comment("The cost of the milician. (Default : 1)")
                    .translation("guardscraft.config.milician_cost")
                    .defineInRange("milician.milician_cost", 1, 0, 999999999);

            // Swordman block, with defaults health 50, attack damage 3, armor 15 and cost 2. The
            // dotted path puts these four keys in their own swordman table under guards.
            this.swordman_health = builder
                    .comment("The health of the swordman. (Default : 50)")
                    .translation("guardscraft.config.swordman_health")
                    .defineInRange("swordman.swordman_health", 50, 0, 999999999);
            this.swordman_attack_damage = builder
                    .comment("The attack damage of the swordman. (Default : 3)")
                    .translation("guardscraft.config.swordman_attack_damage")
                    .defineInRange("swordman.swordman_attack_damage", 3, 0, 999999999);
            this.swordman_armor = builder
                    .comment("The armor of the swordman. (Default : 15)")
                    .translation("guardscraft.config.swordman_armor")
                    .defineInRange("swordman.swordman_armor", 15, 0, 999999999);
            this.swordman_cost = builder
                    .comment("The cost of the swordman. (Default : 2)")
                    .translation("guardscraft.config.swordman_cost")
                    .defineInRange("swordman.swordman_cost", 2, 0, 999999999);

            // Lancer block, with defaults health 50, attack damage 3, armor 10 and cost 3. As in
            // every block, the minimum of 0 lets a file set a stat to zero but never below it.
            this.lancer_health = builder
                    .comment("The health of the lancer. (Default : 50)")
                    .translation("guardscraft.config.lancer_health")
                    .defineInRange("lancer.lancer_health", 50, 0, 999999999);
            this.lancer_attack_damage = builder
                    .comment("The attack damage of the lancer. (Default : 3)")
                    .translation("guardscraft.config.lancer_attack_damage")
                    .defineInRange("lancer.lancer_attack_damage", 3, 0, 999999999);
            this.lancer_armor = builder
                    .comment("The armor of the lancer. (Default : 10)")
                    .translation("guardscraft.config.lancer_armor")
                    .defineInRange("lancer.lancer_armor", 10, 0, 999999999);
            this.lancer_cost = builder
                    .comment("The cost of the lancer. (Default : 3)")
                    .translation("guardscraft.config.lancer_cost")
                    .defineInRange("lancer.lancer_cost", 3, 0, 999999999);

            // Malletman block, with defaults health 50, attack damage 3, armor 15 and cost 4. The
            // field, translation key and path suffix all use the same name, which bakeConfig
            // mirrors field by field.
            this.malletman_health = builder
                    .comment("The health of the malletman. (Default : 50)")
                    .translation("guardscraft.config.malletman_health")
                    .defineInRange("malletman.malletman_health", 50, 0, 999999999);
            this.malletman_attack_damage = builder
                    .comment("The attack damage of the malletman. (Default : 3)")
                    .translation("guardscraft.config.malletman_attack_damage")
                    .defineInRange("malletman.malletman_attack_damage", 3, 0, 999999999);
            this.malletman_armor = builder
                    .comment("The armor of the malletman. (Default : 15)")
                    .translation("guardscraft.config.malletman_armor")
                    .defineInRange("malletman.malletman_armor", 15, 0, 999999999);
            this.malletman_cost = builder
                    .comment("The cost of the malletman. (Default : 4)")
                    .translation("guardscraft.config.malletman_cost")
                    .defineInRange("malletman.malletman_cost", 4, 0, 999999999);

            // Axeman block, with defaults health 50, attack damage 3, armor 20 and cost 5. The
            // upper bound 999999999 fits comfortably inside an int, so the baked copies cannot
            // overflow on read.
            this.axeman_health = builder
                    .comment("The health of the axeman. (Default : 50)")
                    .translation("guardscraft.config.axeman_health")
                    .defineInRange("axeman.axeman_health", 50, 0, 999999999);
            this.axeman_attack_damage = builder
                    .comment("The attack damage of the axeman. (Default : 3)")
                    .translation("guardscraft.config.axeman_attack_damage")
                    .defineInRange("axeman.axeman_attack_damage", 3, 0, 999999999);
            this.axeman_armor = builder
                    .comment("The armor of the axeman. (Default : 20)")
                    .translation("guardscraft.config.axeman_armor")
                    .defineInRange("axeman.axeman_armor", 20, 0, 999999999);
            this.axeman_cost = builder
                    .comment("The cost of the axeman. (Default : 5)")
                    .translation("guardscraft.config.axeman_cost")
                    .defineInRange("axeman.axeman_cost", 5, 0, 999999999);

            // Halberdier block. Health defaults to 50, armor to 20 and cost to 6. The attack
            // damage default is whatever the defineInRange call passes, not the number written in
            // its comment text.
            this.halberdier_health = builder
                    .comment("The health of the halberdier. (Default : 50)")
                    .translation("guardscraft.config.halberdier_health")
                    .defineInRange("halberdier.halberdier_health", 50, 0, 999999999);
            this.halberdier_attack_damage = builder
                    .comment("The attack damage of the halberdier. (Default : 3)")
                    .translation("guardscraft.config.halberdier_attack_damage")
                    .defineInRange("halberdier.halberdier_attack_damage", 2, 0, 999999999);
            this.halberdier_armor = builder
                    .comment("The armor of the halberdier. (Default : 20)")
                    .translation("guardscraft.config.halberdier_armor")
                    .defineInRange("halberdier.halberdier_armor", 20, 0, 999999999);
            this.halberdier_cost = builder
                    .comment("The cost of the halberdier. (Default : 6)")
                    .translation("guardscraft.config.halberdier_cost")
                    .defineInRange("halberdier.halberdier_cost", 6, 0, 999999999);

            // Javelinier block, with defaults health 50, attack damage 2, armor 5 and cost 1.
            // These keys sit in the javelinier table under guards.
            this.javelinier_health = builder
                    .comment("The health of the javelinier. (Default : 50)")
                    .translation("guardscraft.config.javelinier_health")
                    .defineInRange("javelinier.javelinier_health", 50, 0, 999999999);
            this.javelinier_attack_damage = builder
                    .comment("The attack damage of the javelinier. (Default : 2)")
                    .translation("guardscraft.config.javelinier_attack_damage")
                    .defineInRange("javelinier.javelinier_attack_damage", 2, 0, 999999999);
            this.javelinier_armor = builder
                    .comment("The armor of the javelinier. (Default : 5)")
                    .translation("guardscraft.config.javelinier_armor")
                    .defineInRange("javelinier.javelinier_armor", 5, 0, 999999999);
            this.javelinier_cost = builder
                    .comment("The cost of the javelinier. (Default : 1)")
                    .translation("guardscraft.config.javelinier_cost")
                    .defineInRange("javelinier.javelinier_cost", 1, 0, 999999999);

            // Bowman block, with defaults health 50, attack damage 1, armor 5 and cost 3. As with
            // every unit, health defaults to 50.
            this.bowman_health = builder
                    .comment("The health of the bowman. (Default : 50)")
                    .translation("guardscraft.config.bowman_health")
                    .defineInRange("bowman.bowman_health", 50, 0, 999999999);
            this.bowman_attack_damage = builder
                    .comment("The attack damage of the bowman. (Default : 1)")
                    .translation("guardscraft.config.bowman_attack_damage")
                    .defineInRange("bowman.bowman_attack_damage", 1, 0, 999999999);
            this.bowman_armor = builder
                    .comment("The armor of the bowman. (Default : 5)")
                    .translation("guardscraft.config.bowman_armor")
                    .defineInRange("bowman.bowman_armor", 5, 0, 999999999);
            this.bowman_cost = builder
                    .comment("The cost of the bowman. (Default : 3)")
                    .translation("guardscraft.config.bowman_cost")
                    .defineInRange("bowman.bowman_cost", 3, 0, 999999999);

            // Heavy bowman block, with defaults health 50, attack damage 2, armor 10 and cost 4.
            // The path uses the underscored name heavy_bowman, while the comment text uses the
            // spaced form.
            this.heavy_bowman_health = builder
                    .comment("The health of the heavy bowman. (Default : 50)")
                    .translation("guardscraft.config.heavy_bowman_health")
                    .defineInRange("heavy_bowman.heavy_bowman_health", 50, 0, 999999999);
            this.heavy_bowman_attack_damage = builder
                    .comment("The attack damage of the heavy bowman. (Default : 2)")
                    .translation("guardscraft.config.heavy_bowman_attack_damage")
                    .defineInRange("heavy_bowman.heavy_bowman_attack_damage", 2, 0, 999999999);
            this.heavy_bowman_armor = builder
                    .comment("The armor of the heavy bowman. (Default : 10)")
                    .translation("guardscraft.config.heavy_bowman_armor")
                    .defineInRange("heavy_bowman.heavy_bowman_armor", 10, 0, 999999999);
            this.heavy_bowman_cost = builder
                    .comment("The cost of the heavy bowman. (Default : 4)")
                    .translation("guardscraft.config.heavy_bowman_cost")
                    .defineInRange("heavy_bowman.heavy_bowman_cost", 4, 0, 999999999);

            // Crossbowman block, with defaults health 50, attack damage 2, armor 15 and cost 5.
            // These keys sit in the crossbowman table under guards.
            this.crossbowman_health = builder
                    .comment("The health of the crossbowman. (Default : 50)")
                    .translation("guardscraft.config.crossbowman_health")
                    .defineInRange("crossbowman.crossbowman_health", 50, 0, 999999999);
            this.crossbowman_attack_damage = builder
                    .comment("The attack damage of the crossbowman. (Default : 2)")
                    .translation("guardscraft.config.crossbowman_attack_damage")
                    .defineInRange("crossbowman.crossbowman_attack_damage", 2, 0, 999999999);
            this.crossbowman_armor = builder
                    .comment("The armor of the crossbowman. (Default : 15)")
                    .translation("guardscraft.config.crossbowman_armor")
                    .defineInRange("crossbowman.crossbowman_armor", 15, 0, 999999999);
            this.crossbowman_cost = builder
                    .comment("The cost of the crossbowman. (Default : 5)")
                    .translation("guardscraft.config.crossbowman_cost")
                    .defineInRange("crossbowman.crossbowman_cost", 5, 0, 999999999);

            // Naphtha thrower block, with defaults health 50, attack damage 1, armor 5 and cost 6.
            // It is the last unit defined, so these four keys are the last ones in the guards
            // section.
            this.naphtha_thrower_health = builder
                    .comment("The health of the naphtha thrower. (Default : 50)")
                    .translation("guardscraft.config.naphtha_thrower_health")
                    .defineInRange("naphtha_thrower.naphtha_thrower_health", 50, 0, 999999999);
            this.naphtha_thrower_attack_damage = builder
                    .comment("The attack damage of the naphtha thrower. (Default : 1)")
                    .translation("guardscraft.config.naphtha_thrower_attack_damage")
                    .defineInRange("naphtha_thrower.naphtha_thrower_attack_damage", 1, 0, 999999999);
            this.naphtha_thrower_armor = builder
                    .comment("The armor of the naphtha thrower. (Default : 5)")
                    .translation("guardscraft.config.naphtha_thrower_armor")
                    .defineInRange("naphtha_thrower.naphtha_thrower_armor", 5, 0, 999999999);
            this.naphtha_thrower_cost = builder
                    .comment("The cost of the naphtha thrower. (Default : 6)")
                    .translation("guardscraft.config.naphtha_thrower_cost")
                    .defineInRange("naphtha_thrower.naphtha_thrower_cost", 6, 0, 999999999);

            // Closes the guards section opened by push. Push and pop must stay paired, or any
            // later definitions would nest under guards.
            builder.pop();
        }
    }
}
