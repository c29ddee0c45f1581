package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.os.Bundle;
import android.view.View;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The points mall: home (balance, tasks, goods, a draw), the points history and the exchanges. */
@RunWith(RobolectricTestRunner.class)
public class IntegralScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void homeShowsPointsTasksAndDrawsAPrize() {
        Activity screen = Screens.route("/club/integral/home/IntegralHomeActivity", null);
        // the novice and daily task rows are laid out (their lists have a layout manager)
        Screens.await(() -> Screens.shows(screen, "120") && Screens.shows(screen, "咖啡券")
                && Screens.shows(screen, "完善资料") && Screens.shows(screen, "每日签到"));
        // the sections are stacked, not laid over one another: the first task row sits below the balance
        android.view.View balance = screen.findViewById(R.id.btn_history);
        int[] at = new int[2];
        int[] task = new int[2];
        balance.getLocationOnScreen(at);
        Screens.text(screen.getWindow().getDecorView(), "完善资料").getLocationOnScreen(task);
        assertTrue(task[1] >= at[1] + balance.getHeight());
        int since = StubServer.requests().size();
        screen.findViewById(R.id.btn_lottery).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.text(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您获得\n10积分") != null);
        assertEquals(1, Screens.requests(since, "POST /points/lottery.app"));
        screen.findViewById(R.id.btn_prizes).performClick();
        Screens.await(() -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一等奖") != null);
        // 积分兑换 in the bar opens the exchanges
        View exchange = Screens.text(screen.getWindow().getDecorView(), "积分兑换");
        app.Placement.onScreen(screen, exchange);
        exchange.performClick();
        assertEquals(com.xx.module.club365.integral.exchange.IntegralExchangeActivity.class.getName(), org.robolectric.Shadows
                .shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsTheBalanceAndTheRecords() {
        Bundle extras = new Bundle();
        extras.putInt("value", 120);
        Activity screen = Screens.route("/club/integral/history/IntegralHistoryActivity", extras);
        Screens.await(() -> Screens.shows(screen, "每日签到"));
        assertNotNull(Screens.text(screen.getWindow().getDecorView(), "120"));
    }

    @Test
    public void exchangesListTheExchangedGoods() {
        Activity screen = Screens.route("/club/integral/exchange/IntegralExchangeActivity", null);
        Screens.await(() -> Screens.shows(screen, "咖啡券") && Screens.shows(screen, "满100减20券"));
        assertEquals(1, Screens.requests(0, "POST /points/exchange/list.app type=GOODS"));
        assertEquals(1, Screens.requests(0, "POST /points/exchange/list.app type=COUPON"));
        // each tab's page lists only its own exchanges: the coupon on one, the goods on the other
        android.view.ViewGroup pager = screen.findViewById(R.id.pager);
        for (int page = 0; page < pager.getChildCount(); page++) {
            View shown = pager.getChildAt(page);
            assertTrue((Screens.text(shown, "咖啡券") == null) != (Screens.text(shown, "满100减20券") == null));
        }
    }
}
