/*
 * Robolectric test for the restaurant detail page reached from the member-restaurant list. It
 * counts the existing restaurant orders, opens the first listed restaurant, checks its fields and
 * touch-target sizes, then books it twice, each time through open followed by reserve, whose date
 * and time dialogs are confirmed by ok. It then looks for both booking requests in the stub
 * server's log and checks that a freshly built restaurant order list has grown by two rows.
 * restaurantOrders builds a new order list each time it is called.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.OrderConfigResultActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Placement;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RetaurantInfoActivityTest {

    @BeforeClass
    public static void server() {
        // The pages here load their data from the stub server and its request log is searched
        // later.
        StubServer.start();
    }

    @Before
    public void host() {
        // Sets up providers and signs in before each test, so the booking is made as a logged-in
        // user.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A restaurant opened from the member restaurants shows its own data; two reservations are two 餐厅订单 rows, each sent with its own party and time. */
    @Test
    public void showsTheRestaurantAndReservesTwice() {
        // Counted before booking so the later check asks only for two more rows, whatever count
        // the stub server starts from.
        int before = restaurantOrders().getAdapter().getItemCount();
        VipRetaurantActivity vip = Robolectric.buildActivity(VipRetaurantActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.recycler_goods);
        // getData counts only restaurants; BaseQuickAdapter's item count can also include header,
        // footer or empty-view rows.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        // The list activity is not made visible, so the list is measured and laid out by hand to
        // give it a child row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.getChildAt(0));
        // This one Intent is reused for both bookings, so both detail pages are built with the
        // same extras.
        Intent page = shadowOf(vip).getNextStartedActivity();

        RetaurantInfoActivity first = open(page);
        // Read right after open returns, when the restaurant name has shown and the other detail
        // fields are expected to be filled too.
        assertEquals("地址：8 Wangfujing", ((TextView) first.findViewById(R.id.tv_retaurant_address)).getText().toString());
        assertEquals("人均：￥420", ((TextView) first.findViewById(R.id.tv_avg_consume)).getText().toString());
        assertEquals("预付金：￥100", ((TextView) first.findViewById(R.id.tv_reserve_amount)).getText().toString());
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.recycler_star)).getAdapter().getItemCount());
        // Each control the booking path taps must pass Placement.fingerSized.
        for (int id : new int[]{R.id.tv_reserve_time, R.id.edit_person_count, R.id.rb_wxpay, R.id.btn_commit}) {
            assertTrue(Placement.fingerSized(first.findViewById(id)));
        }
        // First booking: day 5 at 19:00 for 4; the second uses a new detail page on the same
        // Intent, day 6 at 12:00 for 2.
        reserve(first, 5, 19, "4", "Han Mei");
        reserve(open(page), 6, 12, "2", "Li Lei");
        // reserveTime is URL-encoded, a space as %20 and a colon as %3A, so 2027-01-05 19:00:00 is
        // sent as 2027-01-05%2019%3A00%3A00; restauId=21 is the restaurant opened from the list.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/restaurant/2.5.1/0/restaurantReserve.json?restauId=21&reserveTime=2027-01-05%2019%3A00%3A00&personCount=4&contactName=Han%20Mei&")));
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/restaurant/2.5.1/0/restaurantReserve.json?restauId=21&reserveTime=2027-01-06%2012%3A00%3A00&personCount=2&contactName=Li%20Lei&")));

        // A new OrderListActivity is built so its list is fetched after both bookings.
        RecyclerView orders = restaurantOrders();
        assertTrue(ModuleTests.waitFor(() -> orders.getAdapter().getItemCount() == before + 2));
        // The new rows are expected at the end: with before = 3 they are positions 3 and 4.
        for (int last = before; last < before + 2; last++) {
            // Copied into a local that is never reassigned so the lambdas below can capture it.
            int position = last;
            // Scrolling brings the row on screen so the list creates its view holder.
            orders.scrollToPosition(position);
            assertTrue(ModuleTests.waitFor(() -> orders.findViewHolderForAdapterPosition(position) != null));
            View row = orders.findViewHolderForAdapterPosition(position).itemView;
            assertEquals("Jade Garden", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
            assertEquals("预付金：￥100", ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString());
        }
    }

    private static RetaurantInfoActivity open(Intent page) {
        // Returned only once the name reads Jade Garden, so callers see a page whose detail answer
        // has been applied.
        RetaurantInfoActivity activity = Robolectric.buildActivity(RetaurantInfoActivity.class, page).setup().visible().get();
        TextView name = activity.findViewById(R.id.tv_retaurant_name);
        assertTrue(ModuleTests.waitFor(() -> "Jade Garden".equals(name.getText().toString())));
        return activity;
    }

    /** Picks 2027-01-{day} {hour}:00, fills the party and contact, books and waits for the pay result page. */
    private static void reserve(RetaurantInfoActivity activity, int day, int hour, String party, String name) {
        // Tapping the time row opens a DatePickerDialog and confirming it opens a
        // TimePickerDialog, so each is taken from ShadowDialog.getLatestDialog in that order.
        ModuleTests.click(activity.findViewById(R.id.tv_reserve_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 is January and day 5 gives 2027-01-05.
        date.updateDate(2027, 0, day);
        ok(date);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 0, so hour 19 is sent as 19:00:00.
        time.updateTime(hour, 0);
        ok(time);
        ((EditText) activity.findViewById(R.id.edit_person_count)).setText(party);
        ((EditText) activity.findViewById(R.id.edit_contact_name)).setText(name);
        ModuleTests.click(activity.findViewById(R.id.btn_commit));
        // peekNextStartedActivity leaves the Intent queued, so the getNextStartedActivity on the
        // next line can still take it and check its target.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(OrderConfigResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Confirms a dialog, then idles the main looper so its listener and anything it posts, such as
     * the next dialog, run before the caller goes on.
     */
    private static void ok(Dialog dialog) {
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView restaurantOrders() {
        // orderType "4" opens the restaurant order list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "4");
        RecyclerView orders = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get().findViewById(R.id.recycler_order);
        // Requires at least one row, so with no restaurant orders on the stub server this fails
        // even before a booking.
        assertTrue(ModuleTests.waitFor(() -> orders.getAdapter().getItemCount() > 0));
        return orders;
    }
}
