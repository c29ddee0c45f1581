package com.xx.module.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.client.ApiClient;
import stub.server.StubServer;

/** Waits on the stand-in server's answers and counts its logged requests. */
public final class Waits {

    private Waits() {
    }

    /**
     * ARouter keeps the first test's app as its context (each test has an app of its own): it is
     * pointed at this test's app, so the screens it starts are seen here.
     */
    static void loadRoutes() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen as the app does: by its ARouter path, with the intent's extras. */
    public static <T extends Activity> T route(String path, Intent extras) {
        return Waits.<T>routed(path, extras).get();
    }

    /** Opens the screen as route does, and hands back its controller, which pauses and resumes it as a user leaves and comes back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> org.robolectric.android.controller.ActivityController<T> routed(String path, Intent extras) {
        loadRoutes();
        ARouter.getInstance().build(path).with(extras == null ? null : extras.getExtras()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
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

    /** Lets every call sent through the app's ApiClient be answered and its answer run, with the calls those answers send. */
    public static void settle() {
        okhttp3.Dispatcher calls = ApiClient.getInstance().getClient().dispatcher();
        do {
            await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** Types the text into the input dialog showing and confirms it. */
    static void confirmInput(String text) {
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) form.getChildAt(1)).setText(text);
        form.getChildAt(3).performClick();
    }

    /** Taps the screen's add-image tile with the permissions granted and hands back a picked photo file. */
    static void pickPhoto(Activity screen) throws java.io.IOException {
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        screen.findViewById(app.community.R.id.add_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(screen.getCacheDir(), "photo.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** The stand-in's answer to an upload, as a form field carries it. */
    static String uploadedPhoto() {
        return java.net.URLEncoder.encode(System.getProperty("thy.server.url") + "uploads/photo-1.png", java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The payment the app opened for the order just placed. */
    static com.xx.common.entity.PaymentEntity placed() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
    }

    /** The drawable resource an image view draws. */
    static int drawn(android.view.View image) {
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The requests logged since the given count whose line starts with the prefix. */
    static long requests(int since, String prefix) {
        List<String> all = StubServer.requests();
        return all.subList(since, all.size()).stream().filter(line -> line.startsWith(prefix)).count();
    }
}
