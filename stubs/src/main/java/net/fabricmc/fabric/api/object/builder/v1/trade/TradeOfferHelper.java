// Stand-in for Fabric API's TradeOfferHelper, for the mods in this repository.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    private TradeOfferHelper() {}

    /** Appends the factories the consumer adds to the wandering trader's trades of that level. */
    public static synchronized void registerWanderingTraderOffers(int level, Consumer<List<class_3853.class_1652>> factories) {
        List<class_3853.class_1652> added = new ArrayList<>();
        factories.accept(added);
        class_3853.class_1652[] existing = class_3853.field_17724.get(level);
        List<class_3853.class_1652> all = new ArrayList<>(existing == null ? List.of() : Arrays.asList(existing));
        all.addAll(added);
        class_3853.field_17724.put(level, all.toArray(class_3853.class_1652[]::new));
    }
}
