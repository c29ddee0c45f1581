/*
 * Checks login from StartActivity under Robolectric against a stub server. The activity is opened
 * with the "code" extra set to -2, and the test then waits for the login button. It fills the
 * phone and password and submits the form. It then checks which activity was started next, the
 * user cached in ACache and the recorded login request.
 */
package com.xx.thy.module.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
    }

    /** Login from the start screen: phone and hashed password go to the server, the user is kept and the home opens. */
    @Test
    public void logsInAndOpensTheHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", -2);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        ModuleTests.waitFor(() -> activity.findViewById(R.id.btn_login) != null);
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("secret");
        ModuleTests.click(activity.findViewById(R.id.btn_login));

        // Polled because the login answer arrives asynchronously. The activity finishing marks the
        // end of a successful login.
        assertTrue(ModuleTests.waitFor(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user from the server's answer is stored in ACache under "user". 1001 is the id the
        // stub answers with.
        User user = (User) ACache.get(activity).getAsObject("user");
        assertEquals(1001, user.getUserId());
        String hashed = EncryptUtils.encryptMD5ToString("secret");
        // Matched as a prefix: the phone comes first, then the MD5 hex of the password.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/login/2.5.1/0/userLogin.json?phone=13800000000&password=" + hashed)));
    }
}
