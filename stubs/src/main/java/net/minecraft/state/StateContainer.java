// Stand-in for Minecraft's StateContainer (1.16): every state of one owner (a block), one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S> {
    private final ImmutableList<S> validStates;

    private StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        // The states share one table from property values to state, so a state can find its
        // neighbours; the table is filled once all states exist.
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties go in insertion order; Minecraft sorts them by name.
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            ImmutableMap<Property<?>, Comparable<?>> immutableValues = ImmutableMap.copyOf(values);
            S state = factory.create(owner, immutableValues, table);
            table.put(immutableValues, state);
            states.add(state);
        }
        this.validStates = states.build();
    }

    /** The first state: each property at its first allowed value. */
    public S func_177621_b() {
        return validStates.get(0);
    }

    /** Makes a state of the given owner from its property values and the shared table of its owner's states. */
    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> table);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are refused; Minecraft also refuses odd property names and
         * properties with fewer than two values.
         */
        public Builder<O, S> func_206894_a(Property<?>... toAdd) {
            for (Property<?> property : toAdd) {
                if (properties.containsKey(property.func_177701_a())) {
                    throw new IllegalArgumentException(owner + " has duplicate property " + property.func_177701_a());
                }
                properties.put(property.func_177701_a(), property);
            }
            return this;
        }

        public StateContainer<O, S> create(IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }
    }
}
