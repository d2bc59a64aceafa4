// Stand-in for Minecraft's CompoundNBT (1.16): a map of named tags, with the typed get/put members.
// Getters of a missing or mistyped key answer the type's default (0, "", false, an empty tag).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Keys keep insertion order here through a LinkedHashMap, unlike the game's hash map, and all
 * number tags share one NumberNBT class, set apart only by type id.
 */
public class CompoundNBT implements INBT {
    private final Map<String, INBT> tagMap = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    /**
     * put: stores the tag under the key and returns the one it replaced.
     */
    @Nullable
    public INBT func_218657_a(String key, INBT value) {
        return this.tagMap.put(key, value);
    }

    public void func_74774_a(String key, byte value) {
        this.tagMap.put(key, new NumberNBT(1, value));
    }

    public void func_74777_a(String key, short value) {
        this.tagMap.put(key, new NumberNBT(2, value));
    }

    public void func_74768_a(String key, int value) {
        this.tagMap.put(key, new NumberNBT(3, value));
    }

    public void func_74776_a(String key, float value) {
        this.tagMap.put(key, new NumberNBT(5, value));
    }

    public void func_74780_a(String key, double value) {
        this.tagMap.put(key, new NumberNBT(6, value));
    }

    public void func_74778_a(String key, String value) {
        this.tagMap.put(key, StringNBT.func_229705_a_(value));
    }

    public void func_74757_a(String key, boolean value) {
        this.tagMap.put(key, new NumberNBT(1, (byte) (value ? 1 : 0)));
    }

    public void func_74783_a(String key, int[] value) {
        this.tagMap.put(key, new IntArrayNBT(value));
    }

    /**
     * putUniqueId: the UUID as an array of four ints, most significant first.
     */
    public void func_186854_a(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.func_74783_a(key, new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least });
    }

    /**
     * hasUniqueId.
     */
    public boolean func_186855_b(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof IntArrayNBT && ((IntArrayNBT) tag).func_150302_c().length == 4;
    }

    /**
     * getUniqueId.
     */
    public UUID func_186857_a(String key) {
        if (!this.func_186855_b(key)) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4 under " + key);
        }
        int[] ints = ((IntArrayNBT) this.tagMap.get(key)).func_150302_c();
        long most = (long) ints[0] << 32 | ints[1] & 0xFFFFFFFFL;
        long least = (long) ints[2] << 32 | ints[3] & 0xFFFFFFFFL;
        return new UUID(most, least);
    }

    /**
     * getTagId: the type of the key's tag, 0 when missing.
     */
    public byte func_150299_b(String key) {
        INBT tag = this.tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    /**
     * contains: the key holds a tag of this type; 99 matches any number.
     */
    public boolean func_150297_b(String key, int type) {
        int id = this.func_150299_b(key);
        if (id == type) {
            return true;
        }
        return type == 99 && id >= 1 && id <= 6;
    }

    private NumberNBT number(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof NumberNBT ? (NumberNBT) tag : null;
    }

    public byte func_74771_c(String key) {
        NumberNBT tag = this.number(key);
        return tag == null ? 0 : tag.func_150290_f();
    }

    public short func_74765_d(String key) {
        NumberNBT tag = this.number(key);
        return tag == null ? 0 : tag.func_150289_e();
    }

    public int func_74762_e(String key) {
        NumberNBT tag = this.number(key);
        return tag == null ? 0 : tag.func_150287_d();
    }

    public float func_74760_g(String key) {
        NumberNBT tag = this.number(key);
        return tag == null ? 0.0F : tag.func_150288_h();
    }

    public double func_74769_h(String key) {
        NumberNBT tag = this.number(key);
        return tag == null ? 0.0D : tag.func_150286_g();
    }

    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof StringNBT ? tag.func_150285_a_() : "";
    }

    /**
     * getCompound: the key's compound, or a new empty one (not stored).
     */
    public CompoundNBT func_74775_l(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    /**
     * getList: the key's list when its elements are of this type (or it is empty), else a new
     * empty one.
     */
    public ListNBT func_150295_c(String key, int type) {
        INBT tag = this.tagMap.get(key);
        if (tag instanceof ListNBT) {
            ListNBT list = (ListNBT) tag;
            if (list.isEmpty() || list.func_230528_d__() == type) {
                return list;
            }
        }
        return new ListNBT();
    }

    public void func_82580_o(String key) {
        this.tagMap.remove(key);
    }

    public boolean func_82582_d() {
        return this.tagMap.isEmpty();
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, INBT> entry : this.tagMap.entrySet()) {
            copy.func_218657_a(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CompoundNBT && this.tagMap.equals(((CompoundNBT) other).tagMap);
    }

    @Override
    public int hashCode() {
        return this.tagMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, INBT> entry : this.tagMap.entrySet()) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            // Keys are written as they are here, while the game quotes any key that is not plain
            // letters, digits and a few marks.
            builder.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return builder.append('}').toString();
    }
}
