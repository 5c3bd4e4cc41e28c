// Stand-in for Minecraft 1.21.1's BrewingRecipeRegistry (class_1845), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private final List<Recipe> recipes;

    /** A recipe: input potion + ingredient item gives output potion. */
    public record Recipe(class_6880<class_1842> from, class_1792 ingredient, class_6880<class_1842> to) { }

    class_1845(List<Recipe> recipes) { this.recipes = List.copyOf(recipes); }

    public List<Recipe> recipes() { return recipes; }

    /** Built once per server; Fabric API's BUILD event adds the mods' recipes (vanilla's own are left out). */
    public static class_1845 method_8076(class_7699 enabledFeatures) {
        class_9665 builder = new class_9665(enabledFeatures);
        net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return builder.method_59701();
    }

    public class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        class_1844 contents = input.method_57824(class_9334.field_49651);
        if (contents == null || contents.comp_2378().isEmpty()) return input;
        for (Recipe r : recipes) {
            if (ingredient.method_31574(r.ingredient()) && contents.comp_2378().get().method_55838(r.from())) {
                class_1799 out = input.method_7972();
                out.method_57379(class_9334.field_49651, new class_1844(r.to()));
                return out;
            }
        }
        return input;
    }

    public static class class_9665 {
        private final List<Recipe> recipes = new ArrayList<>();
        private final class_7699 enabledFeatures;

        public class_9665(class_7699 enabledFeatures) { this.enabledFeatures = enabledFeatures; }

        public void method_59705(class_6880<class_1842> input, class_1792 item, class_6880<class_1842> output) { recipes.add(new Recipe(input, item, output)); }

        public class_1845 method_59701() { return new class_1845(recipes); }
    }
}
