package com.xx.thy.module.newmall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Waits for the mall's requests: their answers come back on the main looper, whose clock runs on. */
final class MallTesting {

    private MallTesting() {
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; requests: " + StubServer.requests());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view, then lets the main looper run (ButterKnife takes one tap a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last logged request to the path, or null. */
    static String request(String methodAndPath) {
        String found = null;
        for (String line : StubServer.requests()) {
            if (line.startsWith(methodAndPath + " ") || line.equals(methodAndPath)) {
                found = line;
            }
        }
        return found;
    }
}
