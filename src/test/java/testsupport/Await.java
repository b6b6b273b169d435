package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for what another thread (a stand-in server's answer) brings to the main looper: up to tries × 10 ms, then asserts. */
public final class Await {
    public static void until(BooleanSupplier done, int tries) throws InterruptedException {
        // Checks before sleeping, so a done condition costs no wait; at most tries sleeps of 10
        // ms.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check fails the test when still not done; with tries 0 it is the only check.
        assertTrue(done.getAsBoolean());
    }
}
