// Stand-in for Minecraft's IDataSerializer (1.16): the type of a synced value; makes keys (no network here).
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    /**
     * createKey.
     */
    default DataParameter<T> func_187161_a(int id) {
        return new DataParameter<>(id, this);
    }
}
