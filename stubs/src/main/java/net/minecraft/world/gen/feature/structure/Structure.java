// Stand-in for Minecraft's Structure (1.16): a kind of generated structure, known by name only (no world generation here).
package net.minecraft.world.gen.feature.structure;

public class Structure<C> {
    public static final Structure<?> field_236374_j_ = new Structure<>("structure");

    private final String name;

    public Structure(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Structure{" + name + "}";
    }
}
