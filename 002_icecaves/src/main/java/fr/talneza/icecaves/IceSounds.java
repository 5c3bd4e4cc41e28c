/*
 * Registers the mod's sound events when the class loads, and bundles five events per block into
 * sound groups. Static fields initialise in textual order, so the first access to any field
 * registers every sound declared here.
 */
package fr.talneza.icecaves;

import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class IceSounds {
  /**
   * The event's own id and its registry key are both built from the same name.
   */
  private static class_3414 register(String name) {
    return class_2378.method_10230(class_7923.field_41172, IceCaves.id(name), class_3414.method_47908(IceCaves.id(name)));
  }

  public static final class_3414 FROSTBITE_AMBIENT = register("entity.frostbite.ambient");
  public static final class_3414 FROSTBITE_HURT = register("entity.frostbite.hurt");
  public static final class_3414 FROSTBITE_DEATH = register("entity.frostbite.death");
  public static final class_3414 FROSTBITE_STEP = register("entity.frostbite.step");
  public static final class_3414 FROSTBITE_CONVERTED_TO_ZOMBIE = register("entity.frostbite.converted_to_zombie");
  public static final class_3414 ZOMBIE_CONVERTED_TO_FROSTBITE = register("entity.zombie.converted_to_frostbite");

  public static final class_3414 ICE_BALL_THROW = register("entity.ice_ball.throw");
  public static final class_3414 ICE_BALL_BREAK = register("entity.ice_ball.break");
  
  /**
   * Volume and pitch are both 1.0, and the events go in the order passed: break, step, place, hit,
   * fall. For example, group("icicle") registers block.icicle.break through block.icicle.fall.
   */
  private static class_2498 group(String block) {
    return new class_2498(
      1.0F, 
      1.0F, 
      register("block." + block + ".break"), 
      register("block." + block + ".step"), 
      register("block." + block + ".place"), 
      register("block." + block + ".hit"), 
      register("block." + block + ".fall")
    );
  }
  
  public static final class_2498 ICE_CRYSTAL = group("ice_crystal");
  public static final class_2498 ICICLE = group("icicle");
    /**
     * The land sound is registered separately because a group carries only its five events.
     */
    public static final class_3414 ICICLE_LAND = register("block.icicle.land");
  public static final class_2498 BRITTLE_ICE = group("brittle_ice");
  public static final class_3414 BRITTLE_ICE_CRACK = register("block.brittle_ice.crack");
  public static final class_2498 ICE = group("ice");
  public static final class_2498 PACKED_ICE = group("packed_ice");
  public static final class_2498 BLUE_ICE = group("blue_ice");
  public static final class_2498 FROSTED_ICE = group("frosted_ice");
}
