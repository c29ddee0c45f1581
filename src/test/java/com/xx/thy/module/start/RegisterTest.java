/*
 * Walks StartActivity's registration form under Robolectric against a stub server. A code is sent
 * to a phone, the typed code is verified, the form is filled, the first interest tag is chosen and
 * the form is submitted. Progress is followed through the server's recorded request lines. It is
 * also followed through private fields of the fragment tagged "register", which are read by
 * reflection. The second test rebuilds the signed text from its own values and the sent timestamp,
 * then compares EncryptUtils.getSign's result with the sign in the request.
 */
package com.xx.thy.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
    }

    /** A code is sent to the typed phone and checked, then the new user with an interest chosen on the form goes to the server and login follows. */
    @Test
    public void registersAfterTheCodeIsChecked() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        EventBus.getDefault().post(new SendMsgFragmentEvent("register"));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_register) != null));
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13912345678");
        ModuleTests.click(activity.findViewById(R.id.btn_sendcode));
        // The send-code click must lead to a GET for this phone with type=0.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/login/2.5.1/0/getVerifyCode.json?phone=13912345678&type=0"))));
        ((TextView) activity.findViewById(R.id.edit_smsCode)).setText("654321");
        // Only the text is set and nothing is clicked, so the verify request must be started by
        // typing the code.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/login/2.5.1/0/verifyCode.json?phone=13912345678&code=654321"))));
        // The tag "register" is the same name the posted event used. The fragment is kept as an
        // Object because it is only read through reflection.
        Object form = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("register");
        // Waits until the fragment's private mHasVerifyCode is true, so the verify answer has been
        // handled before the rest of the form is filled.
        assertTrue(ModuleTests.waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(form, "mHasVerifyCode")));

        ((EditText) activity.findViewById(R.id.edit_name)).setText("Han Mei");
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("secret-1");
        ((EditText) activity.findViewById(R.id.edit_pwd_agin)).setText("secret-1");
        ((EditText) activity.findViewById(R.id.edit_invitation_code)).setText("INV9");
        RecyclerView tags = activity.findViewById(R.id.tag_rv);
        // The tag list fills asynchronously. The test expects six items and clicks the first,
        // whose value is later sent as interestTags.
        assertTrue(ModuleTests.waitFor(() -> tags.getChildCount() == 6));
        ModuleTests.click(tags.getChildAt(0));
        ModuleTests.click(activity.findViewById(R.id.btn_register));

        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_login) != null));
        String hashed = EncryptUtils.encryptMD5ToString("secret-1");
        // Parameters are checked in sending order up to invitCode. The tag is checked with an & on
        // both sides, so it must sit between other parameters and cannot be the first or last one.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith(
                "POST /api/login/2.5.1/0/userRegist.json?phone=13912345678&code=654321&password=" + hashed + "&invitCode=INV9")
                && r.contains("&interestTags=%E7%A4%BE%E4%BA%A4&")));
    }

    /** The registration's sign covers the SMS code it sends under "code". */
    @Test
    public void registrationIsSignedWithTheSentCode() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)).setup().get();
        EventBus.getDefault().post(new SendMsgFragmentEvent("register"));
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_register) != null));
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13912345670");
        ModuleTests.click(activity.findViewById(R.id.btn_sendcode));
        Object form = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("register");
        // Waits until the form has recorded the phone it sent a code to, and only then types the
        // code.
        assertTrue(ModuleTests.waitFor(() -> "13912345670".equals(org.robolectric.util.ReflectionHelpers.getField(form, "mLastSendCodePhone"))));
        ((TextView) activity.findViewById(R.id.edit_smsCode)).setText("654321");
        assertTrue(ModuleTests.waitFor(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(form, "mHasVerifyCode")));
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("secret-2");
        ((EditText) activity.findViewById(R.id.edit_pwd_agin)).setText("secret-2");
        ((EditText) activity.findViewById(R.id.edit_invitation_code)).setText("INV7");
        RecyclerView tags = activity.findViewById(R.id.tag_rv);
        assertTrue(ModuleTests.waitFor(() -> tags.getChildCount() == 6));
        ModuleTests.click(tags.getChildAt(0));
        ModuleTests.click(activity.findViewById(R.id.btn_register));

        // Group 1 captures the timestamp digits and group 2 the sign. The .* spans every parameter
        // between phone and timestamp.
        Pattern sent = Pattern.compile("userRegist\\.json\\?phone=13912345670&.*&timestamp=(\\d+)&sign=(\\w+)");
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().anyMatch(r -> sent.matcher(r).find())));
        // filter(Matcher::find) both picks the line and leaves the matcher in its matched state,
        // which group() needs.
        Matcher m = StubServer.requests().stream().map(sent::matcher).filter(Matcher::find).findFirst().get();
        // Rebuilds the signed text in sending order, with the tag as plain text rather than in its
        // percent-encoded URL form. The timestamp is the one taken from the request. For example,
        // the text starts with phone=13912345670&code=654321&password= followed by the MD5 of
        // secret-2.
        String params = "phone=13912345670&code=654321&password=" + EncryptUtils.encryptMD5ToString("secret-2")
                + "&invitCode=INV7&interestTags=社交&timestamp=" + m.group(1);
        // The sign itself is not part of the signed text. The computed value must equal the
        // captured sign exactly.
        assertEquals(EncryptUtils.getSign(params, "YOUR_SIGN_KEY"), m.group(2));
    }
}
