// Stand-in for Minecraft's AttributeModifierMap (1.16): the attributes (with base values) an entity type has.
// Each entity copies the instances it uses from here.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

public class AttributeModifierMap {
    private final Map<Attribute, ModifiableAttributeInstance> attributeMap;

    public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> attributeMap) {
        this.attributeMap = ImmutableMap.copyOf(attributeMap);
    }

    @Nullable
    private ModifiableAttributeInstance getInstance(Attribute attribute) {
        return this.attributeMap.get(attribute);
    }

    /**
     * getAttributeValue: the attribute's default when the map lacks it.
     */
    public double func_233804_a_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.getInstance(attribute);
        // A missing attribute gives its default in this stub, unlike Minecraft, which throws an
        // IllegalArgumentException.
        return instance == null ? attribute.func_111110_b() : instance.func_111126_e();
    }

    /**
     * createInstance: a new instance copied from this map's, or null when the map lacks the attribute.
     */
    @Nullable
    public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
        ModifiableAttributeInstance template = this.getInstance(attribute);
        if (template == null) {
            return null;
        }
        ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, onChanged);
        instance.func_233763_a_(template);
        return instance;
    }

    /**
     * createMutableAttribute: an empty builder.
     */
    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    public static class MutableAttribute {
        private final Map<Attribute, ModifiableAttributeInstance> attributeMap = new HashMap<>();

        private ModifiableAttributeInstance createInstance(Attribute attribute) {
            // Minecraft's callback throws on changes after create; this empty one allows them.
            ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, i -> { });
            this.attributeMap.put(attribute, instance);
            return instance;
        }

        /**
         * createMutableAttribute: adds the attribute at its default value.
         */
        public MutableAttribute func_233814_a_(Attribute attribute) {
            this.createInstance(attribute);
            return this;
        }

        /**
         * createMutableAttribute: adds (or replaces) the attribute with this base value.
         */
        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            this.createInstance(attribute).func_111128_a(value);
            return this;
        }

        /**
         * create.
         */
        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(this.attributeMap);
        }
    }
}
