// Stand-in for Minecraft 1.21.1's TradeOfferList (class_1916), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {}
    /** getValidOffer: the offer at {@code index} that the two stacks pay, or null. */
    public class_1914 method_8267(class_1799 first, class_1799 second, int index) {
        if (index >= 0 && index < size()) {
            class_1914 offer = get(index);
            return offer.method_16952(first, second) ? offer : null;
        }
        for (class_1914 offer : this) if (offer.method_16952(first, second)) return offer;
        return null;
    }
}
