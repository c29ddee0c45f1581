/*
 * Robolectric test with native graphics that books a hotel stay from end to end. It opens a
 * hotel's detail page with a one-night HotelSearchParameter, goes on to the booking form, and
 * picks a new three-night range in the stay picker by calling the calendar's date listener
 * directly. It confirms the range, submits the booking and checks the last row of the hotel order
 * list for name, dates and price.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.order.ui.activity.OrderListActivity;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelConfigCommitActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.SelectDateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectDateActivityTest {

    @BeforeClass
    public static void server() {
        // The hotel pages and the order list load their data from the stub server.
        StubServer.start();
    }

    @Before
    public void host() {
        // Sets up providers and a signed-in user before the test so the booking is placed as that
        // user.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /**
     * The booking form's 日期 row opens the stay picker; three nights picked there and confirmed show on the form, and
     * the booking's row in the 酒店 orders shows those dates and costs 720 × 2 rooms × 3 nights. The form's rows are
     * tall enough for a finger.
     */
    @Test
    public void aStayPickedForTheBookingIsBookedAndCharged() {
        // One night, 2027-03-01 to 03-02; the picker later replaces it with 03-10 to 03-13.
        HotelSearchParameter parameter = new HotelSearchParameter();
        parameter.setStartTime(TimeUtils.string2Date("2027-03-01 00:00:00"));
        parameter.setEndTime(TimeUtils.string2Date("2027-03-02 00:00:00"));
        // Two rooms: at the nightly 720 over three nights this gives 720 × 2 × 3 = 4320, the price
        // checked on the order row.
        parameter.setRoomNum("2");
        parameter.setPeopleNum("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelInfoActivity.class).putExtra("hotelId", 6).putExtra("parameter", parameter);
        HotelInfoActivity hotel = Robolectric.buildActivity(HotelInfoActivity.class, intent).setup().get();
        TextView name = hotel.findViewById(R.id.tv_hotel_name);
        // The commit button is tapped only once the hotel's name has loaded.
        assertTrue(ModuleTests.waitFor(() -> "Bund Hotel".equals(name.getText().toString())));
        ModuleTests.click(hotel.findViewById(R.id.btn_order_commit));
        // The booking form is built from the Intent the commit button started, so it receives the
        // hotel page's extras.
        HotelConfigCommitActivity booking = Robolectric.buildActivity(HotelConfigCommitActivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
        // Lets work the form posted to the main looper during setup finish before its rows are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        for (int row : new int[] {R.id.ll_select_date, R.id.rl_select_room, R.id.rl_creditCard_type, R.id.rl_creditCard_time}) {
            assertTrue(app.Placement.fingerSized(booking.findViewById(row)));
        }

        ModuleTests.click(booking.findViewById(R.id.ll_select_date));
        Intent next = shadowOf(booking).getNextStartedActivity();
        assertEquals(SelectDateActivity.class.getName(), next.getComponent().getClassName());
        SelectDateActivity picker = Robolectric.buildActivity(SelectDateActivity.class, next).setup().get();
        // The stand-in calendar is the platform's CalendarView: a tap on a day calls its date listener.
        CalendarView calendar = picker.findViewById(R.id.mncalendar);
        // The listener sits in CalendarView's private mDelegate field, under
        // mOnDateChangeListener, so it is read by reflection; the test depends on those internal
        // field names.
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // The month is zero-based, so 2 is March: the first call picks the 10th as arrival and the
        // second the 13th as departure, 13 − 10 = 3 nights.
        tap.onSelectedDayChange(calendar, 2027, 2, 10);
        tap.onSelectedDayChange(calendar, 2027, 2, 13);
        assertEquals("共3晚", ((TextView) picker.findViewById(R.id.tv_total_day)).getText().toString());
        // Confirming closes the picker, and the form's texts are checked straight after with the
        // new range already shown.
        ModuleTests.click(picker.findViewById(R.id.tv_right));
        assertTrue(picker.isFinishing());
        assertEquals("03月10日 - 03月13日", ((TextView) booking.findViewById(R.id.tv_start_end_time)).getText().toString());
        assertEquals("共3晚", ((TextView) booking.findViewById(R.id.tv_day)).getText().toString());

        ModuleTests.click(booking.findViewById(R.id.btn_commit));
        // Waits until the commit has started a next page, which follows the booking answer.
        assertTrue(ModuleTests.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null));
        // orderType "1" opens the hotel order list.
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "1");
        RecyclerView list = Robolectric.buildActivity(OrderListActivity.class, orders).setup().get().findViewById(R.id.recycler_order);
        // Passes only once three or more rows are listed; the new booking is then taken to be the
        // last row.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() > 2));
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(last) != null));
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Bund Hotel", ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
        // The order row shows full dates, while the form showed only month and day.
        assertEquals("2027-03-10 - 2027-03-13", ((TextView) row.findViewById(R.id.tv_order_time)).getText().toString());
        assertEquals("￥4320", ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString());
    }
}
