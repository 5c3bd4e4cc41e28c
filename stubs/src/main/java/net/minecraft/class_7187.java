// Stand-in for Minecraft 1.21.1's AnimationHelper (class_7187), for the mods in this repository.
package net.minecraft;

import java.util.List;
import java.util.Map;
import org.joml.Vector3f;

public class class_7187 {
    /** Applies every bone track of the animation at the given time (ms) to the model's parts of those names. */
    public static void method_41827(class_5597<?> model, class_7184 animation, long runningTime, float scale, Vector3f temp) {
        float seconds = runningTime / 1000.0F;
        if (animation.looping() && animation.lengthInSeconds() > 0) seconds %= animation.lengthInSeconds();
        final float time = seconds;
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            model.method_41925(bone.getKey()).ifPresent(part -> {
                for (class_7179 track : bone.getValue()) {
                    class_7186[] keys = track.keyframes();
                    // Tracks without keyframes are skipped here; Minecraft's helper reads the
                    // first keyframe of such a track and throws.
                    if (keys.length == 0) continue;
                    int start = 0;
                    while (start + 1 < keys.length && keys[start + 1].timestamp() <= time) start++;
                    int end = Math.min(keys.length - 1, start + 1);
                    float span = keys[end].timestamp() - keys[start].timestamp();
                    float delta = end == start || span <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (time - keys[start].timestamp()) / span));
                    keys[end].interpolation().apply(temp, delta, keys, start, end, scale);
                    track.target().apply(part, temp);
                }
            });
        }
    }

    /** Blockbench-style translation: y points up, model space points down. */
    public static Vector3f method_41823(float x, float y, float z) { return new Vector3f(x, -y, z); }

    public static Vector3f method_41829(float x, float y, float z) { return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)); }

    public static Vector3f method_41822(double x, double y, double z) { return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0)); }
}
