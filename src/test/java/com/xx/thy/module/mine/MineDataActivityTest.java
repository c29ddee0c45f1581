/*
 * Runs the profile edit flow. MineFragment in a bare host opens MineDataActivity, and an 8×8 PNG
 * written to the cache dir comes back as the avatar picker's result. The name is then changed and
 * saved. The test checks the upload and update requests, and triggers the fragment's refresh
 * through SwipeRefreshLayout's private listener to see the new name there. Last, it opens the
 * profile again from the same intent and expects the new name in the field.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineDataActivity;
import com.xx.thy.module.mine.ui.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineDataActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A new name and a picked avatar are saved (the picture uploaded first), shown on 我的 after a refresh and kept for the profile. */
    @Test
    public void savesTheNameAndAvatar() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ModuleTests.click(host.findViewById(R.id.ll_mine));
        Intent opened = shadowOf(host).getNextStartedActivity();
        MineDataActivity profile = Robolectric.buildActivity(MineDataActivity.class, opened).setup().get();
        assertEquals("Li Lei", ((TextView) profile.findViewById(R.id.et_name)).getText().toString());

        // A real PNG is written, so whatever reads the picked Uri gets a decodable image.
        File picture = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ModuleTests.click(profile.findViewById(R.id.ll_head));
        // The request is kept in the shadow, so receiveResult below can match it to the activity's
        // request code.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult delivers RESULT_OK with the file Uri to the activity's result handling, as
        // a picker returning would.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) profile.findViewById(R.id.et_name)).setText("Han Meimei");
        ModuleTests.click(profile.findViewById(R.id.btn_save));
        // The activity finishing after save is taken as the save's requests having completed.
        assertTrue(ModuleTests.waitFor(profile::isFinishing));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/public/2.5.1/0/uploadImage.json")));
        // The update body is form-encoded: the space in the name is %20 and the slash in the
        // avatar value is %2F. The avatar value is avatar/1001.png, not the picked file's name
        // me.png.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /api/user/2.5.1/0/updateUserInfo.json")
                && r.contains("name=Han%20Meimei") && r.contains("avatar%2F1001.png")));

        SwipeRefreshLayout refresh = host.findViewById(R.id.refresh_mine);
        // The listener is read through reflection because SwipeRefreshLayout has no public getter
        // for it. A rename of the private field mListener in the library would break this line.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        TextView name = host.findViewById(R.id.tv_clubname);
        assertTrue(ModuleTests.waitFor(() -> "Han Meimei".equals(name.getText().toString())));

        // The original intent is reused, so the only difference from the first opening is the
        // state saved since then.
        MineDataActivity again = Robolectric.buildActivity(MineDataActivity.class, opened).setup().get();
        assertEquals("Han Meimei", ((TextView) again.findViewById(R.id.et_name)).getText().toString());
    }
}
