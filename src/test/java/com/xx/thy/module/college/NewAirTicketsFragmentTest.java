/*
 * Covers flight booking on the VIP tab's NewAirTicketsFragment and the ChoiceCityActivity it
 * starts for each city field. The booking test builds MainActivity on tab 1, waits for the flight
 * page among the VIP fragment's children, and picks two cities through pick, which builds each
 * started city screen and taps a group, then a city. It then fills in the contact and checks the
 * order posted to StubServer. Next it opens the mall order list, scrolls its all-orders page to
 * the last row and taps it, then follows the started AirOrderDetailActivity to its detail request
 * and fields. The second test opens the city screen directly with a domestic departure.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.Placement;

import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.fragment.NewVipHomeFragment;
import com.xx.thy.module.college.ui.fragment.vip.ChoiceCityActivity;
import com.xx.thy.module.college.ui.fragment.vip.NewAirTicketsFragment;
import com.xx.thy.module.newmall.bean.NewCityInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.AirOrderDetailActivity;
import com.xx.thy.module.newmall.order.MallOrderListFragment;
import com.xx.thy.module.newmall.order.NewOrderListFragment;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewAirTicketsFragmentTest {

    /**
     * Started once for the class; later tests see earlier requests too, so request checks match on
     * content, not on count.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Each test builds its screens with Picasso's provider set up and user 1001 cached.
     */
    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The VIP tab's flight page lists the recommended trips; with two cities picked on the city screen and a contact (asked for while missing), the booking is sent, its tip shows, and 我的订单 lists it as an air order that opens with its trip. */
    @Test
    public void booksAFlightBetweenThePickedCities() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 1)).setup().get();
        Fragment vip = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(vip instanceof NewVipHomeFragment);
        // The flight page is a child of the VIP fragment, present only once the VIP page has built
        // its pages, so the test waits until one has a view.
        assertTrue(ModuleTests.waitFor(() -> vip.getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof NewAirTicketsFragment && page.getView() != null)));
        View air = vip.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof NewAirTicketsFragment).findFirst().get().getView();
        RecyclerView trips = air.findViewById(R.id.recyclerview);
        // getAdapter is called without a null check, so the adapter must be set once the page's
        // view exists.
        assertTrue(ModuleTests.waitFor(() -> trips.getAdapter().getItemCount() == 2));

        // The started intent is taken right after each tap, so pick opens the city screen for that
        // field.
        ModuleTests.click(air.findViewById(R.id.tv_outset_city));
        // Group 0, city 0 gives the departure and group 1, city 0 the arrival; the next two
        // assertions fix which cities those positions hold.
        pick(shadowOf(activity).getNextStartedActivity(), 0, 0);
        ModuleTests.click(air.findViewById(R.id.tv_arrive_city));
        pick(shadowOf(activity).getNextStartedActivity(), 1, 0);
        assertEquals("北京", ((TextView) air.findViewById(R.id.tv_outset_city)).getText().toString());
        assertEquals("东京", ((TextView) air.findViewById(R.id.tv_arrive_city)).getText().toString());

        // With no name the check shows the name field's hint; the name goes in through the field's edit dialog.
        ModuleTests.click(air.findViewById(R.id.btn_new_search));
        // The first check stops on the empty name and reports it as the latest toast.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ModuleTests.click(air.findViewById(R.id.edit_name));
        // getLatestDialog returns the edit dialog just opened by the tap; a dialog shown after it
        // would be returned instead.
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edittext)).setText("Li Lei");
        ModuleTests.click(edit.findViewById(R.id.tv_sure));
        // Confirming with tv_sure copies the dialog's text into edit_name, which is read back
        // here.
        assertEquals("Li Lei", ((TextView) air.findViewById(R.id.edit_name)).getText().toString());
        ((TextView) air.findViewById(R.id.edit_phone)).setText("13800000000");
        // With name and phone set, the check goes through to the order; a dialog that has tv_close
        // marks the result.
        ModuleTests.click(air.findViewById(R.id.btn_new_search));
        assertTrue(ModuleTests.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_close) != null));
        // contains is used, so field order and any other fields in the body don't matter; only the
        // two cities, the contact and type 0 must be present.
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /fly_ticket_reserve/create_order")
                && sent.contains("\"departCity\":\"北京\"") && sent.contains("\"arrivalCity\":\"东京\"")
                && sent.contains("\"name\":\"Li Lei\"") && sent.contains("\"tel\":\"13800000000\"") && sent.contains("\"type\":0")));

        // The booking is kept as an air order of 我的订单, whose row opens it with the trip as posted.
        String day = ((TextView) air.findViewById(R.id.tv_start_time)).getText().toString();
        // orderType "mall" opens the mall orders, whose pages are NewOrderListFragment children of
        // MallOrderListFragment.
        OrderListActivity mine = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("orderType", "mall")).setup().get();
        // A one-element array lets the lambda keep the list it found, since a lambda may only
        // capture effectively final locals.
        ListView[] all = new ListView[1];
        // index -1 selects the page listing all orders; the wait ends when that list holds 4
        // orders, the size expected once the booking is included.
        assertTrue(ModuleTests.waitFor(() -> mine.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MallOrderListFragment).flatMap(page -> page.getChildFragmentManager().getFragments().stream())
                .filter(page -> page instanceof NewOrderListFragment && page.getArguments().getInt("index") == -1 && page.getView() != null)
                .map(page -> all[0] = page.getView().findViewById(R.id.listview)).anyMatch(list -> list.getAdapter().getCount() == 4)));
        // The booking is expected as the last row, and a ListView only has child views for rows in
        // view, so the list is scrolled there first.
        int last = all[0].getAdapter().getCount() - 1;
        all[0].setSelection(last);
        assertTrue(ModuleTests.waitFor(() -> all[0].getLastVisiblePosition() == last));
        // Child indices count from the first visible row, so with rows 1 to 3 in view, position 3
        // is child 2.
        View row = all[0].getChildAt(last - all[0].getFirstVisiblePosition());
        assertEquals("北京", ((TextView) row.findViewById(R.id.tv_depart_city)).getText().toString());
        assertEquals("东京", ((TextView) row.findViewById(R.id.tv_arrive_city)).getText().toString());
        // The trip is a single day, taken from the flight page's start date, so that day shows on
        // both sides of the separator.
        assertEquals(day + "   至   " + day, ((TextView) row.findViewById(R.id.tv_air_date)).getText().toString());
        // The row is tapped where its trip shows (the mall's order list runs 26dp below a 470dp screen).
        Placement.onScreen(mine, row.findViewById(R.id.tv_air_date));
        // performItemClick goes through the list's item click listener, as a tap on the row would.
        all[0].performItemClick(row, last, all[0].getItemIdAtPosition(last));
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(AirOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The id is read from the adapter's item, so the check holds for whatever id the server
        // gave the booking.
        String id = String.valueOf(((OrderInfo) all[0].getItemAtPosition(last)).id);
        assertEquals(id, opened.getStringExtra("id"));
        AirOrderDetailActivity detail = Robolectric.buildActivity(AirOrderDetailActivity.class, opened).setup().get();
        TextView from = detail.findViewById(R.id.tv_depart_city);
        assertTrue(ModuleTests.waitFor(() -> "北京".contentEquals(from.getText())));
        // The detail request's whole body is the order id as a string, and contains needs that
        // exact text.
        assertTrue(StubServer.requests().contains("POST /order/detail {\"orderId\":\"" + id + "\"}"));
        assertEquals("东京", ((TextView) detail.findViewById(R.id.tv_arrive_city)).getText().toString());
        assertEquals(day, ((TextView) detail.findViewById(R.id.tv_air_date)).getText().toString());
        assertEquals("2人", ((TextView) detail.findViewById(R.id.tv_air_people_count)).getText().toString());
    }

    /** With a domestic departure, a domestic arrival is refused and the city screen stays open. */
    @Test
    public void refusesADomesticArrivalForADomesticDeparture() {
        // Only the departure's name is set; is_start false opens the screen for the arrival, with
        // this departure as start_city.
        NewCityInfo beijing = new NewCityInfo();
        beijing.name = "北京";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceCityActivity.class)
                .putExtra("is_start", false).putExtra("start_city", beijing);
        ChoiceCityActivity cities = Robolectric.buildActivity(ChoiceCityActivity.class, intent).setup().get();
        RecyclerView right = cities.findViewById(R.id.recycler_right);
        // Position 1 of the three right-hand cities is one that the domestic check refuses.
        assertTrue(ModuleTests.waitFor(() -> right.getAdapter().getItemCount() == 3));
        tap(right, 1);
        assertEquals("目前仅支持国际航班预订", ShadowToast.getTextOfLatestToast());
        // A screen not finishing shows the refusal left the pick open.
        assertFalse(cities.isFinishing());
    }

    /** Opens the city screen the fragment started, taps the group on the left and the city on the right. */
    private static void pick(Intent next, int group, int city) {
        // Checking the component first makes a wrong intent fail here, not inside buildActivity.
        assertEquals(ChoiceCityActivity.class.getName(), next.getComponent().getClassName());
        ChoiceCityActivity cities = Robolectric.buildActivity(ChoiceCityActivity.class, next).setup().get();
        RecyclerView left = cities.findViewById(R.id.recycler_left);
        RecyclerView right = cities.findViewById(R.id.recycler_right);
        // Only the left list is awaited; the right one is tapped right after the group tap, so it
        // must fill during that click's looper run.
        assertTrue(ModuleTests.waitFor(() -> left.getAdapter().getItemCount() == 2));
        tap(left, group);
        tap(right, city);
        // Finishing shows the pick closed the screen; the picked city reaches the fragment, as the
        // caller's text checks show.
        assertTrue(cities.isFinishing());
    }

    /**
     * Fixed bounds give the list child views, without which findViewHolderForAdapterPosition
     * returns null; 2000px tall leaves room for the first rows.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
