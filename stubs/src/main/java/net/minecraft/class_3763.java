// Stand-in for Minecraft 1.21.1's RaiderEntity (class_3763), for the mods in this repository.
package net.minecraft;

public class class_3763 extends class_3732 {
    private class_3765 raid;
    private int wave;
    private boolean ableToJoinRaid = true;

    protected class_3763(class_1299<? extends class_3763> type, class_1937 world) { super(type, world); }

    public class_3765 method_16478() { return raid; }
    public void method_16476(class_3765 raid) { this.raid = raid; }
    public void method_16477(int wave) { this.wave = wave; }
    /** canJoinRaid. */
    public boolean method_16481() { return ableToJoinRaid; }
    /** tickMovement: a raider in no raid that can join one joins the raid at its position, every 20 ticks. */
    @Override public void method_6007() {
        super.method_6007();
        if (raid == null && method_37908() instanceof class_3218 world && method_5805() && world.method_8510() % 20 == 0 && method_16481()) {
            class_3765 near = world.method_19502(method_24515());
            if (near != null && near.method_16504()) { this.raid = near; this.wave = near.method_16490(); near.stand$raiders().add(this); }
        }
    }
    /** addBonusForWave: equipment the raid gives for this wave. */
    public void method_16484(class_3218 world, int wave, boolean unused) {}
    /** getCelebratingSound. */
    public class_3414 method_20033() { return null; }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Wave", wave);
        nbt.method_10556("CanJoinRaid", ableToJoinRaid);
        if (raid != null) nbt.method_10569("RaidId", raid.method_16494());
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.wave = nbt.method_10550("Wave");
        this.ableToJoinRaid = !nbt.method_10545("CanJoinRaid") || nbt.method_10577("CanJoinRaid");
    }
}
