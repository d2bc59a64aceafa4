// Stand-in for Minecraft's Material (1.16): what a block is made of; the stand-in keeps none of its flags.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false, false, true);
    public static final Material field_151577_b = new Material(true, true, false, false);
    public static final Material field_151578_c = new Material(true, true, false, false);
    public static final Material field_151575_d = new Material(true, true, true, false);
    public static final Material field_151576_e = new Material(true, true, false, false);
    public static final Material field_151573_f = new Material(true, true, false, false);
    public static final Material field_151595_p = new Material(true, true, false, false);
    public static final Material field_151581_o = new Material(false, false, false, true);

    /**
     * Minecraft's Material constructor also takes a map colour, liquid and opacity flags and a
     * push reaction.
     */
    public Material(boolean solid, boolean blocksMovement, boolean flammable, boolean replaceable) {
    }
}
