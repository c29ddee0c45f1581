package com.xx.module.base_server;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.Consts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Opens the base screens as the app does (their ARouter paths) and waits on the stand-in server. */
final class Screens {

    /**
     * On a device ARouter finds the route tables by scanning the app's dex, which the JVM does not
     * have: they are handed to it the way it keeps them between launches, for this test's app.
     */
    private static void loadRoutes() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, Set.of(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$base_server"))
                .commit();
        try {
            LogisticsCenter.init(app, DefaultPoolExecutor.getInstance());
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            // What ARouter.init does once its tables are loaded: fetch its interceptor service.
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Screens() {
    }

    /** Navigates to the path and starts the activity that ARouter asked the host for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String path, Bundle extras) {
        loadRoutes();
        ARouter.getInstance().build(path).with(extras).navigation();
        Intent intent = nextStarted();
        assertNotNull("ARouter started nothing for " + path, intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
