/*
 * Checks the visitor list's invite action against StubServer. After the single visitor record
 * loads, its invite control opens a ConfirmDialog offering SMS and WeChat. Choosing SMS must start
 * a SENDTO intent with an empty smsto: address and a body that holds the pass text and the
 * record's link on the server.
 */
package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.community.R;
import app.widget.ConfirmDialog;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VisitorInviteTest {

    @BeforeClass
    public static void startServer() {
        // Set before the server starts, so the VM name reads as Dalvik for everything this class
        // runs.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /** 邀请 on a visitor record asks SMS or WeChat; SMS opens the messaging app with the record's pass. */
    @Test
    public void inviteOffersSmsAndWeChatAndTextsThePass() {
        VisitorListActivity list = Waits.route("/community/standard/visitor/list/VisitorListActivity", null);
        RecyclerView items = list.findViewById(R.id.Ce);
        await(() -> items.getAdapter().getItemCount() == 1);
        items.measure(0, 0);
        // Laying the list out creates its rows; getChildAt(0) is null until then.
        items.layout(0, 0, 1000, 2000);
        items.getChildAt(0).findViewById(R.id.Wi).performClick();

        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof ConfirmDialog && choice.isShowing());
        // The SMS button is found by its label in the dialog's view tree, not by id.
        button(choice.getWindow().getDecorView(), "短信").performClick();
        Intent sms = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The string StubServer.start() returns is the base the pass link begins with; the check
        // is startsWith, so any text after the link is not checked.
        assertTrue(body, body.startsWith("Visitor pass\nSunny Garden, 2026-12-05\n" + StubServer.start() + "visitor/61"));
    }

    /**
     * Depth-first search for the first Button whose text equals the given text; it returns null
     * when no view in the tree matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
