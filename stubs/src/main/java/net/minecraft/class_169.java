// Stand-in for Minecraft 1.21.1's LootContextParameter (class_169), for the mods in this repository.
package net.minecraft;

public class class_169<T> { }
