// Stand-in for Minecraft's Blocks (1.16): the vanilla blocks the mod names (air, fire, spawner and the stake's ground blocks).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * These constants are plain instances built when the class loads and never entered in a block
 * registry, unlike Minecraft, which registers each of its Blocks constants under a name.
 */
public class Blocks {
    public static final Block field_150350_a = new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
    public static final Block field_196658_i = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
    public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
    public static final Block field_196660_k = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
    public static final Block field_196661_l = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
    public static final Block field_150354_m = new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h));
    public static final Block field_196611_F = new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h));
    public static final Block field_150480_ab = new FireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b().func_235838_a_(state -> 15));
    public static final Block field_150474_ac = new SpawnerBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(5.0F).func_226896_b_());
    public static final Block field_150458_ak = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b));
    public static final Block field_150391_bh = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
    public static final Block field_185774_da = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.65F).func_200947_a(SoundType.field_185850_c));
}
