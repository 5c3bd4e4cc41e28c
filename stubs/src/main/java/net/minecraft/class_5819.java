// Stand-in for Minecraft 1.21.1's Random (class_5819), for the mods in this repository.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) { return new class_6677(seed); }
    /** Stand-in: unseeded randoms take their seeds from this sequence, so that every run repeats itself. */
    java.util.concurrent.atomic.AtomicLong standInSeeds = new java.util.concurrent.atomic.AtomicLong();
    /**
     * Minecraft gives each unseeded random a unique seed, so its runs do not repeat.
     */
    static class_5819 method_43053() { return new class_6677(standInSeeds.incrementAndGet() * 0x9E3779B97F4A7C15L); }
    static class_5819 method_43047() { return method_43053(); }

    class_5819 method_43050();
    class_6574 method_38421();
    void method_43052(long seed);
    int method_43054();
    int method_43048(int bound);
    long method_43055();
    boolean method_43056();
    float method_43057();
    double method_43058();
    double method_43059();

    default int method_39332(int min, int max) { return method_43048(max - min + 1) + min; }
}
