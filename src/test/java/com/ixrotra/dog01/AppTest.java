/*
 * Provides shared setup and helpers for Robolectric tests. Before each test, the current
 * application is handed to utilcode's Utils. After each test, the DatabaseManager singleton is
 * closed and cleared, so the next test opens a new database. Helpers start MainActivity fully,
 * reach the database, advance the main looper and send raw touch events.
 */
package com.ixrotra.dog01;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.ixrotra.dog01.dao.DatabaseManager;
import com.ixrotra.dog01.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a fresh application, so the app-wide singletons that hold one are reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void freshApp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @After
    public void closeDatabase() throws Exception {
        // The singleton field is private, so reflection reads and resets it. The close happens
        // only when a test created the instance, so a test that never touched the database does
        // not open one just to close it.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            DatabaseManager.getInstance(app).close();
            instance.set(null, null);
        }
    }

    protected DatabaseManager db() {
        return DatabaseManager.getInstance(app);
    }

    protected MainActivity start() {
        // setup drives create, start, postCreate, resume and visible, so the returned activity is
        // fully on screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main thread's work, including what background threads hand it, until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds. Each round advances looper time by 20 ms and sleeps 10 ms of
        // real time so background threads can progress, which caps the real wait near 5 s. If the
        // condition still fails after that, the assert throws.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }
}
