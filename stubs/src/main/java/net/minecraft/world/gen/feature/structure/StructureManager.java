// Stand-in for Minecraft's StructureManager (1.16): finds the structure at a position; no structures are generated here, so none is found.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.BlockPos;

public class StructureManager {
    public StructureStart<?> func_235010_a_(BlockPos pos, boolean wholeStructure, Structure<?> structure) {
        return StructureStart.NONE;
    }
}
