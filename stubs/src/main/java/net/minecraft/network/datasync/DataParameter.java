// Stand-in for Minecraft's DataParameter (1.16): the key of one synced value, identified by its id.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        // Serializer not kept, unlike Minecraft.
        this.id = id;
    }

    public int func_187155_a() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DataParameter && ((DataParameter<?>) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return "<entity data: " + this.id + ">";
    }
}
