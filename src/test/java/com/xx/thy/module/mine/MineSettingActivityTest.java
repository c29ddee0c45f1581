/*
 * Runs MineSettingActivity against StubServer as a logged-in user. One test reads the shown
 * version and goes through a confirmed logout. The other taps the update row and checks the toast
 * and the version request. Unlike the other mine tests here, setup only logs in and does not call
 * ModuleTests.providers.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lc.lib.utils.ACache;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineSettingActivity;
import com.xx.thy.module.start.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineSettingActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The settings show the app's version; a confirmed logout drops the user and opens the start screen. */
    @Test
    public void showsTheVersionAndLogsOut() {
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        assertEquals("V2.5.1", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        ModuleTests.click(activity.findViewById(R.id.btn_out_login));
        // The logout tap opens an appcompat AlertDialog, and its positive button is the
        // confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This wait's result is not asserted here; isFinishing is asserted at the end, after the
        // cache and the next screen are checked.
        ModuleTests.waitFor(activity::isFinishing);

        // A confirmed logout leaves no object under the "user" key in ACache.
        assertNull(ACache.get(activity).getAsObject("user"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Checking for an update sends the app's version code; the server has no newer version, so the screen says this one is the newest. */
    @Test
    public void checksForAnUpdate() {
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        ModuleTests.click(activity.findViewById(R.id.rl_update));
        assertTrue(ModuleTests.waitFor(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // The request carries versionCode=251, while its path holds 2.5.1, the same version the
        // screen shows.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/version/2.5.1/0/version.json?versionCode=251&")));
    }
}
