// Stand-in for Minecraft 1.21.1's Scoreboard (class_269), for the mods in this repository: teams and their members.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> teamsByHolder = new HashMap<>();

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        class_268 team = new class_268(this, name);
        teams.put(name, team);
        return team;
    }

    /**
     * The team's own member list is not updated here, unlike the real scoreboard.
     */
    public boolean method_1172(String scoreHolder, class_268 team) {
        teamsByHolder.put(scoreHolder, team);
        return true;
    }

    public class_268 method_1164(String scoreHolder) { return teamsByHolder.get(scoreHolder); }
}
