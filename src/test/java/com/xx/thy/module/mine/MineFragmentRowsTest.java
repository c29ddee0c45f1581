/*
 * Checks that each listed clickable view of MineFragment passes Placement.fingerSized once the
 * fragment has loaded its data. The fragment is hosted in a bare FragmentActivity and fed by
 * StubServer, which starts once for the class. Providers and login are set up inside the test
 * before the fragment is added, so the fragment's first load runs as a logged-in user.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.Placement;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.fragment.MineFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentRowsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** Each view of 我的 that opens something is tall enough for a finger. */
    @Test
    public void clickedRowsAreFingerSized() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the very next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TextView integral = host.findViewById(R.id.tv_integral);
        // Heights are checked only after the integral text reads 320, so they come from the loaded
        // layout rather than the empty one.
        assertTrue(ModuleTests.waitFor(() -> "320".equals(integral.getText().toString())));
        int[] rows = {R.id.iv_setting, R.id.iv_message, R.id.ll_mine, R.id.ll_mine_card, R.id.tv_integral_info,
                R.id.rl_mine_collection, R.id.rl_mine_order, R.id.rl_mine_ticket, R.id.rl_mine_address, R.id.rl_mine_my_address,
                R.id.rl_mine_invoice, R.id.rl_7m, R.id.rl_call_me, R.id.rl_share};
        for (int id : rows) {
            View row = host.findViewById(id);
            // The message names the row's resource entry and its pixel height, so a failure says
            // which row is short.
            assertTrue(host.getResources().getResourceEntryName(id) + " is " + row.getHeight() + "px high", Placement.fingerSized(row));
        }
    }
}
