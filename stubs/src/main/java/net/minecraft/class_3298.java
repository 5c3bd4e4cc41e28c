// Stand-in for Minecraft 1.21.1's Resource (class_3298), for the mods in this repository.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Opens its URL anew on each call; unlike Minecraft's Resource, it has no pack or metadata.
 */
public class class_3298 {
    private final URL url;

    public class_3298(URL url) { this.url = url; }

    public InputStream method_14482() throws IOException { return url.openStream(); }

    public BufferedReader method_43039() throws IOException {
        return new BufferedReader(new InputStreamReader(method_14482(), StandardCharsets.UTF_8));
    }

    @Override public String toString() { return url.toString(); }
}
