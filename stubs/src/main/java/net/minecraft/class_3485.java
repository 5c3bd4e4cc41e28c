// Stand-in for Minecraft 1.21.1's StructureTemplateManager (class_3485), for the mods in this repository.
package net.minecraft;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/** Templates by id, read once from data/<namespace>/structure/<path>.nbt (gzipped NBT) on the class path; else blank. */
public class class_3485 {
    private final Map<class_2960, class_3499> templates = new HashMap<>();

    public class_3499 method_15091(class_2960 id) { return templates.computeIfAbsent(id, class_3485::load); }

    private static class_3499 load(class_2960 id) {
        class_3499 template = new class_3499();
        class_3300.standInData().method_14486(class_2960.method_60655(id.method_12836(), "structure/" + id.method_12832() + ".nbt")).ifPresent(file -> {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(file.method_14482())))) {
                byte type = in.readByte();
                in.readUTF();
                // Unlike the game, no data fixing by DataVersion is applied to the NBT before it
                // is read.
                template.method_15183(null, (class_2487) read(in, type));
            } catch (IOException | ClassCastException e) {
                // A file that fails to load throws here, while the game logs the failure and hands
                // back a blank template.
                throw new UncheckedIOException(new IOException("Couldn't load structure " + id, e));
            }
        });
        return template;
    }

    /** One NBT element of the given type, in the game's binary form. */
    private static class_2520 read(DataInputStream in, byte type) throws IOException {
        switch (type) {
            case 9 -> {
                byte elementType = in.readByte();
                class_2499 list = new class_2499();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, elementType));
                return list;
            }
            case 10 -> {
                class_2487 compound = new class_2487();
                for (byte t; (t = in.readByte()) != 0; ) compound.method_10566(in.readUTF(), read(in, t));
                return compound;
            }
            default -> {
                return new class_2520.Primitive(type, switch (type) {
                    case 1 -> in.readByte();
                    case 2 -> in.readShort();
                    case 3 -> in.readInt();
                    case 4 -> in.readLong();
                    case 5 -> in.readFloat();
                    case 6 -> in.readDouble();
                    case 8 -> in.readUTF();
                    case 7 -> { byte[] a = new byte[in.readInt()]; in.readFully(a); yield a; }
                    case 11 -> { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); yield a; }
                    case 12 -> { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); yield a; }
                    default -> throw new IOException("Unknown NBT type " + type);
                });
            }
        }
    }
}
