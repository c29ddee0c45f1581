package com.xx.module.user_center;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * Opens a declared user-centre screen as the host does and waits on the main looper for the
 * stand-in server's answers.
 */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the stand-in server and lets Retrofit see the Android runtime, as on a device, so its
     * answers arrive on the main thread.
     */
    static void start() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    static <T extends Activity> T open(Class<T> screen, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the screen as the app does: navigates to its ARouter path and starts the activity that
     * ARouter asked the host for (ARouter keeps the first test's app, so it is pointed at this one).
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path, android.os.Bundle extras) {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).with(extras).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Grants the picker's permissions, taps the view and hands back a new file as the picker returns it. */
    static void pickPhoto(Activity screen, int tapped) throws java.io.IOException {
        shadowOf(screen.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        screen.findViewById(tapped).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(screen.getCacheDir(), "photo.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * The last logged request to the path ("POST /path"), with its body, or null.
     */
    static String request(String methodAndPath) {
        String found = null;
        for (String line : StubServer.requests()) {
            if (line.equals(methodAndPath) || line.startsWith(methodAndPath + " ") || line.startsWith(methodAndPath + "?")) {
                found = line;
            }
        }
        return found;
    }

    /**
     * The screen's list: the first RecyclerView that has an adapter.
     */
    static RecyclerView list(Activity screen) {
        return find(screen.getWindow().getDecorView());
    }

    static RecyclerView list(android.view.View root) {
        return find(root);
    }

    private static RecyclerView find(android.view.View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether some TextView on the screen shows text containing the given text.
     */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView
                && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
