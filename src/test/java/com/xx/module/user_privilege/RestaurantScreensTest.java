/*
 * Robolectric tests of the restaurant list and restaurant detail screens, plus helpers that other
 * test classes call. lastRequest waits for StubServer to log a request with a given prefix. value
 * reads a detail screen's key/value row. ordersShow opens an order list and waits for a text. The
 * tests open screens through TravelScreensTest.open, let the server answer, and check both the
 * request lines sent and the text bound on screen.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.order_list.OrderListActivity;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.thy.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.OrderStatusUtils;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RestaurantScreensTest {

    @BeforeClass
    public static void server() {
        // Uses TravelScreensTest's setup so StubServer runs before the first test.
        TravelScreensTest.server();
    }

    @Test
    public void restaurantListLoadsTheFirstPageOfTheCityAndLevel() throws Exception {
        // cityId goes in as a long extra, and isRecommend false must be sent as isRecommend=false.
        Intent intent = new Intent().putExtra("cityId", 13L).putExtra("level", "MICHELIN_1").putExtra("isRecommend", false);
        RestaurantListActivity screen = TravelScreensTest.open("/privilege/restaurant/list/RestaurantListActivity", RestaurantListActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // only the restaurant of the city (杭州) and level
        assertEquals(1, TravelScreensTest.rowsAfterLoad(list));
        // rowsAfterLoad has already waited for the answer, so the log is scanned once for the last
        // list request instead of polling.
        String last = null;
        for (String line : StubServer.requests()) {
            if (line.startsWith("POST /restaurant/list.app")) {
                last = line;
            }
        }
        // The first page asks for ten rows, followed by the filters from the extras.
        assertEquals("POST /restaurant/list.app pageNo=1&pageSize=10&isRecommend=false&cityId=13&level=MICHELIN_1", last);
    }

    /**
     * Polls StubServer's log up to 100 times and returns the last line starting with the path, or
     * null if none appears; each miss advances the main looper by 100 ms of Robolectric time and
     * sleeps 20 ms for the server's thread.
     */
    static String lastRequest(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String last = null;
            // Every pass rescans the whole log, so an older matching line from an earlier screen
            // or test is returned as readily as a new one; callers that open a route twice wait
            // for the exact line first.
            for (String line : StubServer.requests()) {
                if (line.startsWith(path)) {
                    last = line;
                }
            }
            if (last != null) {
                // After a hit, 300 ms more of looper time lets the screen handle the answer before
                // the caller reads its views.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return last;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void restaurantInfoShowsTheRuleAndReservesATable() throws Exception {
        RestaurantInfoActivity first = TravelScreensTest.open("/privilege/restaurant/info/RestaurantInfoActivity", RestaurantInfoActivity.class, new Intent().putExtra("id", 11));
        assertEquals("POST /restaurant/info.app id=11", lastRequest("POST /restaurant/info.app"));
        // info_text is filled once the answer is bound; it joins three lines with newlines.
        TravelScreensTest.idleUntil(() -> ((TextView) first.findViewById(R.id.info_text)).length() > 0);
        assertEquals("江南菜，临湖雅座\n0\n到店付款，无需押金", ((TextView) first.findViewById(R.id.info_text)).getText().toString());
        // The second restaurant's row opens its own rule and deposit.
        RestaurantInfoActivity screen = TravelScreensTest.open("/privilege/restaurant/info/RestaurantInfoActivity", RestaurantInfoActivity.class, new Intent().putExtra("id", 12));
        // Restaurant 11's info line is already logged, so waiting for the id=12 line keeps
        // lastRequest from returning the old one.
        TravelScreensTest.idleUntil(() -> StubServer.requests().contains("POST /restaurant/info.app id=12"));
        assertEquals("POST /restaurant/info.app id=12", lastRequest("POST /restaurant/info.app"));
        TravelScreensTest.idleUntil(() -> ((TextView) screen.findViewById(R.id.info_text)).length() > 0);
        assertEquals("粤式海鲜，外滩江景\n100\n押金可抵消费", ((TextView) screen.findViewById(R.id.info_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.name_input)).setText("王五");
        ((EditText) screen.findViewById(R.id.phone_input)).setText("13700000000");
        ((EditText) screen.findViewById(R.id.count_input)).setText("4");
        screen.findViewById(R.id.submit).performClick();
        // Only the prefix is fixed; the booking time is sent as digits after time= and checked
        // against the detail below.
        assertTrue(lastRequest("POST /restaurant/order/save.app").startsWith("POST /restaurant/order/save.app id=12&userName=%E7%8E%8B%E4%BA%94&telphone=13700000000&email=&time="));
        TravelScreensTest.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // the new order opens as booked, and its row has the time
        android.app.Activity order = org.robolectric.Robolectric.buildActivity(OrderRestaurantInfoActivity.class, TravelScreensTest.nextStarted()).setup().get();
        TravelScreensTest.idleUntil(() -> "王五".equals(value(order, "姓名")));
        // measure and layout make the detail's list create its rows so value can find them.
        order.findViewById(R.id.recyclerView).measure(0, 0);
        order.findViewById(R.id.recyclerView).layout(0, 0, 1080, 1920);
        // The regex keeps the digits between &time= and the next &, e.g. …&time=123&… gives 123,
        // then formats them as epoch milliseconds in the pattern the detail shows.
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(
                Long.parseLong(lastRequest("POST /restaurant/order/save.app").replaceAll(".*&time=(\\d+)&.*", "$1"))));
        assertEquals("13700000000 4 " + time, value(order, "联系电话") + " " + value(order, "就餐人数") + " " + value(order, "就餐时间"));
        assertEquals("海天阁", ((TextView) order.findViewById(R.id.detailTitleText)).getText().toString());
        assertTrue(ordersShow("RESTAURANT", time));
    }

    /** The value a detail's info row shows beside the key. */
    static String value(android.app.Activity screen, String key) {
        // findViewsWithText finds views whose text contains the key; the first one whose parent
        // holds a value_text wins, and null means no such row is on screen.
        ArrayList<View> keys = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(keys, key, View.FIND_VIEWS_WITH_TEXT);
        for (View found : keys) {
            View row = (View) found.getParent();
            if (row.findViewById(R.id.value_text) != null) {
                return ((TextView) row.findViewById(R.id.value_text)).getText().toString();
            }
        }
        return null;
    }

    /** Opens the orders of the type as the all-orders screen's tab does, and waits until a row shows the text. */
    static boolean ordersShow(String type, String text) throws Exception {
        // The extras mirror what the all-orders screen's tab passes: the type, its name and its
        // status tabs from OrderStatusUtils.
        Intent extras = new Intent().putExtra("type", type).putExtra("title", OrderStatusUtils.getOrderTypeName(type))
                .putExtra("tabs", OrderStatusUtils.getStatusOptions(type));
        OrderListActivity orders = TravelScreensTest.open("/user/order/list/OrderListActivity", OrderListActivity.class, extras);
        ArrayList<View> found = new ArrayList<>();
        // found is not cleared between polls, so a match from any pass ends the wait.
        TravelScreensTest.idleUntil(() -> {
            orders.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // False means idleUntil gave up with no row showing the text.
        return !found.isEmpty();
    }
}
