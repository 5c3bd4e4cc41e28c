// Stand-in for Minecraft 1.21.1's Transformation (class_7179), for the mods in this repository.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {
    /** Interpolation between keyframes[start] and keyframes[end], scaled, written into dest. */
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    public static class class_7181 {
        public static final class_7180 field_37884 = (dest, delta, keys, start, end, scale) -> {
            Vector3f a = keys[start].target(), b = keys[end].target();
            return a.lerp(b, delta, dest).mul(scale);
        };
        public static final class_7180 field_37885 = (dest, delta, keys, start, end, scale) -> {
            Vector3f p0 = keys[Math.max(0, start - 1)].target(), p1 = keys[start].target();
            Vector3f p2 = keys[end].target(), p3 = keys[Math.min(keys.length - 1, end + 1)].target();
            return dest.set(spline(delta, p0.x(), p1.x(), p2.x(), p3.x()), spline(delta, p0.y(), p1.y(), p2.y(), p3.y()),
                    spline(delta, p0.z(), p1.z(), p2.z(), p3.z())).mul(scale);
        };

        /** Catmull-Rom spline through p1 (t=0) and p2 (t=1). */
        private static float spline(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
        }
    }

    /** Target: where an interpolated vector goes on a part. */
    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    public static class class_7183 {
        public static final class_7182 field_37886 = class_630::moveOrigin;
        public static final class_7182 field_37887 = class_630::rotate;
        public static final class_7182 field_37888 = class_630::scale;
    }
}
