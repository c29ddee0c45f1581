/*
 * Opens an unlock activity's info screen by its route and waits for the sign-up label. It then
 * fills the sign-up dialog, sends it, and checks the success toast and the one order request that
 * carries the typed contact.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** An unlock activity that is open for sign-up: it loads, and a sign-up sends the contact. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void unlockedActivitySignsTheMemberUp() {
        Bundle extras = new Bundle();
        extras.putInt("id", 4);
        Activity screen = Screens.route("/club/share/info/ShareInfoActivity", extras);
        Screens.await(() -> Screens.shows(screen, "立即报名"));
        assertTrue(Screens.shows(screen, "Sunrise paddle"));
        // The log size is taken here, after the screen has loaded, so the count below leaves out
        // the loading requests.
        int since = StubServer.requests().size();
        screen.findViewById(R.id.tv_action).performClick();
        Dialog signUp = ShadowDialog.getLatestDialog();
        // The name field is the first EditText in the dialog; the phone field is taken by
        // position, as the second child of the same parent.
        EditText name = Screens.find(signUp.getWindow().getDecorView(), EditText.class);
        name.setText("Li Lei");
        ((EditText) ((ViewGroup) name.getParent()).getChildAt(1)).setText("13800000000");
        ((AlertDialog) signUp).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count waits for the success toast, so the save has been answered before it is
        // counted; in the expected line the space in the name is encoded as %20.
        Screens.await(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(since, "POST /activity/unlock/order/save.app id=4&contactsUser=Li%20Lei&contactsNumber=13800000000"));
    }
}
