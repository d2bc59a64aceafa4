package net.pelrevex.guardscraft.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's one network channel: the recruitment desk screens send their recruit requests through
 * it to the server.
 */
public class Networking {

    /**
     * Null until registerMessages runs. Calling sendToServer before that throws
     * NullPointerException.
     */
    private static SimpleChannel INSTANCE;

    // Called once from ModSetup.init, during common setup.
    public static void registerMessages() {
        // The protocol version is "1.0", but both accept checks return true, so any remote version
        // is accepted.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("guardscraft", "guardscraft"), () -> "1.0", version -> true, version -> true);
        // Discriminators 0 and 1 identify the packets on the wire. Both sides must register the
        // same classes under the same numbers.
        INSTANCE.registerMessage(0, CallRecruitMeleeUnits.class, CallRecruitMeleeUnits::toBytes, CallRecruitMeleeUnits::new, CallRecruitMeleeUnits::handle);
        INSTANCE.registerMessage(1, CallRecruitDistanceUnits.class, CallRecruitDistanceUnits::toBytes, CallRecruitDistanceUnits::new, CallRecruitDistanceUnits::handle);
    }

    public static void sendToServer(Object packet) {
        INSTANCE.sendToServer(packet);
    }
}
