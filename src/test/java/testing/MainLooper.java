/*
 * idleUntil checks the condition up to 500 times, each time sleeping 10 ms and then advancing the
 * main looper's clock by 10 ms so its due tasks run, about five seconds in all; it returns the
 * condition's last value rather than throwing.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, its clock going on with the real time, while the app's worker threads
 * finish, as a device's main thread would.
 */
public final class MainLooper {

    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return done.getAsBoolean();
    }
}
