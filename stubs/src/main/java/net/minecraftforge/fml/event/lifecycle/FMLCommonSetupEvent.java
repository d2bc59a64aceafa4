// Stand-in for Forge's FMLCommonSetupEvent (1.16): posted on each mod's bus after registration, on both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ModLifecycleEvent {
}
