package com.xx.module.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Waits on the stand-in server's answers and counts its logged requests. */
final class Waits {

    private Waits() {
    }

    /** Lets the main looper run until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; requests: " + StubServer.requests());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The requests logged since the given count whose line starts with the prefix. */
    static long requests(int since, String prefix) {
        List<String> all = StubServer.requests();
        return all.subList(since, all.size()).stream().filter(line -> line.startsWith(prefix)).count();
    }
}
