// Stand-in for DataFixerUpper's RecordCodecBuilder, for the mods in this repository.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** One field of a record (or the whole record): reads F from a map, writes it taken from an O. */
public abstract class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Mu<O> implements K1 {}

    protected abstract <T> DataResult<F> read(DynamicOps<T> ops, MapLike<T> input);
    protected abstract <T> RecordBuilder<T> write(O record, DynamicOps<T> ops, RecordBuilder<T> builder);

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }

    /**
     * DataFixerUpper also has an of overload that takes a field name and a Codec. Only this
     * MapCodec form exists in this stub.
     */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>() {
            @Override protected <T> DataResult<F> read(DynamicOps<T> ops, MapLike<T> input) { return codec.decode(ops, input); }
            @Override protected <T> RecordBuilder<T> write(O record, DynamicOps<T> ops, RecordBuilder<T> builder) { return codec.encode(getter.apply(record), ops, builder); }
        };
    }

    public static <O, F> RecordCodecBuilder<O, F> point(F value) {
        return new RecordCodecBuilder<>() {
            @Override protected <T> DataResult<F> read(DynamicOps<T> ops, MapLike<T> input) { return DataResult.success(value); }
            @Override protected <T> RecordBuilder<T> write(O record, DynamicOps<T> ops, RecordBuilder<T> builder) { return builder; }
        };
    }

    /** Reads every field in order, then builds the result from their values. */
    @SuppressWarnings("unchecked")
    public static <O, R> RecordCodecBuilder<O, R> combine(List<? extends App<?, ?>> fields, Function<Object[], R> function) {
        List<RecordCodecBuilder<O, Object>> parts = new ArrayList<>();
        for (App<?, ?> f : fields) parts.add((RecordCodecBuilder<O, Object>) f);
        return new RecordCodecBuilder<>() {
            @Override protected <T> DataResult<R> read(DynamicOps<T> ops, MapLike<T> input) {
                Object[] values = new Object[parts.size()];
                List<String> errors = new ArrayList<>();
                for (int i = 0; i < values.length; i++) {
                    int index = i;
                    parts.get(i).read(ops, input).ifSuccess(v -> values[index] = v).ifError(e -> errors.add(e.message()));
                }
                if (!errors.isEmpty()) return DataResult.error(() -> String.join("; ", errors));
                return DataResult.success(function.apply(values));
            }
            @Override protected <T> RecordBuilder<T> write(O record, DynamicOps<T> ops, RecordBuilder<T> builder) {
                for (RecordCodecBuilder<O, Object> part : parts) builder = part.write(record, ops, builder);
                return builder;
            }
        };
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new MapCodec<>() {
            @Override public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) { return record.read(ops, input); }
            @Override public <T> RecordBuilder<T> encode(O input, DynamicOps<T> ops, RecordBuilder<T> prefix) { return record.write(input, ops, prefix); }
        };
    }

    public static final class Instance<O> {
        public <A> App<Mu<O>, A> point(A value) { return RecordCodecBuilder.point(value); }
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(List.of(t1)); }
        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) { return new Products.P2<>(List.of(t1, t2)); }
        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) { return new Products.P3<>(List.of(t1, t2, t3)); }
        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4) { return new Products.P4<>(List.of(t1, t2, t3, t4)); }
        public <T1, T2, T3, T4, T5> Products.P5<Mu<O>, T1, T2, T3, T4, T5> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5) { return new Products.P5<>(List.of(t1, t2, t3, t4, t5)); }
        public <T1, T2, T3, T4, T5, T6> Products.P6<Mu<O>, T1, T2, T3, T4, T5, T6> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6) { return new Products.P6<>(List.of(t1, t2, t3, t4, t5, t6)); }
        public <T1, T2, T3, T4, T5, T6, T7> Products.P7<Mu<O>, T1, T2, T3, T4, T5, T6, T7> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6, App<Mu<O>, T7> t7) { return new Products.P7<>(List.of(t1, t2, t3, t4, t5, t6, t7)); }
        /**
         * DataFixerUpper's Instance offers group overloads for up to sixteen fields. This stub
         * stops at eight, so a record codec grouping more fields does not compile against it.
         */
        public <T1, T2, T3, T4, T5, T6, T7, T8> Products.P8<Mu<O>, T1, T2, T3, T4, T5, T6, T7, T8> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6, App<Mu<O>, T7> t7, App<Mu<O>, T8> t8) { return new Products.P8<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8)); }
    }
}
