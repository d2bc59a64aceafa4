// Stand-in for Minecraft's SoundEvents (1.16): the vanilla sound events the mod plays (sound itself stays silent here).
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187643_bs = register("block.fire.ambient");
    public static final SoundEvent field_187652_bv = register("block.furnace.fire_crackle");
    public static final SoundEvent field_187866_fi = register("entity.skeleton.shoot");
    public static final SoundEvent field_204780_be = register("entity.drowned.shoot");
    public static final SoundEvent field_203268_ij = register("item.trident.hit");
    public static final SoundEvent field_203269_ik = register("item.trident.hit_ground");
    public static final SoundEvent field_203270_il = register("item.trident.return");
    public static final SoundEvent field_203271_im = register("item.trident.riptide_1");
    public static final SoundEvent field_203272_in = register("item.trident.riptide_2");
    public static final SoundEvent field_203273_io = register("item.trident.riptide_3");
    public static final SoundEvent field_203274_ip = register("item.trident.throw");
    public static final SoundEvent field_203275_iq = register("item.trident.thunder");

    /**
     * Builds the event without putting it in any registry, unlike the game, which registers each
     * sound event under its key.
     */
    private static SoundEvent register(String key) {
        return new SoundEvent(new ResourceLocation("minecraft", key));
    }
}
