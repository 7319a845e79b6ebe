/*
 * Gives tests one stub server held in a static field, started lazily on a free port, and points
 * the app's host setting at it on every call. waitUntil and waitForRequests drive Robolectric's
 * paused main looper while the app's background requests finish. waitForRequests reads
 * CallServer's private running map by reflection and waits until every future in it is done.
 */
package com.ixvera.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvera.base.baseapp.BaseAppConfig;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.stubserver.StubServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the stand-in server on a free port, with the app's host setting pointed at it,
 * and a wait for the app's requests, whose answers arrive on the main looper.
 */
public final class StandIn {
    private static StubServer server;

    private StandIn() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port; server.url() then names the port
                // actually bound.
                server = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        // Set on every call, not only the first, so a test that changed the property gets it
        // pointed back at this server.
        System.setProperty(BaseAppConfig.HOST_SETTING, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper idles before each check, so callbacks the app posted to the main looper
            // run and can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that holds on the last pass
            // still succeeds; with 10 000 ms and 20 ms sleeps that allows roughly 500 passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request the app has sent is answered and its answer handed back. */
    @SuppressWarnings("unchecked")
    public static void waitForRequests() {
        CallServer calls = CallServer.getRequestInstance();
        Map<Object, List<Future<?>>> running;
        try {
            Field field = CallServer.class.getDeclaredField("running");
            field.setAccessible(true);
            running = (Map<Object, List<Future<?>>>) field.get(calls);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> {
            // The map is iterated while holding the CallServer instance's monitor, so the scan
            // does not interleave with code that changes the map under that same lock.
            synchronized (calls) {
                // An empty map counts as done, so with no requests in flight the wait ends on the
                // first pass.
                return running.values().stream().flatMap(List::stream).allMatch(Future::isDone);
            }
        });
        // One more idle after the last future completes, so answers posted to the main looper by
        // then are handed over.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
