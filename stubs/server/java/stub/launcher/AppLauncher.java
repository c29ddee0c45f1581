package stub.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import stub.server.StubServer;

/**
 * The start command (build/start.sh) runs this under Robolectric, with the stand-in server running:
 * -Dlaunch.target= nothing (the manifest's launcher activity), a route path (/group/Screen, opened
 * through ARouter as the app does) or an activity's class name (started as the host would);
 * -Dlaunch.extra.N=key=value (a String; key:int=, key:long=, key:boolean=, key:double= for others);
 * -Dlaunch.wait=seconds to let the screen load (default 5); -Dlaunch.tap=text: 4 seconds before the end,
 * the screen is shown and the view with that text is clicked (the splash's consent). It prints the visible texts of every
 * window and writes a PNG screenshot (target/launch/screen.png or -Dlaunch.png=). Its name is
 * outside surefire's default test patterns, so a plain `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void launch() throws Exception {
        // The native graphics look up the nio buffer classes on their first buffer call: made here, on
        // the main thread, as threads that native code starts can't find them.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        Application application = RuntimeEnvironment.getApplication();
        // Creates the content providers the manifest declares (Picasso's), as Android does when it starts the app.
        for (ProviderInfo provider : application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        String target = System.getProperty("launch.target", "").trim();
        Bundle extras = extras();
        Intent intent;
        if (target.startsWith("/")) {
            ARouter.getInstance().build(target).with(extras).navigation();
            intent = shadowOf(application).getNextStartedActivity();
            if (intent == null) {
                throw new IllegalStateException("ARouter started no activity for " + target);
            }
        } else {
            intent = target.isEmpty()
                    ? application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                    : new Intent().setClassName(application, target);
            intent.putExtras(extras);
        }
        ActivityController<? extends Activity> controller = start(intent);
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("launch.wait", "5")) * 1000);
        String tap = System.getProperty("launch.tap", "");
        while (System.currentTimeMillis() < end) {
            if (!tap.isEmpty() && System.currentTimeMillis() > end - 4000) {
                show(controller.get());
                System.out.println(tap(tap) ? "Tapped " + tap : "Nothing shows " + tap);
                tap = "";
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                controller.pause().stop();
                controller = start(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + controller.get().getClass().getName());
        show(controller.get());
    }

    private static Bundle extras() {
        Bundle extras = new Bundle();
        for (int i = 0; System.getProperty("launch.extra." + i) != null; i++) {
            String extra = System.getProperty("launch.extra." + i);
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (key.endsWith(":int")) {
                extras.putInt(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                extras.putLong(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":boolean")) {
                extras.putBoolean(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
            } else if (key.endsWith(":double")) {
                extras.putDouble(key.substring(0, key.length() - 7), Double.parseDouble(value));
            } else {
                extras.putString(key, value);
            }
        }
        return extras;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Prints each window's visible texts and draws the windows, in order, into one PNG. */
    private static void show(Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        roots.add(screen);
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root != screen && root.isShown() && token(root) == token(screen)) {
                roots.add(root);
            }
        }
        for (View root : roots) {
            System.out.println(root == screen ? "Window of the activity:" : "Window on top:");
            printTexts(root);
            if (root != screen) {
                canvas.drawColor(0x66000000);
            }
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, root == screen ? 0 : (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File(System.getProperty("launch.png", "target/launch/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /** Clicks the first shown view of any window whose text is the given one. */
    private static boolean tap(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = find(windows.getRootView(name), text);
            if (found != null) {
                return found.performClick();
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object token(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).token;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint()
                : view instanceof TextInputLayout ? ((TextInputLayout) view).getHint() : null;
        if (text != null && text.length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
        } else if (hint != null && hint.length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + " (hint): " + hint);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
