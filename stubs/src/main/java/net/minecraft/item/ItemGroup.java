// Stand-in for Minecraft's ItemGroup (1.16): a creative tab. Every tab made is kept in order, for
// the launcher to list.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ItemGroup {
    private static final List<ItemGroup> GROUPS = new ArrayList<>();

    private final String label;

    public ItemGroup(String label) {
        this.label = label;
        synchronized (GROUPS) {
            GROUPS.add(this);
        }
    }

    /**
     * Every tab made so far, in order (host internal).
     */
    public static List<ItemGroup> getGroups() {
        synchronized (GROUPS) {
            return Collections.unmodifiableList(new ArrayList<>(GROUPS));
        }
    }

    /**
     * The label the tab was made with (host internal).
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * createIcon.
     */
    public abstract ItemStack func_78016_d();
}
