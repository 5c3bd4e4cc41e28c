// Stand-in for Minecraft 1.21.1's DataComponentTypes (class_9334), for the mods in this repository.
package net.minecraft;

public class class_9334 {
    static final java.util.Map<String, class_9331<?>> BY_NAME = new java.util.LinkedHashMap<>();
    public static final class_9331<class_9279> field_49609 = register("entity_data");
    public static final class_9331<class_9279> field_49610 = register("bucket_entity_data");
    public static final class_9331<class_9296> field_49617 = register("profile");
    public static final class_9331<class_9288> field_49622 = register("container");
    public static final class_9331<class_9275> field_49623 = register("block_state");
    public static final class_9331<class_2561> field_49631 = register("custom_name");
    public static final class_9331<class_9209> field_49646 = register("map_id");
    public static final class_9331<class_9311> field_50239 = register("map_decorations");
    public static final class_9331<class_1844> field_49651 = register("potion_contents");
    public static final class_9331<class_9793> field_52175 = register("jukebox_playable");
    // Components the stand-in's Item.Settings and ItemStack keep (vanilla names).
    public static final class_9331<Integer> field_50071 = register("max_stack_size");
    public static final class_9331<Integer> field_50072 = register("max_damage");
    public static final class_9331<Integer> field_49629 = register("damage");
    public static final class_9331<class_1814> field_50073 = register("rarity");
    public static final class_9331<Boolean> field_49641 = register("fire_resistant");
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers");
    public static final class_9331<class_9282> field_49644 = register("dyed_color");
    public static final class_9331<Boolean> field_49637 = register("enchantment_glint_override");

    /**
     * Unlike the game, which registers each component type in its data-component registry with
     * codecs, this stub only builds a bare named type and files it in BY_NAME under its
     * "minecraft:" name.
     */
    private static <T> class_9331<T> register(String name) {
        class_9331<T> type = new class_9331<>("minecraft:" + name);
        BY_NAME.put(type.name(), type);
        return type;
    }

    /**
     * This lookup exists only in the stub; a name without a colon gets the minecraft namespace,
     * and an unknown name gives null.
     */
    public static class_9331<?> byName(String name) { return BY_NAME.get(name.contains(":") ? name : "minecraft:" + name); }
}
