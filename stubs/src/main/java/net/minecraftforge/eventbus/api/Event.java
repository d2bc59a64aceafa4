// Stand-in for Forge's Event (1.16): base of every posted event; nothing cancels one here.
package net.minecraftforge.eventbus.api;

public class Event {
}
