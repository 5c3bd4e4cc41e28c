// Stand-in for DataFixerUpper's Unit, for the mods in this repository.
package com.mojang.datafixers.util;

public enum Unit { INSTANCE }
