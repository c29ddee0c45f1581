/*
 * Opens the points page the way a user does, by tapping 积分明细 in MineFragment and building
 * MineIntegralActivity from the intent that tap started. It then reads the list's rows for each
 * tab. The rows helper turns the list's attached children into "title points" strings, which are
 * compared with the server's data. The request log confirms which type the second tab asked for.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineIntegralActivity;
import com.xx.thy.module.mine.ui.fragment.MineFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineIntegralActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** 积分明细 opens the points page: 获得积分 lists the points earned with a +, 消耗积分 the points spent with a -. */
    @Test
    public void listsEachTabsOwnPointsWithItsSign() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ModuleTests.click(host.findViewById(R.id.tv_integral_info));
        MineIntegralActivity points = Robolectric.buildActivity(MineIntegralActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = points.findViewById(R.id.recycler_integral);

        // Two rows for the first tab; the string check on the next line also fixes their order.
        assertTrue(ModuleTests.waitFor(() -> rows(list).size() == 2));
        assertEquals("[Signing up for the tea course +200积分, Hotel stay at the Bund Hotel +150积分]", rows(list).toString());

        ((TabLayout) points.findViewById(R.id.tab)).getTabAt(1).select();
        assertTrue(ModuleTests.waitFor(() -> rows(list).size() == 1));
        assertEquals("[Lounge coffee voucher -30积分]", rows(list).toString());
        // The second tab's load is a GET on integralHistory.json with type=3.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/user/2.5.1/0/integralHistory.json?type=3&")));
    }

    /** Each row the list shows: its title and its points. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // getChildCount covers only children attached to the RecyclerView, so items not laid out
        // are not read.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView num = row.findViewById(R.id.tv_num);
            // Children without a tv_num view are skipped and add no entry.
            if (num != null) {
                rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " " + num.getText());
            }
        }
        return rows;
    }
}
