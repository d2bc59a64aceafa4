// Stand-in for Forge's Event (1.16): base of every posted event, with cancellation for @Cancelable types.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
