// Stand-in for Minecraft 1.21.1's MerchantEntity (class_3988), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3988 extends class_1296 implements class_1915 {
    protected class_1916 offers;
    private class_1657 customer;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) { super(type, world); }

    /** getOffers: filled on first use by {@link #method_7237()}. */
    @Override public class_1916 method_8264() {
        // Unlike Minecraft, which throws on a client world, this fills offers anywhere.
        if (this.offers == null) {
            this.offers = new class_1916();
            this.method_7237();
        }
        return this.offers;
    }
    /** fillRecipes. */
    protected void method_7237() {}
    /** fillRecipesFromPool: adds up to {@code count} offers made by distinct random factories. */
    protected void method_7238(class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        List<class_3853.class_1652> left = new ArrayList<>(List.of(pool));
        class_5819 random = this.method_59922();
        int added = 0;
        while (added < count && !left.isEmpty()) {
            class_1914 offer = left.remove(random.method_43048(left.size())).method_7246(this, random);
            if (offer != null) { recipeList.add(offer); added++; }
        }
    }
    public boolean method_18009() { return customer != null; }
    protected void method_18008(class_1914 offer) {}
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
}
