// Stand-in for Minecraft 1.21.1's TradeOfferList (class_1916), for the mods in this repository.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {}
}
