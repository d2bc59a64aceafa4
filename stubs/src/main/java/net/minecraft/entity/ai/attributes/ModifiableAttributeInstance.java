// Stand-in for Minecraft's ModifiableAttributeInstance (1.16): an entity's value of one attribute, a base value
// plus modifiers (additions, then multiples of the base, then multiples of the total), clamped by the attribute.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Unlike Minecraft's, this instance has no persistent modifiers and no NBT saving, and it keeps
 * every modifier in one map.
 */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Consumer<ModifiableAttributeInstance> onChanged;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) {
        this.attribute = attribute;
        this.onChanged = onChanged;
        this.baseValue = attribute.func_111110_b();
    }

    /**
     * getAttribute.
     */
    public Attribute func_111123_a() {
        return this.attribute;
    }

    /**
     * getBaseValue.
     */
    public double func_111125_b() {
        return this.baseValue;
    }

    /**
     * setBaseValue.
     */
    public void func_111128_a(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.onChanged.accept(this);
        }
    }

    /**
     * applyNonPersistentModifier: a modifier with the id of one already applied is refused.
     */
    public void func_233767_b_(AttributeModifier modifier) {
        if (this.modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.onChanged.accept(this);
    }

    /**
     * removeModifier.
     */
    public void func_111124_b(AttributeModifier modifier) {
        this.func_188479_b(modifier.func_111167_a());
    }

    /**
     * removeModifier by id.
     */
    public void func_188479_b(UUID id) {
        if (this.modifiers.remove(id) != null) {
            this.onChanged.accept(this);
        }
    }

    /**
     * getValue.
     */
    public double func_111126_e() {
        // The value is recomputed on every call, whereas Minecraft caches it until a change; the
        // steps match, e.g. base 20, +4, multiply-base 0.5 and multiply-total 0.1 give (24 + 12) *
        // 1.1 = 39.6.
        double base = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) {
                base += m.func_111164_d();
            }
        }
        double value = base;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += base * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + m.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(value);
    }

    /**
     * copyValuesFromInstance: base value and modifiers.
     */
    public void func_233763_a_(ModifiableAttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifiers.clear();
        this.modifiers.putAll(other.modifiers);
        this.onChanged.accept(this);
    }
}
