/*
 * Robolectric tests that run with native graphics, so views draw real pixels that can be compared.
 * Submit buttons are checked through offUntilTyped. It requires a button to start disabled, then
 * change both its enabled state and its background colour once one field is typed into. Screens
 * come either from StartActivity, switched with posted SendMsgFragmentEvent names, or from
 * Waits.route with a path. The stub server records requests, which codesSent counts.
 */
package com.xx.thy.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.Waits;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.start.ui.activity.StartActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppSettings;
import com.xx.common.entity.ProjectAppDto;
import stub.server.StubServer;

/** Submits that start disabled until their field is filled, and states and signs a user sees. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UntouchedFormsAndStatesTest {

    @BeforeClass
    public static void server() {
        // Sets the JVM-wide java.vm.name property before the stub server starts. It stays set for
        // every later test in the same JVM.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
    }

    /** A finger's tap: down and up on the view's middle. */
    private static void tap(View view) {
        // Uses real touch events rather than performClick, so a disabled view receives the touch
        // and must not act on it. Both events share the down time, and the up event comes 50 ms
        // later at the same centre point.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Waits.await(() -> true);
    }

    private static long codesSent() {
        // Counts the gift-card activation POSTs recorded so far. A test compares this count before
        // and after an action.
        return StubServer.requests().stream().filter(r -> r.startsWith("POST /gift/card/code/activation.app")).count();
    }

    private static int shade(View button) {
        // getCurrent returns the drawable for the button's present state. The cast assumes that
        // drawable is a ColorDrawable and throws ClassCastException if it is not.
        return ((ColorDrawable) button.getBackground().getCurrent()).getColor();
    }

    private static Bitmap drawn(View view) {
        // Renders the view at its laid-out size. createBitmap rejects a zero width or height, so
        // the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Each control is greyed and off until its field is filled, then takes the button colour. */
    private static void offUntilTyped(Activity screen, int button, int field, String text) {
        View submit = screen.findViewById(button);
        assertFalse(submit.isEnabled());
        int off = shade(submit);
        ((EditText) screen.findViewById(field)).setText(text);
        // Typing into this one field alone must enable the button, with no other field filled.
        assertTrue(submit.isEnabled());
        assertNotEquals(off, shade(submit));
    }

    @Test
    public void untouchedGiftExchangeSendsNoCode() throws InterruptedException {
        Activity screen = Waits.route("/user/gift/exchange/ExchangeGiftActivity", null);
        long sent = codesSent();
        // The tap goes to the button while it is still disabled. The 1 s sleep gives any request
        // it might start time to reach the server.
        tap(screen.findViewById(R.id.search_title));
        Thread.sleep(1000);
        assertEquals(sent, codesSent());
        offUntilTyped(screen, R.id.search_title, R.id.search_input, "GC12345678");
    }

    @Test
    public void earlierLoginForgottenAndNewPasswordFormsStartDisabled() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", -2)).setup().get();
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_login) != null));
        offUntilTyped(activity, R.id.btn_login, R.id.edit_phone, "13800000000");
        // The forgotten-password link leads to a form with btn_send, which is checked in the same
        // way as the login form.
        ModuleTests.click(activity.findViewById(R.id.tv_forgetpwd));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_send) != null));
        offUntilTyped(activity, R.id.btn_send, R.id.edit_phone, "13800000000");
        EventBus.getDefault().post(new SendMsgFragmentEvent("settingForGetPwd"));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_success) != null));
        offUntilTyped(activity, R.id.btn_success, R.id.edit_pwd, "secret-1");
    }

    /** A chosen interest tag is drawn otherwise than before; the dish count's − and + draw a sign on their button. */
    @Test
    public void chosenTagAndDishSignsShow() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        EventBus.getDefault().post(new SendMsgFragmentEvent("register"));
        assertTrue(ModuleTests.waitFor(() -> start.findViewById(R.id.tag_rv) != null));
        RecyclerView tags = start.findViewById(R.id.tag_rv);
        assertTrue(ModuleTests.waitFor(() -> tags.getChildCount() == 6));
        Bitmap before = drawn(tags.getChildAt(0));
        ModuleTests.click(tags.getChildAt(0));
        // At least one pixel of the first tag must differ between the drawings taken before and
        // after the click.
        assertFalse(before.sameAs(drawn(tags.getChildAt(0))));

        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        // Project id 7 is set as the current project before the dish screen is routed to.
        AppSettings.getInstance().setCurrentProject(project);
        Activity dish = Waits.route("/community/g9/food/info/FoodInfoActivity", new Intent().putExtra("id", 91));
        for (int id : new int[] {R.id.iv_avatar, R.id.iv_cover}) {
            Bitmap sign = drawn(dish.findViewById(id));
            int w = sign.getWidth(), h = sign.getHeight();
            // Compares the centre pixel with the pixel at four fifths of the width on the same
            // row. For a view 50 px wide, that is x 25 against x 40.
            assertNotEquals("the sign stands out in the button's middle", sign.getPixel(w / 2, h / 2), sign.getPixel(w * 4 / 5, h / 2));
        }
    }
}
