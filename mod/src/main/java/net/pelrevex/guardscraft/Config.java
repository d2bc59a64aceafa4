/*
 * Registered as an event-bus subscriber, but declares no handlers at all.
 */
package net.pelrevex.guardscraft;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Config {
}
