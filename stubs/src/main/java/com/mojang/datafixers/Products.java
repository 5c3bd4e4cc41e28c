// Stand-in for DataFixerUpper's Products, for the mods in this repository.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.datafixers.util.Function7;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** The fields grouped by RecordCodecBuilder.Instance.group, combined into a record by apply. */
public final class Products {
    private Products() {}

    private static <A> List<App<?, ?>> plus(List<App<?, ?>> fields, App<?, ?> next) {
        List<App<?, ?>> all = new ArrayList<>(fields);
        all.add(next);
        return all;
    }

    @SuppressWarnings("unchecked")
    private static <F extends K1, R> App<F, R> build(List<App<?, ?>> fields, Function<Object[], R> function) {
        return (App<F, R>) (App<?, ?>) RecordCodecBuilder.combine(fields, function);
    }

    @SuppressWarnings("unchecked")
    public static final class P1<F extends K1, T1> {
        private final List<App<?, ?>> fields;

        /**
         * Fields come as one copied list, whereas DataFixerUpper's P classes take one App argument
         * per field.
         */
        public P1(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        /**
         * The instance argument is ignored: the fields go to RecordCodecBuilder.combine, and the
         * function reads them back from an Object[] by position, whereas DataFixerUpper combines
         * them through the given instance's map or ap.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function<T1, R> function) {
            return build(fields, v -> function.apply((T1) v[0]));
        }

        public <T2> P2<F, T1, T2> and(App<F, T2> next) { return new P2<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P2<F extends K1, T1, T2> {
        private final List<App<?, ?>> fields;

        public P2(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1]));
        }

        public <T3> P3<F, T1, T2, T3> and(App<F, T3> next) { return new P3<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P3<F extends K1, T1, T2, T3> {
        private final List<App<?, ?>> fields;

        public P3(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2]));
        }

        public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> next) { return new P4<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P4<F extends K1, T1, T2, T3, T4> {
        private final List<App<?, ?>> fields;

        public P4(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function4<T1, T2, T3, T4, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3]));
        }

        public <T5> P5<F, T1, T2, T3, T4, T5> and(App<F, T5> next) { return new P5<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P5<F extends K1, T1, T2, T3, T4, T5> {
        private final List<App<?, ?>> fields;

        public P5(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }

        public <T6> P6<F, T1, T2, T3, T4, T5, T6> and(App<F, T6> next) { return new P6<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P6<F extends K1, T1, T2, T3, T4, T5, T6> {
        private final List<App<?, ?>> fields;

        public P6(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5]));
        }

        public <T7> P7<F, T1, T2, T3, T4, T5, T6, T7> and(App<F, T7> next) { return new P7<>(plus(fields, next)); }
    }

    @SuppressWarnings("unchecked")
    public static final class P7<F extends K1, T1, T2, T3, T4, T5, T6, T7> {
        private final List<App<?, ?>> fields;

        public P7(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
        }

        public <T8> P8<F, T1, T2, T3, T4, T5, T6, T7, T8> and(App<F, T8> next) { return new P8<>(plus(fields, next)); }
    }

    /**
     * P8 has no and, so at most eight fields can be grouped here, whereas DataFixerUpper goes on
     * up to P16.
     */
    @SuppressWarnings("unchecked")
    public static final class P8<F extends K1, T1, T2, T3, T4, T5, T6, T7, T8> {
        private final List<App<?, ?>> fields;

        public P8(List<? extends App<?, ?>> fields) { this.fields = List.copyOf(fields); }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
            return build(fields, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7]));
        }
    }
}
