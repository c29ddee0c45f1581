/*
 * Logs in, opens MineSettingActivity, taps the feedback row and builds MineFeedBackActivity from
 * the intent that row started. After the content and the contact are filled in and commit is
 * tapped, the page must finish and show the thank-you toast. The server log must then hold a GET
 * feedback request whose query starts with the URL-encoded content and contact, in that order.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineFeedBackActivity;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFeedBackActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        // Only a login is done before each test here, unlike the other classes, which also call
        // ModuleTests.providers.
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** 意见反馈 in the settings opens the feedback page; 提交 sends the text and the contact, says so and closes the page. */
    @Test
    public void sendsTheFeedbackAndCloses() {
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        ModuleTests.click(settings.findViewById(R.id.rl_feedback));
        MineFeedBackActivity feedback = Robolectric.buildActivity(MineFeedBackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("热水要等很久");
        ((EditText) feedback.findViewById(R.id.edit_contact)).setText("lilei@example.com");
        ModuleTests.click(feedback.findViewById(R.id.btn_commit));

        // Waits for the page to finish before reading the toast, so the latest toast is the one
        // shown after the response.
        assertTrue(ModuleTests.waitFor(feedback::isFinishing));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The prefix ends with "&", so more parameters may follow, but content must come first and
        // contactWay second. The "@" in the contact is sent as %40.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/user/2.5.1/0/feedback.json?"
                + "content=%E7%83%AD%E6%B0%B4%E8%A6%81%E7%AD%89%E5%BE%88%E4%B9%85&contactWay=lilei%40example.com&")));
    }
}
