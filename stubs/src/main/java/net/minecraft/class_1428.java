// Stand-in for Minecraft 1.21.1's ChickenEntity (class_1428), for the mods in this repository.
package net.minecraft;

public class class_1428 extends class_1429 {
    public float field_6741;
    public float field_6743;
    public float field_6736;
    public float field_6738;
    public float flapSpeed = 1.0F;
    public int eggLayTime;
    public boolean hasJockey;

    public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
        super(type, world);
        this.eggLayTime = this.method_59922().method_43048(6000) + 6000;
    }

    @Override public boolean method_6481(class_1799 stack) { return stand$isItem(stack, "wheat_seeds", "melon_seeds", "pumpkin_seeds", "beetroot_seeds", "torchflower_seeds", "pitcher_pod"); }

    @Override public void method_6007() {
        super.method_6007();
        this.field_6736 = this.field_6741;
        this.field_6738 = this.field_6743;
        this.field_6743 += (this.method_24828() ? -1.0F : 4.0F) * 0.3F;
        this.field_6743 = Math.max(0.0F, Math.min(this.field_6743, 1.0F));
        if (!this.method_24828() && this.flapSpeed < 1.0F) this.flapSpeed = 1.0F;
        this.flapSpeed *= 0.9F;
        this.field_6741 += this.flapSpeed * 2.0F;
        if (!this.method_37908().field_9236 && this.method_5805() && !this.method_6109() && !this.hasJockey && --this.eggLayTime <= 0) {
            // Drops the egg silently; Minecraft also plays the chicken's egg sound.
            this.method_5706(stand$item("egg"));
            this.eggLayTime = this.method_59922().method_43048(6000) + 6000;
        }
    }

    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return (class_1428) this.method_5864().method_5883(world);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("EggLayTime")) this.eggLayTime = nbt.method_10550("EggLayTime");
    }
    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // hasJockey is neither saved nor loaded; Minecraft stores it under IsChickenJockey.
        nbt.method_10569("EggLayTime", this.eggLayTime);
    }
}
