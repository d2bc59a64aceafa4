// Stand-in for Minecraft's GlobalEntityTypeAttributes (1.16): the attribute map of each living entity type. A
// living entity takes its attributes from here when it is built (the plain living map for a type without one).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
    private static final AttributeModifierMap DEFAULT = LivingEntity.func_233639_cI_().func_233813_a_();

    static {
        ATTRIBUTES.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200748_an, SpiderEntity.func_234305_eI_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200743_ai, MonsterEntity.func_234295_eP_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_200738_ad, MonsterEntity.func_234295_eP_().func_233813_a_());
        ATTRIBUTES.put(EntityType.field_203097_aH, MonsterEntity.func_234295_eP_().func_233813_a_());
    }

    /**
     * getAttributesForEntity.
     */
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        // An unlisted type gets the plain living map in this stub; Minecraft's lookup gives null
        // for it.
        return ATTRIBUTES.getOrDefault(type, DEFAULT);
    }

    /**
     * Forge's put: the attributes of a mod's entity type (replaces an earlier map).
     */
    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }
}
