// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public Map<String, Tag> entries() {
        return this.tags;
    }

    public void put(String key, Tag tag) {
        this.tags.put(key, tag);
    }

    public void putString(String key, String value) {
        put(key, new StringTag(value));
    }

    public void putInt(String key, int value) {
        put(key, new NumericTag((byte) 3, value));
    }

    public void putFloat(String key, float value) {
        put(key, new NumericTag((byte) 5, value));
    }

    public void putBoolean(String key, boolean value) {
        put(key, new NumericTag((byte) 1, (byte) (value ? 1 : 0)));
    }

    public void remove(String key) {
        this.tags.remove(key);
    }

    public Optional<String> getString(String key) {
        return Optional.ofNullable(this.tags.get(key)).flatMap(Tag::asString);
    }

    public Optional<Integer> getInt(String key) {
        return number(key).map(Number::intValue);
    }

    public Optional<Float> getFloat(String key) {
        return number(key).map(Number::floatValue);
    }

    public Optional<Boolean> getBoolean(String key) {
        return number(key).map(number -> number.byteValue() != 0);
    }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        return Optional.ofNullable(this.tags.get(key)).flatMap(tag -> codec.parse(NbtOps.INSTANCE, tag).result());
    }

    public ListTag getListOrEmpty(String key) {
        return this.tags.get(key) instanceof ListTag list ? list : new ListTag();
    }

    private Optional<Number> number(String key) {
        return Optional.ofNullable(this.tags.get(key)).flatMap(Tag::asNumber);
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, tag) -> copy.put(key, tag.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && this.tags.equals(tag.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }

    /**
     * Prints the map's Map.toString form, not the SNBT text that Minecraft's CompoundTag gives.
     */
    @Override
    public String toString() {
        return this.tags.toString();
    }
}
