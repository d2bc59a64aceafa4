// Stand-in for Minecraft's FireBlock (1.16): the fire block; it neither burns nor spreads by itself here.
package net.minecraft.block;

public class FireBlock extends AbstractFireBlock {
    public FireBlock(AbstractBlock.Properties properties) {
        super(properties, 1.0F);
    }
}
