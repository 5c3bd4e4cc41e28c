// Stand-in for Minecraft 1.21.1's EntityRenderer (class_897), for the mods in this repository.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    protected float field_4673;
    protected float field_4672 = 1.0F;

    protected class_897(class_5617.class_5618 ctx) { field_4676 = ctx.method_32166(); }

    public abstract class_2960 method_3931(T entity);

    /** Inert drawing; a leashed entity still goes through renderLeash so leash hooks run. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (entity instanceof class_9817 leashable && leashable.method_60952() != null) {
            method_61049(entity, tickDelta, matrices, vertexConsumers, leashable.method_60952());
        }
    }

    private <E extends class_1297> void method_61049(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, E holder) {
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23587());
        class_243 delta = holder.method_30950(tickDelta).method_1020(entity.method_30950(tickDelta));
        matrices.method_22903();
        Matrix4f model = matrices.method_23760().method_23761();
        for (int segment = 0; segment <= 24; segment++) {
            method_61050(consumer, model, (float) delta.field_1352, (float) delta.field_1351, (float) delta.field_1350, light(entity), light(holder), 15, 15, 0.025F, 0.025F, 0.0F, 0.0F, segment, false);
        }
        matrices.method_22909();
    }

    private static int light(class_1297 entity) { return 15; }

    /**
     * The body is empty, so no leash vertices are written, while vanilla writes a quad to the
     * consumer for each segment.
     */
    private static void method_61050(class_4588 consumer, Matrix4f model, float dx, float dy, float dz, int startBlockLight, int endBlockLight,
            int startSkyLight, int endSkyLight, float startBand, float endBand, float bandX, float bandZ, int segment, boolean reversed) {}

}
