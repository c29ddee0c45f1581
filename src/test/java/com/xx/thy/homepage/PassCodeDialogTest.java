/*
 * Reuses MainActivity2Test's setup and helpers to check the pass code dialog. A click on the pass
 * code item shows it, and its reload button sends a new code request while the same dialog stays
 * showing. Back then closes it.
 */
package com.xx.thy.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.xx.thy.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import g.app.module.club.home.dialog.SignDialog;
import stub.server.StubServer;

/** The home tab's pass code (通行码) dialog: its button reloads the code, back closes it. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeDialogTest {

    /**
     * An instance of the other test class, so its openMainScreen and its app and main fields serve
     * here. JUnit runs no hooks of that class for this one.
     */
    private final MainActivity2Test home = new MainActivity2Test();

    @BeforeClass
    public static void startServer() {
        MainActivity2Test.startServer();
    }

    @Before
    public void openMainScreen() throws Exception {
        home.openMainScreen();
        // Closes the dialog on top after the home tab loads, so the item click below reaches the
        // tab.
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void theButtonReloadsTheCodeWhileTheDialogStaysAndBackClosesIt() throws Exception {
        home.shownItem("通行码").performClick();
        MainActivity2Test.await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog pass = ShadowDialog.getLatestDialog();
        View loading = home.main.findViewById(R.id.loading_view);
        // loading_view belongs to the main activity, not the dialog. Waiting for it to be gone
        // means the first code has loaded.
        MainActivity2Test.await(() -> loading.getVisibility() == View.GONE);
        ArrayList<View> found = new ArrayList<>();
        pass.getWindow().getDecorView().findViewsWithText(found, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view found for the button text; the cast fails if that text sits on
        // another kind of view.
        Button reload = (Button) found.get(0);

        // Requests sent before the click are skipped, so only a code request sent by the reload
        // counts.
        int since = StubServer.requests().size();
        reload.performClick();
        assertTrue(pass.isShowing());
        MainActivity2Test.await(() -> StubServer.requests().subList(since, StubServer.requests().size())
                .contains("POST /club/lock/qr/code.app id=7") && loading.getVisibility() == View.GONE);
        // The same dialog object is still on top, so the reload updated it instead of showing a
        // new one.
        assertSame(pass, ShadowDialog.getLatestDialog());
        assertTrue(pass.isShowing());
        assertEquals("742E3A5C-7", MainActivity2Test.qrCode(pass));

        pass.onBackPressed();
        assertFalse(pass.isShowing());
    }
}
