/*
 * Drives the login screen through SMS login against StubServer and counts the server's logged
 * requests from a mark taken after the screen opens. One test sends a code, types it and logs in.
 * It then checks that the returned token reaches both ApiClient and AppSettings and that a current
 * project is set. The other test logs in with no code and checks that a toast appears and nothing
 * is posted.
 */
package com.xx.module.base_server;

import static com.xx.module.base_server.Screens.await;
import static com.xx.module.base_server.Screens.click;
import static com.xx.module.base_server.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.client.ApiClient;
import app.util.AppSettings;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

    @BeforeClass
    public static void startServer() {
        // On Android, Retrofit hands its answers to the main thread; it tells Android by this name.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void smsLoginHandsTheTokenToTheApiClient() {
        Activity login = Screens.open("/base/login/LoginActivity", null);
        // Requests are counted from here on, so calls made while the screen opened, or by earlier
        // tests on the same server, are not included.
        int since = StubServer.requests().size();
        type(login, R.id.first_input, "13800000000");
        click(login, R.id.tv_send_code);
        await(() -> "验证码已发送".equals(Screens.toast()));
        assertEquals(1, Screens.requests(since, "POST /send/vcode.app telphone=13800000000"));

        type(login, R.id.third_input, "123456");
        click(login, R.id.btn_login);
        // Waits for the init-data post and for the screen to finish, the last steps after login;
        // the login request itself is then checked with a plain count.
        await(() -> Screens.requests(since, "POST /v2/init/data.app") == 1 && login.isFinishing());
        assertTrue(Screens.requests(since, "POST /v2/login.app telphone=13800000000&vcode=123456") == 1);
        // The test expects the token to be the phone number prefixed by token-, as the server
        // answers it.
        assertEquals("token-13800000000", ApiClient.getInstance().getBaseToken());
        assertEquals("token-13800000000", AppSettings.getInstance().getBaseToken());
        // A member (user type 1) gets the first project as the current one before home opens.
        assertEquals(7, AppSettings.getInstance().getCurrentProject().getId());
    }

    @Test
    public void loginWithoutCodeAsksForItAndSendsNothing() {
        Activity login = Screens.open("/base/login/LoginActivity", null);
        int since = StubServer.requests().size();
        type(login, R.id.first_input, "13800000000");
        click(login, R.id.btn_login);
        // No await is needed here: Screens.click idles the main looper, so the refusal toast is
        // already shown when the click returns.
        assertEquals("请输入验证码", Screens.toast());
        assertEquals(0, Screens.requests(since, "POST /v2/login.app"));
    }
}
