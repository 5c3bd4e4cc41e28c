/*
 * Lets a nullable Integer color be read and set on an object.
 */
package fr.talneza.chasetheskies;

public interface WaypointColor {
    Integer chase$getColor();
    void chase$setColor(Integer color);
}
