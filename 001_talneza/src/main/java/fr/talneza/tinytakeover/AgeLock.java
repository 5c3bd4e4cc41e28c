/*
 * Declares lock state, cooldown, toggle and age-reset methods that implementers must supply.
 */
package fr.talneza.tinytakeover;

public interface AgeLock {
    boolean tiny$isLocked();
    int tiny$cooldown();
    void tiny$toggle();
    void tiny$resetAge();
}
