// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    /**
     * No cap on length here; the game throws once a VarInt runs past five bytes.
     */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(ByteBufCodecs::writeVarInt, buffer -> {
        int value = 0;
        int shift = 0;
        byte next;
        do {
            next = buffer.readByte();
            value |= (next & 0x7F) << shift;
            shift += 7;
        } while ((next & 0x80) != 0);
        return value;
    });

    public static final StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = StreamCodec.of(
            ByteBufCodecs::writeTag, buffer -> (CompoundTag) readTag(buffer, buffer.readByte()));

    private ByteBufCodecs() {
    }

    private static void writeVarInt(ByteBuf buffer, int value) {
        while ((value & ~0x7F) != 0) {
            buffer.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer.writeByte(value);
    }

    private static void writeString(ByteBuf buffer, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buffer, bytes.length);
        buffer.writeBytes(bytes);
    }

    /**
     * Differs from the game's NBT layout: strings get a VarInt length and UTF-8, not a two-byte
     * length and modified UTF-8, a compound entry puts its key before its type byte, and a list
     * gives a VarInt count and a type per element, not one type and an int count.
     */
    private static void writeTag(ByteBuf buffer, Tag tag) {
        buffer.writeByte(tag.getId());
        switch (tag) {
            case NumericTag number when number.id() == 1 -> buffer.writeByte(number.value().byteValue());
            case NumericTag number when number.id() == 3 -> buffer.writeInt(number.value().intValue());
            case NumericTag number when number.id() == 5 -> buffer.writeFloat(number.value().floatValue());
            case NumericTag number -> buffer.writeDouble(number.value().doubleValue());
            case StringTag value -> writeString(buffer, value.value());
            case ListTag list -> {
                writeVarInt(buffer, list.size());
                list.forEach(element -> writeTag(buffer, element));
            }
            case CompoundTag compound -> {
                compound.entries().forEach((key, value) -> {
                    writeString(buffer, key);
                    writeTag(buffer, value);
                });
                buffer.writeByte(0);
            }
            default -> throw new IllegalArgumentException("Unknown tag " + tag);
        }
    }

    private static Tag readTag(ByteBuf buffer, byte id) {
        return switch (id) {
            case 1 -> new NumericTag(id, buffer.readByte());
            case 3 -> new NumericTag(id, buffer.readInt());
            case 5 -> new NumericTag(id, buffer.readFloat());
            case 6 -> new NumericTag(id, buffer.readDouble());
            case 8 -> new StringTag(readString(buffer));
            case 9 -> {
                ListTag list = new ListTag();
                for (int size = VAR_INT.decode(buffer); size > 0; size--) {
                    list.add(readTag(buffer, buffer.readByte()));
                }
                yield list;
            }
            case 10 -> {
                CompoundTag compound = new CompoundTag();
                for (byte next = buffer.readByte(); next != 0; next = buffer.readByte()) {
                    String key = readString(buffer);
                    compound.put(key, readTag(buffer, buffer.readByte()));
                }
                yield compound;
            }
            default -> throw new IllegalArgumentException("Unknown tag type " + id);
        };
    }

    private static String readString(ByteBuf buffer) {
        return buffer.readCharSequence(VAR_INT.decode(buffer), StandardCharsets.UTF_8).toString();
    }
}
