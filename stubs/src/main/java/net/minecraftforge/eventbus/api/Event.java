// Stand-in for Forge's Event (1.16): base of every posted event; there is no setCanceled here, so isCanceled stays false.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
