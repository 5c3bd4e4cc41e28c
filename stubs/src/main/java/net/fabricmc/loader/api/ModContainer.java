// Stand-in for Fabric Loader's ModContainer, for the mods in this repository.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

public interface ModContainer {
    ModMetadata getMetadata();

    List<Path> getRootPaths();

    default Optional<Path> findPath(String file) {
        return getRootPaths().stream().map(root -> root.resolve(file)).filter(Files::exists).findFirst();
    }
}
