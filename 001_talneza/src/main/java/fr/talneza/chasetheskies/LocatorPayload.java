/*
 * Carries a list of colored 3D points, each tagged with a UUID, as a network payload. Its codec
 * writes a count followed by each point's UUID, x, y, z and color, and reads them back in that
 * same order.
 */
package fr.talneza.chasetheskies;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record LocatorPayload(List<Point> points) implements class_8710 {
    public static final class_8710.class_9154<LocatorPayload> ID = new class_8710.class_9154(Chase.id("locator"));
    public static final class_9139<class_9129, LocatorPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_10804(payload.points.size());
                for (Point point : payload.points) {
                    buf.method_10797(point.uuid); buf.method_52940(point.x); buf.method_52940(point.y);
                    buf.method_52940(point.z); buf.method_53002(point.color);
                }
            },
            buf -> {
                int size = buf.method_10816();
                // Stops decoding with an exception on a negative count or a count above 4096, so a
                // bad count cannot drive a huge read loop.
                if (size < 0 || size > 4096) throw new IllegalArgumentException("Invalid waypoint count");
                List<Point> points = new ArrayList<>();
                // Fields must be read in exactly the order the writer emits them, or every later
                // value shifts.
                for (int i = 0; i < size; i++) points.add(new Point(buf.method_10790(), buf.readDouble(),
                        buf.readDouble(), buf.readDouble(), buf.readInt()));
                // The decoded list is returned unmodifiable.
                return new LocatorPayload(List.copyOf(points));
            });

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }

    public record Point(UUID uuid, double x, double y, double z, int color) {}
}
