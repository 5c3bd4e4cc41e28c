// Stand-in for Minecraft 1.21.1's Xoroshiro128PlusPlusRandom (class_6677), for the mods in this repository.
package net.minecraft;

/** A seeded xoroshiro128++ generator (the published algorithm), seed expanded with splitmix64. */
public class class_6677 implements class_5819 {
    private long lo;
    private long hi;
    private double nextGaussian;
    private boolean hasNextGaussian;

    public class_6677(long seed) { method_43052(seed); }
    public class_6677(long lo, long hi) { this.lo = lo; this.hi = hi; if ((lo | hi) == 0) this.lo = 0x9E3779B97F4A7C15L; }

    private static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    @Override public void method_43052(long seed) {
        long s = seed ^ 0x6A09E667F3BCC909L;
        lo = mix(s);
        hi = mix(s + 0x9E3779B97F4A7C15L);
        if ((lo | hi) == 0) lo = 0x9E3779B97F4A7C15L;
        hasNextGaussian = false;
    }

    @Override public long method_43055() {
        long s0 = lo, s1 = hi;
        long result = Long.rotateLeft(s0 + s1, 17) + s0;
        s1 ^= s0;
        lo = Long.rotateLeft(s0, 49) ^ s1 ^ (s1 << 21);
        hi = Long.rotateLeft(s1, 28);
        return result;
    }

    @Override public class_5819 method_43050() { return new class_6677(method_43055(), method_43055()); }

    @Override public class_6574 method_38421() {
        long l = method_43055(), h = method_43055();
        return pos -> {
            long p = class_2338.method_10064(pos.method_10263(), pos.method_10264(), pos.method_10260());
            // Minecraft's splitter instead XORs a hash of x, y, z into lo and keeps hi as it is,
            // so each position's generator differs from Minecraft's.
            return new class_6677(mix(l ^ p), mix(h ^ (p * 0x9E3779B97F4A7C15L)));
        };
    }

    @Override public int method_43054() { return (int) method_43055(); }

    @Override public int method_43048(int bound) {
        if (bound <= 0) throw new IllegalArgumentException("Bound must be positive");
        // Uses the high 32 bits and never redraws. Minecraft multiplies the low 32 bits and
        // redraws while the low half falls under a threshold, so values differ.
        long r = (method_43055() >>> 32) * bound;
        return (int) (r >>> 32);
    }

    @Override public boolean method_43056() { return (method_43055() & 1L) != 0; }
    @Override public float method_43057() { return (method_43055() >>> 40) * 5.9604645E-8F; }
    @Override public double method_43058() { return (method_43055() >>> 11) * 1.110223E-16F; }

    @Override public double method_43059() {
        if (hasNextGaussian) { hasNextGaussian = false; return nextGaussian; }
        double a, b, s;
        do {
            a = 2 * method_43058() - 1;
            b = 2 * method_43058() - 1;
            s = a * a + b * b;
        } while (s >= 1 || s == 0);
        double m = Math.sqrt(-2 * Math.log(s) / s);
        nextGaussian = b * m;
        hasNextGaussian = true;
        return a * m;
    }
}
