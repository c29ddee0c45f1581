/*
 * Hosts MineFragment in a bare FragmentActivity against StubServer and checks that it shows the
 * user's points, card name and unread-message mark. It then checks that tapping the order row
 * starts OrderListActivity. The server starts once per class, while providers and login are redone
 * before each test.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.fragment.MineFragment;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The user's card and counts load, unread messages are marked, and the order row opens the orders. */
    @Test
    public void showsTheUserAndOpensTheOrders() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow adds the fragment synchronously, so findViewById below already reaches its
        // views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView integral = activity.findViewById(R.id.tv_integral);
        assertTrue(ModuleTests.waitFor(() -> "320".equals(integral.getText().toString())));
        assertEquals("Gold card", ((TextView) activity.findViewById(R.id.tv_card_name)).getText().toString());
        // The unread mark gets its own wait rather than being read at once like the card name.
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.view_msg).getVisibility() == View.VISIBLE));

        ModuleTests.click(activity.findViewById(R.id.rl_mine_order));
        // Robolectric records the start instead of launching it; getNextStartedActivity returns
        // that intent, whose component names the target.
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
