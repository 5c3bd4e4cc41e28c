// Stand-in for DataFixerUpper's K1, for the mods in this repository.
package com.mojang.datafixers.kinds;

public interface K1 {
}
