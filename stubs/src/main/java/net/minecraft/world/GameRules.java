// Stand-in for Minecraft's GameRules (1.16): a world's game rules; only the rules the mod reads, at their defaults.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_234896_G_ = new RuleKey<>("universalAnger", false);

    private final Map<RuleKey<?>, BooleanValue> values = new HashMap<>();

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return func_223585_a(key).func_223572_a();
    }

    public BooleanValue func_223585_a(RuleKey<BooleanValue> key) {
        return values.computeIfAbsent(key, k -> new BooleanValue(key.defaultValue));
    }

    public static final class RuleKey<T> {
        private final String name;
        private final boolean defaultValue;

        private RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class BooleanValue {
        /**
         * With no setter here, every rule keeps its default, unlike Minecraft, where rule values
         * can be changed.
         */
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean func_223572_a() {
            return value;
        }
    }
}
