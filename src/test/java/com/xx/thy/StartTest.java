/*
 * Checks app start-up: the Application wiring, the splash's privacy consent leading on to the main
 * screen, and the questionnaire posting its scores. StubServer's request log shows which calls
 * happen and when. No upgrade check is sent before consent, and the upgrade and init data calls
 * are sent after it. AppSettings keeps the token and the project from init data, which the test
 * reads back.
 */
package com.xx.thy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.widget.nps.AssistantDto;
import com.xx.module.club365.Screens;
import com.xx.thy.homepage.MainActivity2;
import com.xx.thy.questionnaire.QuestionnaireActivity;
import com.xx.thy.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.net.client.ApiClient;
import app.util.AppSettings;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void applicationJoinsRouterSettingsAndApiClient() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class declared in the manifest, so ThyApplication's
        // setup has already run here.
        assertTrue(app instanceof ThyApplication);
        assertEquals("2.5.1", ApiClient.getInstance().getAppVersion());
        // ARouter refuses to build before init.
        assertNotNull(ARouter.getInstance().build("/app/welcome/WelcomeActivity"));
    }

    @Test
    public void splashLeadsToMainScreenAfterConsent() throws Exception {
        // A token is stored before the splash is built.
        AppSettings.getInstance().setBaseToken("token-1");
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launcher intent must resolve to the splash.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Until consent is given, no upgrade check has been sent.
        assertTrue(StubServer.requests().stream().noneMatch(r -> r.startsWith("POST /upgrade.app")));
        privacy.findViewById(R.id.privacy_agree).performClick();
        // Waits until the splash finishes after the agree click.
        Screens.await(splash::isFinishing);
        assertFalse(privacy.isShowing());
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /upgrade.app")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /v2/init/data.app")));
        // The init data's project is kept, and after the splash's pause it moves on.
        assertEquals(7, AppSettings.getInstance().getCurrentProject().getId());
        assertTrue(splash.isFinishing());
        // The next started activity must be MainActivity2.
        assertEquals(MainActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void questionnaireSendsTheScoresGiven() throws Exception {
        AssistantDto questionnaire = new AssistantDto();
        questionnaire.setId(3);
        questionnaire.setQuestions(Arrays.asList("推荐给朋友的可能性?", "服务满意度?"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity.class)
                .putExtra("data", questionnaire);
        // Its data binding comes through the app's mapper chain (DataBindingUtil).
        Robolectric.buildActivity(QuestionnaireActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is pressed without choosing any score.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.await(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /questionnaire/answer.app")));
        // answerData is the URL-encoded JSON array [0,0], one zero per question, and id=3 ties the
        // answer to the questionnaire.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /questionnaire/answer.app")
                && r.contains("id=3") && r.contains("answerData=%5B0%2C0%5D")));
    }
}
