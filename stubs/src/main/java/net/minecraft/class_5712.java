// Stand-in for Minecraft 1.21.1's GameEvent (class_5712), for the mods in this repository.
package net.minecraft;

/** A game event: its notification radius; the events the mods emit are registered under their vanilla ids. */
public record class_5712(int comp_1220) {
    public static final class_6880.class_6883<class_5712> field_28159 = register("block_attach");
    public static final class_6880.class_6883<class_5712> field_28164 = register("block_destroy");
    public static final class_6880.class_6883<class_5712> field_28174 = register("block_activate");
    public static final class_6880.class_6883<class_5712> field_28175 = register("block_deactivate");
    public static final class_6880.class_6883<class_5712> field_28176 = register("container_open");
    public static final class_6880.class_6883<class_5712> field_28177 = register("container_close");
    public static final class_6880.class_6883<class_5712> field_28727 = register("entity_action");
    public static final class_6880.class_6883<class_5712> field_28730 = register("entity_interact");
    public static final class_6880.class_6883<class_5712> field_28733 = register("block_change");
    public static final class_6880.class_6883<class_5712> field_28738 = register("entity_place");

    private static class_6880.class_6883<class_5712> register(String id) {
        return class_2378.method_47985(class_7923.GAME_EVENT, class_2960.method_60656(id), new class_5712(16));
    }

    /** Who or what emitted an event: comp_713 sourceEntity, comp_714 affectedState (either may be null). */
    public record class_7397(class_1297 comp_713, class_2680 comp_714) {

        public static class_7397 method_43287(class_2680 state) { return new class_7397(null, state); }

    }
}
