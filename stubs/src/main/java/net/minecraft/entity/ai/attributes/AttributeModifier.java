// Stand-in for Minecraft's AttributeModifier (1.16): an amount added to an attribute by one of three operations.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    /**
     * getID.
     */
    public UUID func_111167_a() {
        return this.id;
    }

    /**
     * getOperation.
     */
    public Operation func_220375_c() {
        return this.operation;
    }

    /**
     * getAmount.
     */
    public double func_111164_d() {
        return this.amount;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof AttributeModifier && this.id.equals(((AttributeModifier) o).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }

    /**
     * Unlike Minecraft's, these constants carry no numeric ids and cannot be looked up by one.
     */
    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
