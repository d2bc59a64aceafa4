// Stand-in for Forge's ModLifecycleEvent (1.16): base of the loading stage events posted on a mod's bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ModLifecycleEvent extends Event {
}
