// Stand-in for Minecraft 1.21.1's SpellcastingIllagerEntity (class_1617), for the mods in this repository.
package net.minecraft;

public class class_1617 extends class_3763 {
    protected int spellTicks;
    /**
     * The spell lives only here; the game's class also puts it in tracked data so clients see the
     * cast.
     */
    private class_1618 spell = class_1618.NONE;

    protected class_1617(class_1299<? extends class_1617> type, class_1937 world) { super(type, world); }

    public boolean method_7137() { return spellTicks > 0; }
    public void method_7138(class_1618 spell) { this.spell = spell; }
    /** getCastSpellSound. */
    protected class_3414 method_7142() { return null; }

    @Override protected void method_5958() {
        super.method_5958();
        if (spellTicks > 0) spellTicks--;
    }
    @Override public void method_5749(class_2487 nbt) { super.method_5749(nbt); this.spellTicks = nbt.method_10550("SpellTicks"); }
    @Override public void method_5652(class_2487 nbt) { super.method_5652(nbt); nbt.method_10569("SpellTicks", spellTicks); }

    public enum class_1618 {
        NONE, SUMMON_VEX, field_7380, WOLOLO, DISAPPEAR, field_7378
    }

    /** While casting: stop moving and look at the target. */
    protected class class_1619 extends class_1352 {
        public class_1619() {}
        @Override public boolean method_6264() { return class_1617.this.method_7137(); }
        @Override public void method_6269() { class_1617.this.method_5942().method_6340(); }
        @Override public void method_6270() { class_1617.this.method_7138(class_1618.NONE); }
        @Override public void method_6268() {
            class_1309 target = class_1617.this.method_5968();
            if (target != null) class_1617.this.method_5988().method_6226(target, 10.0F, (float) class_1617.this.method_5978());
        }
    }

    /** A spell: warm-up of {@link #method_7149()} ticks, cast after a delay, then a cooldown of {@link #method_7151()} ticks. */
    protected abstract class class_1620 extends class_1352 {
        protected int spellCooldown;
        protected int startTime;

        protected class_1620() {}

        @Override public boolean method_6264() {
            class_1309 target = class_1617.this.method_5968();
            if (target == null || !target.method_5805()) return false;
            if (class_1617.this.method_7137()) return false;
            return class_1617.this.field_6012 >= this.startTime;
        }
        @Override public boolean method_6266() {
            class_1309 target = class_1617.this.method_5968();
            return target != null && target.method_5805() && this.spellCooldown > 0;
        }
        @Override public void method_6269() {
            this.spellCooldown = this.method_38847(this.method_7146());
            class_1617.this.spellTicks = this.method_7149();
            this.startTime = class_1617.this.field_6012 + this.method_7151();
            class_3414 sound = this.method_7150();
            if (sound != null) class_1617.this.method_5783(sound, 1.0F, 1.0F);
            class_1617.this.method_7138(this.method_7147());
        }
        @Override public void method_6268() {
            this.spellCooldown--;
            if (this.spellCooldown == 0) {
                this.method_7148();
                // This sound is null unless a subclass overrides it, whereas the game's class
                // declares it abstract.
                class_3414 sound = class_1617.this.method_7142();
                if (sound != null) class_1617.this.method_5783(sound, 1.0F, 1.0F);
            }
        }
        protected abstract void method_7148();
        protected int method_7146() { return 20; }
        protected abstract int method_7149();
        protected abstract int method_7151();
        protected abstract class_3414 method_7150();
        protected abstract class_1618 method_7147();
    }
}
