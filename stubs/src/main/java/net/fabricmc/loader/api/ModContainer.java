// Stand-in for Fabric Loader's ModContainer, for the mods in this repository.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

public interface ModContainer {
    ModMetadata getMetadata();

    Optional<Path> findPath(String file);
}
