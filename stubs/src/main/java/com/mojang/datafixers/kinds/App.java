// Stand-in for DataFixerUpper's App, for the mods in this repository.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
