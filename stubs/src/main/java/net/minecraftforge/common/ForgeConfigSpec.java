// Stand-in for Forge's ForgeConfigSpec (1.16): the settings of a config file (paths, defaults, ranges, comments) and their loaded values.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Here the config is only kept. Forge's setConfig also checks it against the spec, and if it
     * is not correct it corrects the config and saves it when it is a file config.
     */
    public void setConfig(CommentedConfig config) {
        this.childConfig = config;
    }

    /**
     * Puts each value of the file into the output in spec order, its default where the file has
     * none or one the spec rejects, with the comments. Returns true when the output differs from
     * the file (a value was set to its default, or the file held entries the spec does not know).
     */
    public boolean correct(UnmodifiableConfig file, CommentedConfig out) {
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            Object raw;
            try {
                raw = file.get(value.path);
            } catch (ClassCastException e) {
                raw = null;
            }
            // An integer outside its range is replaced by the default here. Forge's range check
            // clamps such a number to min or max instead.
            if (raw instanceof UnmodifiableConfig || !value.validator.test(raw)) {
                raw = value.defaultValue;
                changed = true;
            }
            out.set(value.path, raw);
            if (value.comment != null) {
                out.setComment(value.path, value.comment);
            }
        }
        return changed || countValues(file) != values.size();
    }

    private static int countValues(UnmodifiableConfig config) {
        int count = 0;
        for (Object value : config.valueMap().values()) {
            count += value instanceof UnmodifiableConfig ? countValues((UnmodifiableConfig) value) : 1;
        }
        return count;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        /**
         * The translation key is ignored in this stub. Forge keeps it for the entry the builder
         * defines next, for its config screens.
         */
        public Builder translation(String translationKey) {
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, raw -> {
                if (!(raw instanceof Integer || raw instanceof Long)) {
                    return false;
                }
                long v = ((Number) raw).longValue();
                return v >= min && v <= max;
            }));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T o = consumer.apply(this);
            return Pair.of(o, this.build());
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(Collections.unmodifiableList(new ArrayList<>(values)));
            values.forEach(v -> v.spec = spec);
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            ConfigValue<?> added = value;
            added.comment = comment;
            comment = null;
            values.add(added);
            return value;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return Collections.unmodifiableList(full);
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;
        private String comment;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        @Override
        public T get() {
            if (spec == null) {
                throw new IllegalStateException("Cannot get config value before spec is built");
            }
            if (spec.childConfig == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return convert(spec.childConfig.get(path));
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, Predicate<Object> validator) {
            super(path, defaultValue, validator);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }
}
