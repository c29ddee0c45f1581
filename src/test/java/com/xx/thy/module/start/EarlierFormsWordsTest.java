/*
 * Robolectric tests that open StartActivity and check the texts and hints of its login,
 * forgotten-password, set-password and register forms. start builds the activity and, when a form
 * name is given, posts a SendMsgFragmentEvent with that name on the default EventBus, then waits
 * until a control of the expected form is in the view tree. text and hint read a TextView found by
 * id, and each test compares those against the words the form should show.
 */
package com.xx.thy.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import stub.server.StubServer;

/** The earlier version's login, forgotten-password, set-password and register forms show what each control is for. */
@RunWith(RobolectricTestRunner.class)
public class EarlierFormsWordsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        // Unlike the privilege tests, no user is signed in before each test.
        ModuleTests.providers();
    }

    /**
     * form is the name posted in the event, and null keeps the form the activity opens with;
     * shownId belongs to the expected form and is waited on because the switch happens after the
     * post.
     */
    private static StartActivity start(String form, int shownId) {
        // Each test launches with code -2, and the login test expects btn_login to appear from
        // this alone, with no event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", -2);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        if (form != null) {
            // Posted only after setup() returns, when the activity has been created, started and
            // resumed.
            EventBus.getDefault().post(new SendMsgFragmentEvent(form));
        }
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(shownId) != null));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hint(Activity activity, int id) {
        // String.valueOf turns a null hint into "null", so a missing hint fails the equality check
        // instead of throwing.
        return String.valueOf(((TextView) activity.findViewById(id)).getHint());
    }

    /** Login names its button, fields and links; its 忘记密码 leads to the form that sends the code. */
    @Test
    public void loginAndForgottenPasswordShowTheirWords() {
        StartActivity activity = start(null, R.id.btn_login);
        assertEquals("登录", text(activity, R.id.btn_login));
        assertEquals("请输入手机号", hint(activity, R.id.edit_phone));
        assertEquals("请输入密码", hint(activity, R.id.edit_pwd));
        assertEquals("注册", text(activity, R.id.tv_register));
        assertEquals("忘记密码", text(activity, R.id.tv_forgetpwd));

        // The forgotten-password form replaces login in the same activity, so its button is waited
        // on there.
        ModuleTests.click(activity.findViewById(R.id.tv_forgetpwd));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_send) != null));
        assertEquals("获取验证码", text(activity, R.id.btn_send));
        assertEquals("请输入手机号", hint(activity, R.id.edit_phone));
    }

    @Test
    public void setPasswordNamesItsFieldsAndButton() {
        // "settingForGetPwd" is the event name that brings up the set-password form.
        StartActivity activity = start("settingForGetPwd", R.id.btn_success);
        assertEquals("完成", text(activity, R.id.btn_success));
        assertEquals("请输入密码", hint(activity, R.id.edit_pwd));
        assertEquals("请再次输入密码", hint(activity, R.id.edit_pwd_agin));
    }

    /** The second password follows the first with no blank field between, and the SMS code is a field one types in. */
    @Test
    public void registerAsksForEachFieldAndTakesTheTypedCode() {
        StartActivity activity = start("register", R.id.btn_register);
        View pwd = activity.findViewById(R.id.edit_pwd);
        android.view.ViewGroup form = (android.view.ViewGroup) pwd.getParent();
        // The child right after edit_pwd in the same parent must be edit_pwd_agin: with edit_pwd
        // at index 2, index 3 must carry that id.
        assertEquals(R.id.edit_pwd_agin, form.getChildAt(form.indexOfChild(pwd) + 1).getId());
        // The id edit_pwd_again must be absent from the form's view tree.
        assertNull(activity.findViewById(R.id.edit_pwd_again));
        assertEquals("请再次输入密码", hint(activity, R.id.edit_pwd_agin));
        assertEquals("请输入邀请码", hint(activity, R.id.edit_invitation_code));
        // The code field must be an EditText rather than only a label the code is shown in.
        assertTrue(activity.findViewById(R.id.edit_smsCode) instanceof EditText);
        assertEquals("请输入验证码", hint(activity, R.id.edit_smsCode));
        assertEquals("登录", text(activity, R.id.tv_login));
    }
}
