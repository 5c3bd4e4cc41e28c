// Stand-in for Minecraft 1.21.1's TradeOffer (class_1914), for the mods in this repository.
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;
    private int specialPrice;
    private int demandBonus;

    public class_1914(class_9306 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buyItem, Optional.empty(), sellItem, maxUses, merchantExperience, priceMultiplier);
    }
    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, merchantExperience, priceMultiplier, 0);
    }
    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.uses = uses;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
        this.demandBonus = demandBonus;
    }

    public class_1799 method_8246() { return firstBuyItem.comp_2493(); }
    /** getDisplayedFirstBuyItem: the first price after demand and special-price adjustments, 1..max stack. */
    public class_1799 method_19272() {
        class_1799 base = firstBuyItem.comp_2493();
        int count = base.method_7947();
        int adjusted = count + Math.max(0, (int) Math.floor(count * demandBonus * priceMultiplier)) + specialPrice;
        return base.method_46651(Math.max(1, Math.min(adjusted, base.method_7914())));
    }
    public class_1799 method_8250() { return sellItem; }
    public int method_8248() { return maxUses; }
    public void method_8244() { uses++; }
    public int method_19279() { return merchantExperience; }
    public void disable() { uses = maxUses; }
}
