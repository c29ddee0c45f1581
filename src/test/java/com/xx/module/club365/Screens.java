package com.xx.module.club365;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.Consts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Opens the club screens as the app does (their ARouter paths) and waits on the stand-in server. */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a device. */
    static void start() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /** ARouter finds its tables by scanning the dex on a device: the club's are handed to it as it caches them. */
    private static void loadRoutes() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, Set.of(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$club365",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$club365"))
                .commit();
        try {
            LogisticsCenter.init(app, DefaultPoolExecutor.getInstance());
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the screen as the app does: navigates to its ARouter path with the extras and starts the
     * activity that ARouter asked the host for.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path, Bundle extras) {
        loadRoutes();
        ARouter.getInstance().build(path).with(extras).navigation();
        return (T) started();
    }

    /** The activity the app asked the host to start last, started. */
    public static Activity started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run until the condition holds (20 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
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

    /** The first view of the type on the screen. */
    static <V extends View> V find(Activity screen, Class<V> type) {
        return find(screen.getWindow().getDecorView(), type);
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under the root that shows exactly the text (a button of a dialog or popup). */
    public static View text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view that reads the text as a finger does: the first clickable of it and its parents. */
    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** The same under a root view (a dialog's or popup's). */
    public static void tap(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(v -> v.isShown() && text.contentEquals(((TextView) v).getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no view shows " + text));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether some TextView on the screen shows the text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A row of the list with the given id, made and bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row of the list with the given id as the list shows it (its taps reach the adapter). */
    static View shown(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the pager's page (fragment) whose arguments hold the value under the key (a tab's type id), or null. */
    static View page(Activity screen, String key, int value) {
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt(key, -1) == value && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }

    /** The rows of the screen's list with the given id. */
    static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
