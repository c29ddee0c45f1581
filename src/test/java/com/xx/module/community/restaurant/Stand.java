package com.xx.module.community.restaurant;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Starts ARouter as the app does and waits on the stand-in server's answers. */
final class Stand {

    private Stand() {
    }

    /** ARouter reads its tables from the dex on a device; here they are named in its cache. */
    static void router() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, Set.of(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"))
                .commit();
        ARouter.init(RuntimeEnvironment.getApplication());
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

    /** How many logged requests start with the prefix. */
    static long count(String prefix) {
        List<String> all = StubServer.requests();
        return all.stream().filter(line -> line.startsWith(prefix)).count();
    }
}
