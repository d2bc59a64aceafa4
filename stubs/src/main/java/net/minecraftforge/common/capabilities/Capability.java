// Stand-in for Forge's Capability (1.16): the key a provider is asked for (compared by identity).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    /**
     * The name is dropped here; Forge's Capability keeps and returns it.
     */
    public Capability(String name) {
    }
}
