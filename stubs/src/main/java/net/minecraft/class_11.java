// Stand-in for Minecraft 1.21.1's Path (class_11), for the mods in this repository.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private final class_2338 target;
    private final boolean reachesTarget;
    private int currentNodeIndex;

    public class_11(List<class_9> nodes, class_2338 target, boolean reachesTarget) { this.nodes = nodes; this.target = target; this.reachesTarget = reachesTarget; }

    public void method_44() { currentNodeIndex++; }
    public boolean method_46() { return currentNodeIndex >= nodes.size(); }
    public class_9 method_45() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }
    public int method_38() { return nodes.size(); }
    public int method_39() { return currentNodeIndex; }
    public class_9 method_29301() { return nodes.get(currentNodeIndex); }
    public class_2338 method_48() { return target; }
    public boolean method_21655() { return reachesTarget; }
    @Override public String toString() { return "Path(length=" + nodes.size() + ")"; }
}
