package com.xx.thy.module;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.lc.lib.utils.ACache;
import com.xx.thy.module.start.bean.User;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * What the earlier version's screen tests share: a logged-in user in the cache, and waiting for
 * answers that come back from the server stand-in on the main thread.
 */
public final class ModuleTests {

    private ModuleTests() {
    }

    /** Creates the providers the manifest declares (Picasso's), as Android does when it starts the app. */
    public static void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.xx.thy.com.squareup.picasso");
    }

    /** Caches user 1001 (token "t-1001") the way a login does. */
    public static User login(Context context) {
        User user = new Gson().fromJson("{\"userId\":1001,\"token\":\"t-1001\",\"phone\":\"13800000000\",\"nickName\":\"Li Lei\"}", User.class);
        ACache.get(context).put("user", user);
        return user;
    }

    /** Taps the view; ButterKnife's listeners take the next tap only after the main looper has run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (20 s at most: a loaded machine is slow). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
