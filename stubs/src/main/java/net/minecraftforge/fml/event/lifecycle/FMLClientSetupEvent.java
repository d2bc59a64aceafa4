// Stand-in for Forge's FMLClientSetupEvent (1.16): posted on each mod's bus after common setup, on the client only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ModLifecycleEvent {
}
