// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970), for the mods in this repository.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;
    protected final boolean field_23159;
    protected final class_2498 field_11528;
    protected final float field_23162;
    protected class_5321<class_52> field_23156;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
        this.field_23159 = settings.randomTicks;
        this.field_11528 = settings.soundGroup;
        this.field_23162 = settings.slipperiness;
        this.field_23156 = settings.lootTableKey;
    }

    /** blocks/<id> of the block's own id unless the settings named another table (dropsLike, copy). */
    public final class_5321<class_52> method_26162() {
        if (field_23156 == null) {
            class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
            field_23156 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("loot_table")), id.method_45136("blocks/" + id.method_12832()));
        }
        return field_23156;
    }

    public class_2251 standInSettings() { return field_23155; }

    /**
     * Returns null here; vanilla declares this abstract so every block must supply its codec.
     */
    protected MapCodec<? extends class_4970> method_53969() { return null; }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return MapCodec.unit(() -> factory.apply(class_2251.method_9637()));
    }

    public class_3620 method_26403() { return field_23155.mapColor.apply(((class_2248) this).method_9564()); }

    public boolean method_9542(class_2680 state) { return field_23159; }

    protected class_2498 method_9573(class_2680 state) { return field_11528; }

    protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) { }

    protected void method_55124(class_2680 state, class_1937 world, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> stackMerger) {
        if (!state.method_26215() && explosion.method_55111() != class_1927.class_4179.field_40878) {
            // Vanilla also requires the block's shouldDropItemsOnExplosion and calls
            // onStacksDropped before collecting drops; this stub does neither.
            if (world instanceof class_3218 server) {
                class_2248.standInDrops(state, server, pos, state.method_31709() ? world.method_8321(pos) : null, explosion.method_46406(), class_1799.field_8037,
                        explosion.method_55111() == class_1927.class_4179.field_18687 ? explosion.standInPower() : null).forEach(stack -> stackMerger.accept(stack, pos));
            }
            // Vanilla follows this with the block's onDestroyedByExplosion hook, which is never
            // called here.
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        }
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) { return false; }

    protected boolean method_9498(class_2680 state) { return false; }

    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { }

    /**
     * The settings' air flag picks the empty shape here; vanilla's base method always returns a
     * full cube and leaves air blocks to override it.
     */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return field_23155.air ? class_2248.EMPTY : class_2248.FULL_CUBE; }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23155.collidable ? state.method_26172(world, pos, context) : class_2248.EMPTY;
    }

    protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) { return method_9549(state, world, pos, class_3726.method_16194()); }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { }

    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) { }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected boolean method_9616(class_2680 state, class_1750 context) {
        // Vanilla also returns true when the held stack is empty, a case not tested separately
        // here.
        return field_23155.replaceable && !context.method_8041().method_31574(((class_2248) this).method_8389());
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        float hardness;
        float resistance;
        boolean randomTicks;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_2498 soundGroup;
        Function<class_2680, class_3620> mapColor = state -> class_3620.field_16008;
        boolean collidable = true;
        boolean opaque = true;
        float slipperiness = 0.6F;
        float velocityMultiplier = 1.0F;
        float jumpVelocityMultiplier = 1.0F;
        boolean dynamicBounds;
        boolean toolRequired;
        boolean burnable;
        boolean replaceable;
        boolean forceSolid;
        boolean liquid;
        boolean air;
        class_3619 pistonBehavior = class_3619.field_15974;
        class_2766 instrument = class_2766.field_12648;
        class_5321<class_52> lootTableKey;
        class_4972<class_1299<?>> allowsSpawningPredicate;
        class_4973 solidBlockPredicate;

        private class_2251() { }

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            class_2251 o = block.field_23155;
            s.hardness = o.hardness; s.resistance = o.resistance; s.randomTicks = o.randomTicks; s.luminance = o.luminance;
            s.soundGroup = o.soundGroup; s.mapColor = o.mapColor; s.collidable = o.collidable; s.opaque = o.opaque;
            s.slipperiness = o.slipperiness; s.velocityMultiplier = o.velocityMultiplier; s.jumpVelocityMultiplier = o.jumpVelocityMultiplier;
            s.dynamicBounds = o.dynamicBounds; s.toolRequired = o.toolRequired; s.burnable = o.burnable; s.replaceable = o.replaceable;
            s.forceSolid = o.forceSolid; s.liquid = o.liquid; s.air = o.air; s.pistonBehavior = o.pistonBehavior; s.instrument = o.instrument;
            s.allowsSpawningPredicate = o.allowsSpawningPredicate; s.solidBlockPredicate = o.solidBlockPredicate;
            s.lootTableKey = o.lootTableKey;
            return s;
        }

        /** The copy without the predicates and the loot table. */
        public static class_2251 method_55226(class_4970 block) {
            class_2251 s = method_9630(block);
            s.jumpVelocityMultiplier = 1.0F; s.allowsSpawningPredicate = null; s.solidBlockPredicate = null; s.lootTableKey = null;
            return s;
        }

        public class_2251 method_16228(class_2248 source) { this.lootTableKey = source.method_26162(); return this; }
        public class_2251 method_22488() { this.opaque = false; return this; }
        public class_2251 method_26235(class_4972<class_1299<?>> predicate) { this.allowsSpawningPredicate = predicate; return this; }
        public class_2251 method_26236(class_4973 predicate) { this.solidBlockPredicate = predicate; return this; }
        public class_2251 method_29292() { this.toolRequired = true; return this; }
        public class_2251 method_31710(class_3620 color) { this.mapColor = state -> color; return this; }
        public class_2251 method_50012(class_3619 behavior) { this.pistonBehavior = behavior; return this; }
        public class_2251 method_50013() { this.burnable = true; return this; }
        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }
        public class_2251 method_51369() { this.forceSolid = true; return this; }
        public class_2251 method_51371() { this.replaceable = true; return this; }
        public class_2251 method_9618() { return method_9632(0.0F); }
        public class_2251 method_9624() { this.dynamicBounds = true; return this; }
        public class_2251 method_9626(class_2498 group) { this.soundGroup = group; return this; }
        public class_2251 method_9628(float slipperiness) { this.slipperiness = slipperiness; return this; }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_9634() { this.collidable = false; this.opaque = false; return this; }
        public class_2251 method_9640() { this.randomTicks = true; return this; }
        /** Stand-in marks used by the vanilla block table. */
        public class_2251 liquid() { this.liquid = true; this.collidable = false; this.replaceable = true; return this; }
        public class_2251 air() { this.air = true; this.collidable = false; this.replaceable = true; this.opaque = false; return this; }

        public float hardness() { return hardness; }
        public float resistance() { return resistance; }
        public boolean randomTicks() { return randomTicks; }
        public ToIntFunction<class_2680> luminance() { return luminance; }
        public class_2498 soundGroup() { return soundGroup; }
        public boolean collidable() { return collidable; }
        public boolean opaque() { return opaque; }
        public float slipperiness() { return slipperiness; }
        public boolean dynamicBounds() { return dynamicBounds; }
        public boolean toolRequired() { return toolRequired; }
        public boolean burnable() { return burnable; }
        public boolean replaceable() { return replaceable; }
        public boolean forceSolid() { return forceSolid; }
        public class_3619 pistonBehavior() { return pistonBehavior; }
        public class_2766 instrument() { return instrument; }
        public class_4972<class_1299<?>> allowsSpawning() { return allowsSpawningPredicate; }
        public class_4973 solidBlock() { return solidBlockPredicate; }
    }

    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    /** Stand-in for AbstractBlock.AbstractBlockState. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

        private class_2680 asState() { return (class_2680) this; }

        public class_2248 method_26204() { return field_24739; }
        public boolean method_27852(class_2248 block) { return field_24739 == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return field_24739.isInTag(tag); }
        public boolean method_26215() { return field_24739.standInSettings().air; }
        public boolean method_51176() { return field_24739.standInSettings().liquid; }
        public boolean method_51366() { return field_24739.standInSettings().collidable && !method_26215(); }
        public boolean method_51367() {
            if (field_24739.standInSettings().forceSolid) return true;
            if (!field_24739.standInSettings().collidable || method_26215()) return false;
            class_265 shape = field_24739.method_9549(asState(), null, class_2338.field_10980, class_3726.method_16194());
            // Vanilla needs an average side of at least 0.7291666666666666 or a height of 1.0, and
            // also honours a force-not-solid flag; with 0.5 here, a box 1 × 0.0625 × 1 averages
            // 0.6875 and counts as solid, where vanilla would say not solid.
            return !shape.method_1110() && shape.method_1107().method_17940() >= 0.5;
        }
        public boolean method_26229() { return field_24739.method_9542(asState()); }
        public int method_26213() { return field_24739.standInSettings().luminance.applyAsInt(asState()); }
        public class_2498 method_26231() { return field_24739.method_9573(asState()); }
        public float method_26214(class_1922 world, class_2338 pos) { return field_24739.standInSettings().hardness; }
        public boolean method_45474() { return field_24739.standInSettings().replaceable; }
        public boolean method_26166(class_1750 context) { return field_24739.method_9616(asState(), context); }
        public boolean method_31709() { return field_24739 instanceof class_2343; }
        public boolean method_29291() { return field_24739.standInSettings().toolRequired; }

        public class_3610 method_26227() { return field_24739.method_9545(asState()); }
        public boolean method_26184(class_4538 world, class_2338 pos) { return field_24739.method_9558(asState(), world, pos); }
        public class_2680 method_26186(class_2470 rotation) { return field_24739.method_9598(asState(), rotation); }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9530(asState(), world, pos, context); }
        public class_265 method_26218(class_1922 world, class_2338 pos) { return method_26172(world, pos, class_3726.method_16194()); }
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) { return field_24739.method_9549(asState(), world, pos, context); }
        public class_265 method_26220(class_1922 world, class_2338 pos) { return method_26194(world, pos, class_3726.method_16194()); }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return class_2248.method_9501(field_24739.method_25959(asState(), world, pos), direction);
        }
        public boolean method_26216(class_1922 world, class_2338 pos) {
            return field_24739.standInSettings().opaque && class_2248.isFullCube(method_26220(world, pos));
        }
        /**
         * No state check here consults the solidBlockPredicate stored by method_26236, whereas
         * vanilla's solid-block check tests that predicate.
         */
        public boolean method_26228(class_1922 world, class_2338 pos) {
            return field_24739.standInSettings().opaque && field_24739.standInSettings().collidable && class_2248.isFullCube(method_26220(world, pos));
        }
        public boolean method_26212(class_1922 world, class_2338 pos) { return method_26216(world, pos); }

        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { field_24739.method_9514(asState(), world, pos, random); }
        public void method_26202(class_3218 world, class_2338 pos, class_5819 random) { field_24739.method_9588(asState(), world, pos, random); }
        public boolean method_26177(class_1937 world, class_2338 pos, int type, int data) { return field_24739.method_9592(asState(), world, pos, type, data); }
        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(asState(), direction, neighborState, world, pos, neighborPos);
        }
        public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            field_24739.method_9612(asState(), world, pos, sourceBlock, sourcePos, notify);
        }
        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) { field_24739.method_9615(asState(), world, pos, oldState, notify); }
        public void method_26178(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) { field_24739.method_9536(asState(), world, pos, newState, moved); }
        public void method_26196(class_1937 world, class_2338 pos, class_1297 entity) { field_24739.method_9548(asState(), world, pos, entity); }
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return field_24739.method_55766(asState(), world, hit.method_17777(), player, hit); }
        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, asState(), world, hit.method_17777(), player, hand, hit);
        }
        public boolean method_26221() { return field_24739.method_9498(asState()); }
        public int method_26176(class_1937 world, class_2338 pos) { return field_24739.method_9572(asState(), world, pos); }
        public void method_55782(class_1937 world, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> merger) {
            field_24739.method_55124(asState(), world, pos, explosion, merger);
        }
    }
}
