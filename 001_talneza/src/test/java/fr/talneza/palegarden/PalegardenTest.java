package fr.talneza.palegarden;

import static org.junit.jupiter.api.Assertions.*;

import fr.talneza.TestStart;

import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class PalegardenTest {
    private static final MinecraftServer SERVER = TestStart.server();
    private static final class_3218 WORLD = SERVER.method_30002();
    private static final long NIGHT = 18_000L, DAY = 1_000L;

    private static void time(long timeOfDay) {
        WORLD.standInSetTime(WORLD.method_8510(), timeOfDay);
    }

    private static void tick(int n) {
        for (int i = 0; i < n; i++) SERVER.method_3748(() -> true);
    }

    private static class_2680 log() {
        return Palegarden.LOG.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
    }

    @Test
    void creakingHeartWakesAtNightSpawnsAFrozenWhenWatchedCreakingAndTearsItDown() {
        class_2338 heart = new class_2338(0, 80, 60000);
        for (int x = -17; x <= 17; x++) for (int z = -17; z <= 17; z++) WORLD.method_8501(heart.method_10069(x, -2, z), class_2246.field_10340.method_9564());
        time(DAY);
        WORLD.method_8501(heart, Palegarden.HEART.method_9564());
        WORLD.method_8501(heart.method_10074(), log());
        WORLD.method_8501(heart.method_10084(), log());
        tick(3);
        assertEquals(CreakingHeartBlock.HeartState.DORMANT, WORLD.method_8320(heart).method_11654(CreakingHeartBlock.STATE));
        time(NIGHT);
        class_3222 player = new class_3222(SERVER, WORLD, "walker");
        player.method_5814(heart.method_10263() + 3, heart.method_10264() - 1, heart.method_10260());
        SERVER.method_3760().connect(player);
        CreakingEntity creaking = null;
        for (int i = 0; i < 400 && creaking == null; i++) {
            tick(1);
            creaking = WORLD.standInEntities().stream().filter(e -> e instanceof CreakingEntity).map(e -> (CreakingEntity) e).findFirst().orElse(null);
        }
        assertEquals(CreakingHeartBlock.HeartState.AWAKE, WORLD.method_8320(heart).method_11654(CreakingHeartBlock.STATE));
        assertNotNull(creaking);
        assertTrue(((CreakingHeartBlock.HeartEntity) WORLD.method_8321(heart)).protects(creaking));
        player.method_36456((float) Math.toDegrees(Math.atan2(creaking.method_23321() - player.method_23321(), creaking.method_23317() - player.method_23317())) - 90F);
        tick(25);
        assertFalse(creaking.canMove());
        player.method_36456(player.method_36454() + 180F);
        tick(25);
        assertTrue(creaking.canMove());
        assertFalse(creaking.method_5643(WORLD.method_48963().method_48802(player), 5F));
        WORLD.method_8501(heart, class_2246.field_10124.method_9564());
        assertTrue(creaking.method_31481());
        SERVER.method_3760().method_14611(player);
    }
}
