/*
 * Ticking tile entity that, on every tick, finds the bow guards inside a box around its block and
 * sets each one's fired-arrow flag to true.
 */
package net.pelrevex.guardscraft.blocks.defensivesstructures.brazier;

import java.util.List;

import net.pelrevex.guardscraft.Registration;
import net.pelrevex.guardscraft.guards.distance.AbstractBowGuardEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class BrazierTileEntity extends TileEntity implements ITickableTileEntity {

    public BrazierTileEntity() {
        super(Registration.BRAZIER_TILE.get());
    }

    @Override
    public void func_73660_a() {
        detectCampFires();
    }

    /**
     * Detects if any bow guards are in the radius of brazier
     */
    public void detectCampFires() {
        // The box starts from this tile's block position, is widened with 5, and is stretched
        // along y only by a height read from the world. Detection runs again on every tick, and
        // this code only ever sets the flag to true; it never clears it.
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(this.func_174877_v())
                .func_186662_g(5)
                .func_72321_a(0, field_145850_b.func_234938_ad_(), 0);

        List<AbstractBowGuardEntity> list = field_145850_b.func_217357_a(AbstractBowGuardEntity.class, axisAlignedBB);

        for (final AbstractBowGuardEntity abstractBowGuardEntity : list) {
            abstractBowGuardEntity.setFiredArrow(true);
        }
    }
}
