/*
 * A hostile brain mob with three synced flags (can move, active, tearing down), an optional saved
 * home position for its heart, and three animation states. Each server AI tick first checks the
 * heart and tears down if it is gone or no longer protects this creaking, then derives the flags
 * from the brain's remembered players and memories, plays a sound on each change, ticks the brain
 * and CreakingAi.updateActivity, and stops navigation while frozen. While a heart is bound, hits
 * and kills go to the heart instead of harming the mob.
 */
package fr.talneza.palegarden;

import com.mojang.serialization.Dynamic;

import java.util.List;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2388;
import net.minecraft.class_243;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * The creaking: a brain mob run by {@link CreakingAi}. It moves only while no
 * player looks at it. Bound to a creaking heart, it cannot be hurt: hits make
 * the heart spread resin, and it crumbles when the heart lets it go.
 */
public final class CreakingEntity extends class_1588 {
    /**
     * Set by initialize and null before it, so initialize must run before any creaking is created.
     */
    public static class_1299<CreakingEntity> TYPE;

    /**
     * Synced flags so the client sees them; they start as free to move, not active, not tearing
     * down.
     */
    private static final class_2940<Boolean> CAN_MOVE = class_2945.method_12791(CreakingEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ACTIVE = class_2945.method_12791(CreakingEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> TEARING_DOWN = class_2945.method_12791(CreakingEntity.class, class_2943.field_13323);
    /**
     * Used both to give the brain's profile and to read a saved brain back.
     */
    private static final class_4095.class_5303<CreakingEntity> PROFILE = class_4095.method_28311(CreakingAi.MEMORIES, List.of(CreakingAi.PLAYERS, CreakingAi.LIVING));

    /**
     * Attack and hurt restart at the current age; death starts once and runs while the body lies
     * dead.
     */
    public final class_7094 attackAnimation = new class_7094();
    public final class_7094 hurtAnimation = new class_7094();
    public final class_7094 deathAnimation = new class_7094();
    /**
     * Null while unbound: damage is then normal and the heart check in the AI tick is skipped.
     */
    private @Nullable class_2338 home;

    public CreakingEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /** Registers the type and its attributes; loading PROFILE registers CreakingAi's memories and sensors. */
    public static void initialize() {
        TYPE = class_2378.method_10230(class_7923.field_41177, Palegarden.id("creaking"),
            class_1299.class_1300.<CreakingEntity>method_5903(CreakingEntity::new, class_1311.field_6302).method_17687(0.9F, 2.7F).method_5905("creaking"));
        FabricDefaultAttributeRegistry.register(TYPE, class_1588.method_26918()
            .method_26868(class_5134.field_23716, 1.0)
            .method_26868(class_5134.field_23719, 0.4)
            .method_26868(class_5134.field_23721, 3.0)
            .method_26868(class_5134.field_23717, 32.0));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CAN_MOVE, true).method_56912(ACTIVE, false).method_56912(TEARING_DOWN, false);
    }

    @Override
    protected class_4095.class_5303<CreakingEntity> method_28306() {
        return PROFILE;
    }

    @Override
    protected class_4095<CreakingEntity> method_18867(Dynamic<?> data) {
        // The saved brain data is read through PROFILE, then CreakingAi.makeBrain sets it up.
        return CreakingAi.makeBrain(this, PROFILE.method_28335(data));
    }

    @SuppressWarnings("unchecked")
    @Override
    public class_4095<CreakingEntity> method_18868() {
        return (class_4095<CreakingEntity>) super.method_18868();
    }

    public boolean canMove() {
        return this.field_6011.method_12789(CAN_MOVE);
    }

    public boolean isActive() {
        return this.field_6011.method_12789(ACTIVE);
    }

    public boolean isTearingDown() {
        return this.field_6011.method_12789(TEARING_DOWN);
    }

    /** The eyes flicker while it tears down. */
    public boolean hasGlowingEyes() {
        // On for two ticks in every four: ages 0 and 1 return true, 2 and 3 false.
        return this.field_6012 % 4 < 2;
    }

    public void setHome(class_2338 pos) {
        this.home = pos;
    }

    private @Nullable CreakingHeartBlock.HeartEntity heart() {
        // Looked up fresh on every call, so a removed heart, or another block entity at home,
        // gives null.
        return this.home != null && this.method_37908().method_8321(this.home) instanceof CreakingHeartBlock.HeartEntity heart ? heart : null;
    }

    // A player looks at it when it stands within 60 degrees of where the player faces and in sight
    private boolean lookedAtBy(class_1657 player) {
        class_243 toMe = this.method_33571().method_1020(player.method_33571()).method_1029();
        // Dot products of unit vectors: above 0.5 means under 60 degrees. A player looking 45
        // degrees away (0.71) counts, 90 degrees away (0) does not; a clear line of sight is also
        // needed.
        return player.method_5828(1.0F).method_1029().method_1026(toMe) > 0.5 && player.method_6057(this);
    }

    public boolean playerIsStuckInYou() {
        class_238 box = this.method_5829();
        // True when any remembered player's eye position lies inside this mob's box.
        return this.method_18868().method_46873(class_4140.field_18443).orElse(List.of()).stream()
            .anyMatch(player -> box.method_1006(player.method_33571()));
    }

    @Override
    protected void method_5958() {
        class_3218 world = (class_3218) this.method_37908();
        class_4095<CreakingEntity> brain = this.method_18868();
        if (this.home != null && !this.isTearingDown()) {
            CreakingHeartBlock.HeartEntity heart = this.heart();
            if (heart == null || !heart.protects(this)) {
                // The return skips the rest of the tick, including super, since the mob is gone.
                this.tearDown();
                return;
            }
        }
        // Frozen while tearing down, or when any remembered player looks at it.
        boolean move = !this.isTearingDown() && brain.method_46873(class_4140.field_18443).orElse(List.of()).stream().noneMatch(this::lookedAtBy);
        // Sounds play only on a change, so a creaking that stays frozen makes no repeated sound.
        if (move != this.canMove()) {
            this.field_6011.method_12778(CAN_MOVE, move);
            this.method_5783(GardenSounds.sound(move ? "entity.creaking.unfreeze" : "entity.creaking.freeze"), 1.0F, 1.0F);
        }
        // Active while the brain holds its field_22354 memory and the creaking is not tearing
        // down.
        boolean active = !this.isTearingDown() && brain.method_18896(class_4140.field_22354);
        if (active != this.isActive()) {
            this.field_6011.method_12778(ACTIVE, active);
            this.method_5783(GardenSounds.sound(active ? "entity.creaking.activate" : "entity.creaking.deactivate"), 1.0F, 1.0F);
        }
        brain.method_19542(world, this);
        CreakingAi.updateActivity(this);
        if (!move) {
            // Clearing the path keeps a frozen mob from resuming an old path when it unfreezes.
            this.method_5942().method_6340();
        }
        super.method_5958();
    }

    // Frozen, it only falls
    @Override
    public void method_6091(class_243 input) {
        if (!this.canMove()) {
            // Horizontal speed is zeroed while vertical speed is kept, and the base travel then
            // gets no input.
            this.method_18800(0.0, this.method_18798().field_1351, 0.0);
        }
        super.method_6091(this.canMove() ? input : class_243.field_1353);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_29504()) {
            // Called every tick while dead, but only starts the animation if it is not already
            // running.
            this.deathAnimation.method_41324(this.field_6012);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        CreakingHeartBlock.HeartEntity heart = this.heart();
        // With no heart, or on the client, damage goes through the normal path.
        if (heart == null || this.method_37908().field_9236) {
            return super.method_5643(source, amount);
        }
        // bound to a heart: the blow only shakes it, and the heart answers
        if (source.method_5529() instanceof class_1657 && !this.isTearingDown()) {
            this.hurtAnimation.method_41322(this.field_6012);
            this.method_5783(GardenSounds.sound("entity.creaking.sway"), 1.0F, 1.0F);
            heart.hurt();
        }
        return false;
    }

    @Override
    public void method_5768() {
        CreakingHeartBlock.HeartEntity heart = this.heart();
        if (heart != null) {
            // A kill request removes the heart rather than the mob.
            heart.remove(true);
        } else {
            super.method_5768();
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The animation and sound start before super, so they play even when the hit does nothing.
        this.attackAnimation.method_41322(this.field_6012);
        this.method_5783(GardenSounds.sound("entity.creaking.attack"), 1.0F, 1.0F);
        return super.method_6121(target);
    }

    private void crumble() {
        if (this.method_37908() instanceof class_3218 world) {
            class_238 box = this.method_5829();
            class_243 center = box.method_1005();
            // Wood gives 100 crumble particles and the heart 10, spread over 0.3 of the box on
            // each axis.
            for (class_2680 state : List.of(Palegarden.WOOD.method_9564(), Palegarden.HEART.method_9564())) {
                world.method_14199(new class_2388(GardenParticles.BLOCK_CRUMBLE, state), center.field_1352, center.field_1351, center.field_1350,
                    state.method_27852(Palegarden.HEART) ? 10 : 100, box.method_17939() * 0.3, box.method_17940() * 0.3, box.method_17941() * 0.3, 0.0);
            }
        }
    }

    /** Crumbles and dies of the given source: death sound, drops and death events. */
    public void creakingDeathEffects(class_1282 source) {
        this.crumble();
        // Runs the normal death handling after crumbling.
        this.method_6078(source);
    }

    public void startTearingDown() {
        // Only sets the flag and sound; while it is set the heart check in the AI tick is skipped
        // and both other flags are held false.
        this.field_6011.method_12778(TEARING_DOWN, true);
        this.method_5783(GardenSounds.sound("entity.creaking.twitch"), 1.0F, 1.0F);
    }

    /** Crumbles away at once, without dying. */
    public void tearDown() {
        this.crumble();
        this.method_5783(GardenSounds.sound("entity.creaking.death"), 1.0F, 1.0F);
        // Removed without dying, so no death handling or drops follow.
        this.method_31472();
    }

    @Override
    protected @Nullable class_3414 method_5994() {
        // Silent while not active.
        return this.isActive() ? GardenSounds.sound("entity.creaking.ambient") : null;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return GardenSounds.sound("entity.creaking.sway");
    }

    @Override
    protected class_3414 method_6002() {
        return GardenSounds.sound("entity.creaking.death");
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(GardenSounds.sound("entity.creaking.step"), 0.15F, 1.0F);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.home != null) {
            // Stored as one packed long and only when bound, so reading back below gives null when
            // the key is absent.
            nbt.method_10544("home_pos", this.home.method_10063());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.home = nbt.method_10545("home_pos") ? class_2338.method_10092(nbt.method_10537("home_pos")) : null;
    }
}
