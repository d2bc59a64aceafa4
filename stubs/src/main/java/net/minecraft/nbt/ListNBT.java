// Stand-in for Minecraft's ListNBT (1.16): a list tag whose elements share one tag type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Through AbstractList it equals any Java list with equal elements, unlike the game's, which
 * equals only another ListNBT.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tagList = new ArrayList<>();
    private byte tagType;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /**
     * getTagType: the type of the elements, 0 while empty.
     */
    public int func_230528_d__() {
        return this.tagType;
    }

    @Override
    public INBT get(int index) {
        return this.tagList.get(index);
    }

    @Override
    public int size() {
        return this.tagList.size();
    }

    @Override
    public INBT set(int index, INBT tag) {
        INBT previous = this.get(index);
        if (!this.accepts(tag)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + this.tagType);
        }
        this.tagList.set(index, tag);
        return previous;
    }

    @Override
    public void add(int index, INBT tag) {
        if (!this.accepts(tag)) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + this.tagType);
        }
        this.tagList.add(index, tag);
    }

    @Override
    public INBT remove(int index) {
        INBT tag = this.tagList.remove(index);
        if (this.tagList.isEmpty()) {
            this.tagType = 0;
        }
        return tag;
    }

    private boolean accepts(INBT tag) {
        if (tag.func_74732_a() == 0) {
            return false;
        }
        if (this.tagType == 0 || this.tagList.isEmpty()) {
            this.tagType = tag.func_74732_a();
            return true;
        }
        return this.tagType == tag.func_74732_a();
    }

    /**
     * getCompound: the compound at the index, or an empty one.
     */
    public CompoundNBT func_150305_b(int index) {
        if (index >= 0 && index < this.size() && this.get(index) instanceof CompoundNBT) {
            return (CompoundNBT) this.get(index);
        }
        return new CompoundNBT();
    }

    public double func_150309_d(int index) {
        if (index >= 0 && index < this.size() && this.get(index).func_74732_a() == 6) {
            return ((NumberNBT) this.get(index)).func_150286_g();
        }
        return 0.0D;
    }

    public float func_150308_e(int index) {
        if (index >= 0 && index < this.size() && this.get(index).func_74732_a() == 5) {
            return ((NumberNBT) this.get(index)).func_150288_h();
        }
        return 0.0F;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : this.tagList) {
            copy.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < this.tagList.size(); ++i) {
            builder.append(i == 0 ? "" : ",").append(this.tagList.get(i));
        }
        return builder.append(']').toString();
    }
}
