// Stand-in for Minecraft 1.21.1's FlowableFluid (class_3609), for the mods in this repository.
package net.minecraft;

public class class_3609 extends class_3611 {
    private class_3611 still = this;
    private class_3611 flowing = this;
    private final class_3610 stillFalling;
    private final class_3610 flowingState;
    private final int tickRate;

    protected class_3609(int tickRate) {
        this.tickRate = tickRate;
        this.stillFalling = new class_3610(this, true, 8);
        this.flowingState = new class_3610(this, false, 7);
    }

    void link(class_3609 still, class_3609 flowing) { this.still = still; this.flowing = flowing; }

    /**
     * Falling is a separate state object here, not a FALLING property on the state.
     */
    public class_3610 method_15729(boolean falling) { return falling ? ((class_3609) still).stillFalling : still.method_15785(); }

    @Override public int method_15789(class_4538 world) { return tickRate; }

    @Override public boolean method_15780(class_3611 fluid) { return fluid == still || fluid == flowing; }
}
