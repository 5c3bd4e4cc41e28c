// Stand-in for DataFixerUpper's Type, for the mods in this repository.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
