/*
 * Drives StartActivity's forgotten-password screens under Robolectric against a stub HTTP server,
 * then checks the request lines that server recorded. Screens are switched by posting a
 * SendMsgFragmentEvent with a screen name. Each wait polls until that screen's view exists, since
 * the fragment shows up some time after the post. Values the earlier steps would have left are put
 * into ACache before the activity is built, so a test can start in the middle of the flow.
 */
package com.xx.thy.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewPasswordTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any @Before method. The tests only search
        // StubServer.requests() for one matching line, so lines left by other tests do not change
        // their outcome.
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
    }

    /** After a forgotten password's code is checked, the new password goes to the server with the phone and code, and login follows. */
    @Test
    public void setsTheNewPasswordAndReturnsToLogin() {
        // The phone and code are cached before the activity is built, so the new-password screen
        // starts as if the code had already been checked.
        ACache.get(RuntimeEnvironment.getApplication()).put("phone", "13800000000");
        ACache.get(RuntimeEnvironment.getApplication()).put("code", "123456", 60);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        EventBus.getDefault().post(new SendMsgFragmentEvent("settingForGetPwd"));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_success) != null));
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("fresh-pass");
        ModuleTests.click(activity.findViewById(R.id.btn_success));

        // The login button appearing shows that the flow went back to login. The request check
        // below matches a prefix, so any parameters after newPassword are not checked.
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_login) != null));
        // The server must receive the MD5 hex string of the password, not the typed text.
        String hashed = EncryptUtils.encryptMD5ToString("fresh-pass");
        assertTrue(StubServer.requests().stream().anyMatch(r ->
                r.startsWith("POST /api/login/2.5.1/0/forgetPwd.json?phone=13800000000&code=123456&newPassword=" + hashed)));
    }

    /** Leaving the code screen during its countdown and coming back, the countdown still ends in the resend button. */
    @Test
    public void resendShowsAfterTheCodeScreenComesBack() {
        ACache.get(RuntimeEnvironment.getApplication()).put("phone", "13800000000");
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup();
        StartActivity activity = controller.get();
        EventBus.getDefault().post(new SendMsgFragmentEvent("forGetPwdSendCode"));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_resend) != null));
        // Pausing and then resuming stands for leaving the code screen and coming back while its
        // countdown is running.
        controller.pause().resume();
        // Moves the main looper's clock forward 61 s and runs each delayed message that falls due
        // in that span. The countdown has to finish within that time for the resend button to be
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_resend).getVisibility());
    }
}
