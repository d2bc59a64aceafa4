// Stand-in for Minecraft's AttributeModifierManager (1.16): one entity's attribute instances, created on first use
// from its type's AttributeModifierMap.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instanceMap = new HashMap<>();
    private final AttributeModifierMap template;

    public AttributeModifierManager(AttributeModifierMap template) {
        this.template = template;
    }

    /**
     * getAttributeInstance: null when the entity's type has no such attribute.
     */
    @Nullable
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.instanceMap.get(attribute);
        if (instance == null) {
            // The change callback does nothing here; Minecraft records changed attributes for
            // syncing.
            instance = this.template.func_233806_a_(i -> { }, attribute);
            if (instance != null) {
                this.instanceMap.put(attribute, instance);
            }
        }
        return instance;
    }

    /**
     * getAttributeValue: the attribute's default when the entity lacks it.
     */
    public double func_233795_c_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.instanceMap.get(attribute);
        return instance != null ? instance.func_111126_e() : this.template.func_233804_a_(attribute);
    }

    /**
     * removeModifiers: takes off each modifier from the attribute it is listed under.
     */
    public void func_233785_a_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.asMap().forEach((attribute, list) -> {
            ModifiableAttributeInstance instance = this.instanceMap.get(attribute);
            if (instance != null) {
                list.forEach(instance::func_111124_b);
            }
        });
    }

    /**
     * reapplyModifiers: puts each modifier on the attribute it is listed under (replacing one with its id).
     */
    public void func_233793_b_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = this.func_233779_a_(attribute);
            if (instance != null) {
                instance.func_111124_b(modifier);
                instance.func_233767_b_(modifier);
            }
        });
    }

    /**
     * The instances in use so far (those read or changed).
     */
    public Collection<ModifiableAttributeInstance> func_233789_b_() {
        return this.instanceMap.values();
    }
}
