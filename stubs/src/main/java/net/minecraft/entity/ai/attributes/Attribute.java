// Stand-in for Minecraft's Attribute (1.16): a named entity attribute with its default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String name;

    protected Attribute(String name, double defaultValue) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    /**
     * getDefaultValue.
     */
    public double func_111110_b() {
        return this.defaultValue;
    }

    /**
     * setShouldWatch.
     */
    public Attribute func_233753_a_(boolean watch) {
        // Ignores watch; Minecraft stores it for client sync.
        return this;
    }

    /**
     * clampValue: any value is allowed here.
     */
    public double func_111109_a(double value) {
        return value;
    }

    /**
     * getAttributeName: its translation key, e.g. "attribute.name.generic.max_health".
     */
    public String func_233754_c_() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
