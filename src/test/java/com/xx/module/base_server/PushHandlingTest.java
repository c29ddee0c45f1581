/*
 * Checks that the extras of a push notification open a web page. The route is taken both from a
 * broadcast on the push receive action and from NotificationActivity opened with those extras.
 * Before each test, ARouter is pointed at the current application and a token is stored. The route
 * appends that token to a news URL on the server's own address and leaves it off a URL on another
 * host. The news extras JSON is built once, after StubServer.start returns the base address.
 */
package com.xx.module.base_server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.xx.thy.push.NotificationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppSettings;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushHandlingTest {

    private static String server;
    /**
     * Built after the server starts because it embeds the server's base address.
     */
    private static String news;

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start();
        news = "{\"goType\": \"COMMUNITY_NEWS\", \"go\": \"" + server + "news.html?id=3\"}";
    }

    @Before
    public void loggedIn() {
        // Needed before each test because each one runs in a new application, and routes must
        // start activities from it.
        Screens.loadRoutes();
        AppSettings.getInstance().setBaseToken("token-7");
    }

    @Test
    public void openedNotificationBroadcastOpensItsNewsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent on the push library's receive-message action and addressed by category to this
        // app's package; event opened marks a tapped notification.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName())
                .putExtra("event", "opened")
                .putExtra("extras", news));
        // The broadcast is delivered on the main looper, so the looper is idled before checking
        // which activity started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = Screens.nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
        // The URL is on the server's host, so the stored token is added as a query parameter after
        // the existing id.
        assertEquals(server + "news.html?id=3&token=token-7", page.getStringExtra("url"));

        // a news page elsewhere opens without the user's token
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName())
                .putExtra("event", "opened")
                .putExtra("extras", "{\"goType\": \"COMMUNITY_NEWS\", \"go\": \"https://news.example.org/n.html\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://news.example.org/n.html", Screens.nextStarted().getStringExtra("url"));
    }

    @Test
    public void notificationActivityRoutesTheExtrasItWasOpenedWithAndCloses() {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\": \"1\", \"rom_type\": 1, \"n_extras\": " + news + "}");
        Activity activity = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        // The activity has already finished by the end of setup, after routing the extras.
        assertTrue(activity.isFinishing());
        assertEquals(server + "news.html?id=3&token=token-7", Screens.nextStarted().getStringExtra("url"));
    }
}
