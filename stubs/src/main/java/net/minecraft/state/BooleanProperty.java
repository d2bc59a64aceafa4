// Stand-in for Minecraft's BooleanProperty (1.16): a true/false block state property.
package net.minecraft.state;

import java.util.Collection;

import com.google.common.collect.ImmutableList;

public class BooleanProperty extends Property<Boolean> {
    private final ImmutableList<Boolean> allowedValues = ImmutableList.of(true, false);

    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return allowedValues;
    }
}
