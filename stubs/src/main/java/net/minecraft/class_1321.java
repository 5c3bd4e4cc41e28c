// Stand-in for Minecraft 1.21.1's TameableEntity (class_1321), for the mods in this repository.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUuid;
    private boolean tamed;
    private boolean sitting;
    private boolean inSittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public boolean method_6181() { return tamed; }
    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
        if (updateAttributes) this.method_6175();
    }
    protected void method_6175() {}
    public boolean method_6172() { return inSittingPose; }
    public boolean isSitting() { return sitting; }
    /**
     * Setting sitting here also sets the sitting pose, which Minecraft keeps as a separate flag.
     */
    public void setSitting(boolean sitting) { this.sitting = sitting; this.inSittingPose = sitting; }
    @Override public UUID method_6139() { return ownerUuid; }
    public void method_6174(UUID uuid) { this.ownerUuid = uuid; }
    /**
     * Unlike Minecraft, taming here triggers no tame-animal advancement criterion for server
     * players.
     */
    public void method_6170(class_1657 player) {
        this.method_6173(true, true);
        this.method_6174(player.method_5667());
    }
    public class_1309 method_35057() {
        if (ownerUuid == null) return null;
        for (Object o : this.method_37908().method_18456()) if (o instanceof class_1657 p && ownerUuid.equals(p.method_5667())) return p;
        return null;
    }
    @Override public class_1924 method_48926() { return this.method_37908(); }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
        nbt.method_10556("Sitting", sitting);
    }
    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Owner")) { this.ownerUuid = nbt.method_25926("Owner"); this.tamed = true; }
        else { this.ownerUuid = null; this.tamed = false; }
        this.sitting = nbt.method_10577("Sitting");
        this.inSittingPose = sitting;
    }
}
