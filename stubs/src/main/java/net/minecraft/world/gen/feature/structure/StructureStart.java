// Stand-in for Minecraft's StructureStart (1.16): one generated structure; the only one here is the invalid "none".
package net.minecraft.world.gen.feature.structure;

public class StructureStart<C> {
    /** Host internal: the answer when no structure is found. */
    public static final StructureStart<?> NONE = new StructureStart<>();

    public boolean func_75069_d() {
        return false;
    }
}
