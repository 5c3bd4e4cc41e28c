// Stand-in for Minecraft 1.21.1's EntityType (class_1299), for the mods in this repository.
package net.minecraft;

import java.util.function.Consumer;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_4019> field_17943 = register("fox", class_1300.<class_4019>method_5903(class_4019::new, class_1311.field_6294).method_17687(0.6f, 0.7f));
    public static final class_1299<class_7689> field_40116 = register("camel", class_1300.<class_7689>method_5903(class_7689::new, class_1311.field_6294).method_17687(1.7f, 2.375f));
    public static final class_1299<class_1456> field_6042 = register("polar_bear", class_1300.<class_1456>method_5903(class_1456::new, class_1311.field_6294).method_17687(1.4f, 1.4f));
    public static final class_1299<class_1507> field_6048 = register("zombie_horse", class_1300.<class_1507>method_5903(class_1507::new, class_1311.field_6294).method_17687(1.3964844f, 1.6f));
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1300.<class_1642>method_5903(class_1642::new, class_1311.field_6302).method_17687(0.6f, 1.95f).method_55687(1.74f));
    public static final class_1299<class_1551> field_6123 = register("drowned", class_1300.<class_1551>method_5903(class_1551::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1576> field_6071 = register("husk", class_1300.<class_1576>method_5903(class_1576::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1430> field_6085 = register("cow", class_1300.<class_1430>method_5903(class_1430::new, class_1311.field_6294).method_17687(0.9f, 1.4f).method_55687(1.3f));
    public static final class_1299<class_1564> field_6090 = register("evoker", class_1300.<class_1564>method_5903(class_1564::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1452> field_6093 = register("pig", class_1300.<class_1452>method_5903(class_1452::new, class_1311.field_6294).method_17687(0.9f, 0.9f));
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_55687(1.62f));
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1300.<class_1472>method_5903(class_1472::new, class_1311.field_6294).method_17687(0.9f, 1.3f).method_55687(1.235f));
    public static final class_1299<class_1690> field_6121 = register("boat", class_1300.<class_1690>method_5903(class_1690::new, class_1311.field_17715).method_17687(1.375f, 0.5625f));
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1300.<class_1428>method_5903(class_1428::new, class_1311.field_6294).method_17687(0.4f, 0.7f).method_55687(0.644f));
    public static final class_1299<class_1438> field_6143 = register("mooshroom", class_1300.<class_1438>method_5903(class_1438::new, class_1311.field_6294).method_17687(0.9f, 1.4f).method_55687(1.3f));
    /**
     * Item tracking keeps the defaults here, while the game tracks item entities at range 6 and
     * updates them every 20 ticks.
     */
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1300.<class_1538>method_5903(class_1538::new, class_1311.field_17715).method_17687(0f, 0f));
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1300.<class_1493>method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6f, 0.85f));
    public static final class_1299<class_3989> field_17713 = register("wandering_trader", class_1300.<class_3989>method_5903(class_3989::new, class_1311.field_17715).method_17687(0.6f, 1.95f));
    public static final class_1299<class_1681> field_6144 = register("egg", class_1300.<class_1681>method_5903(class_1681::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    public static final class_1299<class_1451> field_16281 = register("cat", class_1300.<class_1451>method_5903(class_1451::new, class_1311.field_6294).method_17687(0.6f, 0.7f));
    public static final class_1299<class_1463> field_6140 = register("rabbit", class_1300.<class_1463>method_5903(class_1463::new, class_1311.field_6294).method_17687(0.4f, 0.5f));
    public static final class_1299<class_1646> field_6077 = register("villager", class_1300.<class_1646>method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6f, 1.95f).method_55687(1.62f));
    public static final class_1299<class_1477> field_6114 = register("squid", class_1300.<class_1477>method_5903(class_1477::new, class_1311.field_6300).method_17687(0.8f, 0.8f));
    public static final class_1299<class_1433> field_6087 = register("dolphin", class_1300.<class_1433>method_5903(class_1433::new, class_1311.field_6300).method_17687(0.9f, 0.6f));
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1300.<class_1439>method_5903(class_1439::new, class_1311.field_17715).method_17687(1.4f, 2.7f));
    public static final class_1299<class_1540> field_6089 = register("falling_block", class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98f, 0.98f));
    static {
        // The ghast is not made fire-immune here, while the game's ghast is fire-immune.
        register("ghast", class_1300.<class_1571>method_5903(class_1571::new, class_1311.field_6302).method_17687(4f, 4f));
        register("fireball", class_1300.<class_1674>method_5903(class_1674::new, class_1311.field_17715).method_17687(1f, 1f));
        register("leash_knot", class_1300.<class_1532>method_5903(class_1532::new, class_1311.field_17715).method_17687(0.375f, 0.5f));
        register("potion", class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25f, 0.25f));
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(name), builder.method_5905(name));
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final boolean fireImmune;
    private final int maxTrackingRange, trackingTickInterval;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune, int maxTrackingRange, int trackingTickInterval) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.maxTrackingRange = maxTrackingRange;
        this.trackingTickInterval = trackingTickInterval;
    }

    public class_1311 method_5891() { return spawnGroup; }
    public float method_17685() { return dimensions.comp_2185(); }
    public float method_17686() { return dimensions.comp_2186(); }
    public class_4048 method_18386() { return dimensions; }
    public boolean method_20210(class_6862<class_1299<?>> tag) {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id != null && class_7923.field_41177.method_55841(id).map(e -> e.method_40220(tag)).orElse(false);
    }
    public class_238 method_58629(double x, double y, double z) {
        float w = method_17685() / 2f;
        return new class_238(x - w, y, z - w, x + w, y + method_17686(), z + w);
    }

    /**
     * Null comes back only when there is no factory, as for the player type, while the game also
     * gives null when the type's required features are disabled in the world.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public static <T extends class_1297> Consumer<T> method_48009(class_3218 world, class_1799 stack, class_1657 player) {
        // This consumer does nothing, while the game's copier gives the entity the stack's custom
        // name and stored entity data.
        return entity -> {};
    }

    /**
     * alignPosition and invertY are ignored, so the entity stands at the block's y, while the game
     * uses them to lift it onto the block's collision shape.
     */
    public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        T entity = method_5883(world);
        if (entity == null) return null;
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.method_8409().method_43057() * 360f, 0f);
        if (entity instanceof class_1308 mob) {
            // The game also sets the body yaw here and plays the mob's ambient sound after
            // initialising it.
            mob.method_5847(mob.method_36454());
            // The difficulty is null here, while the game passes the world's local difficulty at
            // the mob's position.
            mob.method_5943(world, null, reason, null);
        }
        if (afterCreate != null) afterCreate.accept(entity);
        return entity;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6f, height = 1.8f;
        private Float eyeHeight;
        private boolean fireImmune;
        private int maxTrackingRange = 5, trackingTickInterval = 3;
        private final class_9066.class_9067 attachments = class_9066.method_55673();

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) { this.factory = factory; this.spawnGroup = spawnGroup; }
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory, spawnGroup); }
        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        public class_1300<T> method_19947() { this.fireImmune = true; return this; }
        public class_1300<T> method_27299(int range) { this.maxTrackingRange = range; return this; }
        public class_1300<T> method_27300(int interval) { this.trackingTickInterval = interval; return this; }
        public class_1300<T> method_55687(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }
        public class_1300<T> method_55690(class_243... offsets) { for (class_243 o : offsets) attachments.method_55683(class_9064.field_47743, o); return this; }
        public class_1300<T> method_55691(float offset) { attachments.method_55682(class_9064.field_47744, 0f, -offset, 0f); return this; }
        /** Fabric's injected no-argument build (FabricEntityType.Builder). */
        public class_1299<T> build() { return method_5905(null); }
        /**
         * The id goes unused here, while the game checks it against the data fixer's entity types
         * when the type is saveable.
         */
        public class_1299<T> method_5905(String id) {
            class_4048 dims = class_4048.method_18384(width, height);
            if (eyeHeight != null) dims = dims.method_55685(eyeHeight);
            dims = dims.method_55684(attachments);
            return new class_1299<>(factory, spawnGroup, dims, fireImmune, maxTrackingRange, trackingTickInterval);
        }
    }
}
