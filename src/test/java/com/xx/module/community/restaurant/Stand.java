package com.xx.module.community.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** Counts the stand-in server's logged requests. */
final class Stand {

    private Stand() {
    }

    /** How many logged requests start with the prefix. */
    static long count(String prefix) {
        List<String> all = StubServer.requests();
        return all.stream().filter(line -> line.startsWith(prefix)).count();
    }

    /** The screen the app started next, built from the intent it started it with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
