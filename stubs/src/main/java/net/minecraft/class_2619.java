// Stand-in for Minecraft 1.21.1's JukeboxBlockEntity (class_2619), for the mods in this repository.
package net.minecraft;

public class class_2619 extends class_2586 implements class_3829, class_8181.class_9211 {
    private class_1799 field_44408 = class_1799.field_8037;
    private final class_9794 manager = new class_9794(this::method_60785, this.method_11016());

    public class_2619(class_2338 pos, class_2680 state) { super(class_2591.field_11907, pos, state); }

    public class_9794 method_60784() { return manager; }

    public void method_60785() {
        if (field_11863 != null) field_11863.method_8455(field_11867, method_11010().method_26204());
        method_5431();
    }

    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        field_44408 = nbt.method_10573("RecordItem", 10) ? class_1799.method_57360(registries, nbt.method_10562("RecordItem")).orElse(class_1799.field_8037) : class_1799.field_8037;
    }

    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (!field_44408.method_7960()) nbt.method_10566("RecordItem", field_44408.method_57358(registries));
    }

    @Override public class_1799 method_54079() { return field_44408; }

    @Override public void method_54077(class_1799 stack) {
        this.field_44408 = stack;
        boolean has = !stack.method_7960();
        if (field_11863 != null && field_11863.method_8320(field_11867).method_28498(class_2387.field_11180)) {
            field_11863.method_8652(field_11867, field_11863.method_8320(field_11867).method_11657(class_2387.field_11180, has), 2);
        }
        if (has) manager.startPlaying(field_11863, stack.method_7909(), songTicks(stack)); else if (field_11863 != null) manager.method_60755(field_11863, method_11010());
        method_5431();
    }

    private long songTicks(class_1799 stack) {
        class_9793 playable = stack.method_57824(class_9334.field_52175);
        Object song = playable == null || field_11863 == null ? null
                : field_11863.method_30349().method_30530(class_7924.field_52176).method_10223(playable.song().method_29177());
        // A song this lookup can't read as a JSON object with length_in_seconds plays without end
        // here, where the game takes the length from the jukebox song entry.
        return song instanceof com.google.gson.JsonObject json ? (long) (json.get("length_in_seconds").getAsFloat() * 20) : Long.MAX_VALUE;
    }

    @Override public class_2586 method_54869() { return this; }

    @Override public int method_5444() { return 1; }

    public void method_49213() {
        if (field_11863 == null || field_11863.field_9236 || field_44408.method_7960()) return;
        class_1799 stack = field_44408;
        method_54077(class_1799.field_8037);
        // Drops the copy through the block-drop helper at the block above, where the game spawns
        // its own item entity near the top of the jukebox.
        class_2248.method_9577(field_11863, field_11867.method_10084(), stack.method_7972());
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) { manager.method_60757(world, state); }

    @Override public void method_5448() { method_54077(class_1799.field_8037); }
}
