/*
 * Runs the registration and authentication screens through the Screens helpers: type fills a
 * field, click presses a view, await polls, and requests counts StubServer log lines after a
 * snapshot. Registration is checked to send one invite request with name, invite code and the
 * chosen tag, followed by the init-data request, and to send nothing when the agreement box is
 * left unticked. The authentication tests end on ExamineActivity started with status WAIT, once
 * after a full application and once straight from opening with a different type.
 */
package com.xx.module.base_server;

import static com.xx.module.base_server.Screens.await;
import static com.xx.module.base_server.Screens.click;
import static com.xx.module.base_server.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.auth.register.AuthAreaFragment;
import app.util.AppSettings;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {

    /**
     * Sets the VM-name property before StubServer starts, once for the class.
     */
    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void registerSendsNameInviteCodeAndTagsThenLoadsInitData() {
        Activity register = Screens.open("/base/auth/AuthActivity2", null);
        int since = StubServer.requests().size();
        type(register, R.id.second_input, "LiLei");
        type(register, R.id.first_input, "INV001");
        RecyclerView tags = register.findViewById(R.id.item_list);
        // Needs the tag list to hold children already; the first tag's label is sent URL-encoded
        // as the tag field.
        tags.getChildAt(0).performClick();
        ((CheckBox) register.findViewById(R.id.agree_check)).setChecked(true);
        click(register, R.id.status_text);
        // The screen finishing ends the flow, after which both requests must be logged exactly
        // once.
        await(() -> register.isFinishing());
        // The prefix fixes the field order realname, inviteCode, tag.
        assertEquals(1, Screens.requests(since,
                "POST /user/invite/code.app realname=LiLei&inviteCode=INV001&tag=%E7%A4%BE%E4%BA%A4"));
        assertEquals(1, Screens.requests(since, "POST /v2/init/data.app"));
    }

    @Test
    public void registerWithoutAgreementIsRefused() {
        Activity register = Screens.open("/base/auth/AuthActivity2", null);
        int since = StubServer.requests().size();
        type(register, R.id.second_input, "LiLei");
        type(register, R.id.first_input, "INV001");
        // The agreement box is left unticked, so the click only toasts.
        click(register, R.id.status_text);
        assertEquals("请同意注册协议", Screens.toast());
        assertEquals(0, Screens.requests(since, "POST /user/invite/code.app"));
    }

    @Test
    public void ownerAuthSubmitsNameIdAreaAndIdentityThenShowsTheReview() {
        // The current project, as the init data names it: only its community is offered.
        ProjectAppDto project = new ProjectAppDto();
        project.setName("云杉会所");
        AppSettings.getInstance().setCurrentProject(project);
        Bundle extras = new Bundle();
        extras.putInt("type", 3);
        FragmentActivity auth = Screens.open("/base/auth/AuthActivity", extras);
        int since = StubServer.requests().size();
        type(auth, R.id.second_input, "LiLei");
        type(auth, R.id.first_input, "110101199001011234");
        // status_text moves on to the area step, held by an AuthAreaFragment found among the
        // activity's fragments.
        click(auth, R.id.status_text);
        View area = auth.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthAreaFragment).findFirst().get().getView();
        // The area list opens once the areas have come; before that a click loads them again.
        await(() -> {
            area.findViewById(R.id.third_input).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        // Two picks at index 0, the community and then the room, which fill second_input with the
        // project name and third_input with the room label.
        pickItem(0);
        pickItem(0);
        assertEquals("云杉会所", ((TextView) area.findViewById(R.id.second_input)).getText().toString());
        assertEquals("Block 3 Room 502", ((TextView) area.findViewById(R.id.third_input)).getText().toString());
        // first_input opens a dialog whose positive button is pressed; the idle runs the work that
        // click posted.
        area.findViewById(R.id.first_input).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) area.findViewById(R.id.agree_check_box)).setChecked(true);
        // With the agreement ticked, hint_text submits the application.
        area.findViewById(R.id.hint_text).performClick();

        await(() -> auth.isFinishing());
        // The body is matched in full and in this order, including sex, spaceId, roomId and type.
        assertEquals(1, Screens.requests(since, "POST /community/owner/apply.app "
                + "realname=LiLei&idcard=110101199001011234&sex=true&spaceId=7&roomId=502&type=OWNER"));
        // Screens.nextStarted reads the intent left by the finished screen.
        Intent review = Screens.nextStarted();
        assertTrue(review.getComponent().getClassName().endsWith("ExamineActivity"));
        assertEquals("WAIT", review.getStringExtra("status"));
    }

    @Test
    public void authenticationWithAPendingApplicationShowsTheReview() {
        // With type 2 the screen finishes without any input and starts the review with WAIT.
        Bundle extras = new Bundle();
        extras.putInt("type", 2);
        Activity auth = Screens.open("/base/auth/AuthActivity", extras);
        await(() -> auth.isFinishing());
        Intent review = Screens.nextStarted();
        assertTrue(review.getComponent().getClassName().endsWith("ExamineActivity"));
        assertEquals("WAIT", review.getStringExtra("status"));
    }

    /**
     * performItemClick needs a row view, so one is built from the adapter; the position is passed
     * as the row id as well.
     */
    private static void pickItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
