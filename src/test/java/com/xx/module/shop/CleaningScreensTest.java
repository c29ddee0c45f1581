/*
 * Drives the cleaning screens under Robolectric. Each test opens a screen through its route with
 * Screens.open, waits with Screens.await for the server's answers to reach the views, then clicks
 * views and checks what the screens show, start or post. A request is checked by taking the log
 * size before an action and counting matching lines logged after it, so earlier requests never
 * count. Screens that another screen starts are taken off the application's started-activity queue
 * and built with their intent, and a result is passed back by calling onActivityResult directly.
 */
package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.xx.cleaning.ui.house.HouseListActivity;
import com.xx.cleaning.ui.big_photo.BigPhotoActivity;
import com.xx.cleaning.ui.confirm_order.ConfirmOrderActivity;
import com.xx.cleaning.ui.info.OrderInfoActivity;
import com.xx.cleaning.ui.inspection.InspectionActivity;
import com.xx.cleaning.ui.photo.PhotoActivity;
import com.xx.cleaning.ui.purchase.PurchaseActivity;
import com.xx.common.bean.Room;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The cleaning service's screens, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class CleaningScreensTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class; Screens.start sets java.vm.name to Dalvik so Retrofit takes its
        // Android platform and answers on the main looper, which is why the tests idle that looper
        // instead of blocking.
        Screens.start();
    }

    @Test
    public void houseListShowsTheRoomsAndHandsThePickedOneBack() {
        HouseListActivity screen = Screens.open("/cleaning/HouseListActivity", null);
        // The adapter fills only after the server answers; await idles the main looper in 50 ms
        // steps until both rooms are counted, and fails after 10 s with the request log.
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        // Screens.row builds and binds row 1, the second room, through the adapter itself, so the
        // row exists whether or not the list has laid it out.
        android.view.View row = Screens.row(screen, R.id.recycler_view, 1);
        assertEquals("5栋2单元302", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        // A click on a room finishes the screen with result code 100 and the picked Room under the
        // extra key, here the one with id 12.
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
        Room room = shadowOf(screen).getResultIntent().getParcelableExtra("key");
        assertEquals(12, room.getId());
    }

    @Test
    public void orderInfoShowsTheUnpaidOrderAndCancelsItWithTheChosenReason() {
        Bundle extras = new Bundle();
        extras.putInt("id", 301);
        OrderInfoActivity screen = Screens.open("/cleaning/OrderInfoActivity", extras);
        TextView status = screen.findViewById(R.id.detailTextFirst);
        // The status is read again on every poll; it reads 待支付 only once order 301's info has
        // arrived.
        Screens.await(() -> "待支付".contentEquals(status.getText()));
        assertEquals("海棠湾一号5栋2单元302", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        // the house's areas, the last line, scroll into view above the buttons
        View areas = screen.findViewById(R.id.textTen);
        View bar = screen.findViewById(R.id.containerLeft);
        // Bounds mean nothing before layout, so the test waits until the areas line and the button
        // bar both have a height.
        Screens.await(() -> areas.getHeight() > 0 && bar.getHeight() > 0);
        app.Placement.scrollIntoView(areas);
        // Passes only when the areas line ends at or above the top of the bar, so none of it sits
        // behind the buttons.
        Screens.await(() -> app.Placement.bounds(areas).bottom <= app.Placement.bounds(bar).top);
        screen.findViewById(R.id.textEleven).performClick();
        // The cancel button opens a dialog whose content root's first child holds one clickable
        // view per reason; child 1 is the second reason.
        ViewGroup reasons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The log size before the click limits the count to the cancel request this click sends.
        int since = StubServer.requests().size();
        reasons.getChildAt(1).performClick();
        // Exactly one cancel post with id 21 and the chosen reason as its percent-encoded remark
        // must follow the click.
        Screens.await(() -> Screens.requests(since, "POST /clean/order/cancel.app id=21&remark=%E5%86%85%E5%AE%B9%E9%94%99%E8%AF%AF") == 1);
        // the list opened next opens the order as cancelled
        Screens.row(cleaningOrders(), R.id.Ce, 0).performClick();
        // opened() takes the intent the row click queued, so it has to run before anything else
        // starts an activity.
        OrderInfoActivity again = opened();
        Screens.await(() -> "已取消".contentEquals(((TextView) again.findViewById(R.id.detailTextFirst)).getText()));
    }

    /** The all-orders screen on its cleaning tab, its rows loaded. */
    private static Activity cleaningOrders() {
        Activity orders = Screens.open("/community/xsw/OrderInformationActivity", null);
        ((TabLayout) orders.findViewById(R.id.jh)).getTabAt(2).select();
        // Tab index 2 is selected before waiting, so the rows counted are the Ce list's rows for
        // that tab.
        Screens.await(() -> Screens.rows(orders, R.id.Ce) > 0);
        return orders;
    }

    /** The order detail the app started last. */
    private static OrderInfoActivity opened() {
        // getNextStartedActivity removes the intent from the queue, so each call yields the next
        // activity started.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() creates, starts, resumes and shows the activity, so the detail loads its order
        // as an opened screen does.
        return Robolectric.buildActivity(OrderInfoActivity.class, detail).setup().get();
    }

    @Test
    public void inspectionShowsTheMonthsInspectedAreas() {
        Bundle extras = new Bundle();
        extras.putInt("id", 88);
        InspectionActivity screen = Screens.open("/cleaning/InspectionActivity", extras);
        // Order 88 lists two inspected areas; row 0, bound by the adapter, must show 泳池.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertEquals("泳池", ((TextView) Screens.row(screen, R.id.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.textFirst).getVisibility());
        // the month is picked: its picker shows no day and no time of day
        ViewGroup picker = picker(screen, R.id.textSecond);
        // Child 1 of the picker is its time-of-day part, hidden for a month.
        assertEquals(View.GONE, picker.getChildAt(1).getVisibility());
        // Looks up the platform DatePicker's day spinner by its framework id name and checks that
        // it is hidden as well.
        assertEquals(View.GONE, picker.getChildAt(0).findViewById(android.content.res.Resources.getSystem().getIdentifier("day", "id", "android")).getVisibility());
    }

    /** The date picker the field opens: its date, then its time of day. */
    private static ViewGroup picker(Activity screen, int field) {
        screen.findViewById(field).performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first child of scroll_view stacks the date part at index 0 and the time part at
        // index 1, which callers check by index.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.scroll_view)).getChildAt(0);
    }

    @Test
    public void photosShowTheDaysPhotosAndAnAreasOnItsTab() {
        Bundle extras = new Bundle();
        extras.putInt("id", 88);
        // A millisecond timestamp, passed unchanged into the image request below.
        extras.putLong("time", 1765800000000L);
        PhotoActivity screen = Screens.open("/cleaning/PhotoActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        int since = StubServer.requests().size();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tab index 4 reloads the photos of one area: the request keeps the id and time and adds
        // areaType=SWIMMING.
        tabs.getTabAt(4).select();
        Screens.await(() -> Screens.requests(since, "POST /clean/order/images.app id=88&time=1765800000000&areaType=SWIMMING") == 1);
    }

    @Test
    public void bigPhotoShowsThePickedPhotoOfAll() {
        Bundle extras = new Bundle();
        extras.putString("images", "{\"images\":[\"a.png\",\"b.png\"]}");
        extras.putInt("position", 1);
        BigPhotoActivity screen = Screens.open("/cleaning/BigPhotoActivity", extras);
        // position counts from 0, so position 1 of the two images reads 2/2.
        assertEquals("2/2", ((TextView) screen.findViewById(R.id.subtitle_text)).getText().toString());
    }

    @Test
    public void purchaseOrdersThePickedPackageAndOpensTheOrder() {
        PurchaseActivity screen = Screens.open("/cleaning/purchaseActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.homeRecyclerView) == 1);
        screen.findViewById(R.id.textView).performClick();
        ViewGroup choices = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child 3 of the dialog's content root is the package tapped; the tap starts the confirm
        // form rather than opening it here.
        choices.getChildAt(3).performClick();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, form).setup().get();
        // 258.00 is the amount the form shows before any house is switched.
        assertEquals("258.00", ((TextView) order.findViewById(R.id.label_five)).getText().toString());
        // 切换房屋, tall enough for a finger, opens the house list; the house switched to the list's 3栋1单元101
        View change = order.findViewById(R.id.image_footer_text);
        assertTrue(app.Placement.fingerSized(change));
        change.performClick();
        // Only the launch is checked; Robolectric runs no started activity, so the house list is
        // then opened by its route.
        assertEquals(HouseListActivity.class.getName(), shadowOf(order).getNextStartedActivityForResult().intent.getComponent().getClassName());
        HouseListActivity houses = Screens.open("/cleaning/HouseListActivity", null);
        Screens.await(() -> Screens.rows(houses, R.id.recycler_view) == 2);
        Screens.row(houses, R.id.recycler_view, 0).performClick();
        // Robolectric passes no result between activities built apart, so the list's result intent
        // is handed to the form by hand with codes 100; the amount then becomes 360.00.
        order.onActivityResult(100, 100, shadowOf(houses).getResultIntent());
        assertEquals("360.00", ((TextView) order.findViewById(R.id.label_five)).getText().toString());
        order.findViewById(R.id.header_text).performClick();
        // Submitting before a start day is picked only shows the pick-date toast.
        assertEquals(order.getString(R.string.cleaning_pick_date), ShadowToast.getTextOfLatestToast());
        // the start day's picker shows no time of day
        assertEquals(View.GONE, picker(order, R.id.action_two).getChildAt(1).getVisibility());
        // The start day is set on the field directly, not through the picker; beginTime below
        // carries this exact value.
        order.startTime = 1765900000000L;
        ((TextView) order.findViewById(R.id.input_field)).setText("请带园艺剪");
        int since = StubServer.requests().size();
        order.findViewById(R.id.header_text).performClick();
        // The prefix holds the area, package, roomId 11 of the switched house, month 1 and the set
        // start time; whatever follows beginTime, such as the remark, is not matched.
        Screens.await(() -> Screens.requests(since, "POST /clean/order/save.app areaType=ALL&packageType=SINGLE&roomId=11&month=1&beginTime=1765900000000") == 1);
        // Saving closes the form; the detail it starts is read by opened() only after that.
        Screens.await(order::isFinishing);
        // the app opens the new order: its plan, amount, start day and remark
        OrderInfoActivity info = opened();
        Screens.await(() -> "￥360.00".contentEquals(((TextView) info.findViewById(R.id.textNine)).getText()));
        assertEquals("海棠湾一号3栋1单元101", ((TextView) info.findViewById(R.id.textView)).getText().toString());
        // Plan, start day and remark are joined with spaces, so one assert checks all three
        // fields.
        assertEquals("全屋 - 单次 2025-12-16 请带园艺剪", ((TextView) info.findViewById(R.id.detailTextThird)).getText() + " "
                + ((TextView) info.findViewById(R.id.textSeven)).getText() + " " + ((TextView) info.findViewById(R.id.textEight)).getText());
        // the order joins the cleaning orders' tab with its amount
        Activity orders = cleaningOrders();
        assertEquals(2, Screens.rows(orders, R.id.Ce));
        // texts puts a newline after each child's text, so this prefix checks the plan and ¥360 as
        // the row's first two texts.
        assertTrue(Screens.texts(Screens.row(orders, R.id.Ce, 1)).startsWith("全屋保洁\n¥360\n"));
    }

    @Test
    public void confirmOrderWithoutAHouseSaysSoAndStaysOpen() {
        // With a null room the form toasts that no house is bound as soon as it opens.
        ConfirmOrderActivity order = Screens.open("/cleaning/ConfirmOrderActivity", orderForm("{\"id\":\"全屋\",\"key\":\"ALL\"}", null));
        assertEquals("您还没有绑定房屋", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.title_text).performClick();
        order.findViewById(R.id.header_text).performClick();
        // Neither title_text nor the submit may close the form while it has no house.
        assertFalse(order.isFinishing());
    }

    @Test
    public void confirmOrderOfTheGardenAlonePricesAHouseWithoutAPool() {
        Room room = new Room();
        room.setId(13);
        room.setCommunityName("海棠湾一号");
        room.setRoomName("7栋101");
        room.setAreaSize(90);
        room.setGardensSize(20);
        room.setSwimmingSize(0);
        // Garden only, at 2 a square metre: 20 square metres of garden give 20 × 2 = 40.00, with
        // the 90 of area and 0 of pool left out.
        ConfirmOrderActivity order = Screens.open("/cleaning/ConfirmOrderActivity", orderForm("{\"id\":\"园林\",\"key\":\"GARDENS\"}", room));
        assertEquals(View.GONE, order.findViewById(R.id.label_two).getVisibility());
        assertEquals("40.00", ((TextView) order.findViewById(R.id.label_five)).getText().toString());
    }

    /** The confirm form for the area, a single cleaning at 2 a square metre, and the house. */
    private static Bundle orderForm(String areaType, Room room) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Bundle extras = new Bundle();
        extras.putParcelable("room", room);
        // Gson fills each KeyValueJavaDto from JSON, so the extras hold real parcelable choices.
        extras.putParcelable("areaType", gson.fromJson(areaType, com.xx.common.bean.KeyValueJavaDto.class));
        extras.putParcelable("packAgeType", gson.fromJson("{\"id\":\"单次\",\"key\":\"SINGLE\",\"val\":\"2\"}", com.xx.common.bean.KeyValueJavaDto.class));
        extras.putParcelable("month", gson.fromJson("{\"id\":\"一个月\",\"key\":\"一个月\",\"value\":1}", com.xx.common.bean.KeyValueJavaDto.class));
        // Maps each area to its single-cleaning rate a square metre: 2 for garden, 3 for pool, 1
        // for indoor.
        extras.putString("json", "{\"packages\":{\"GARDENS\":[{\"key\":\"SINGLE\",\"val\":\"2\"}],"
                + "\"SWIMMING\":[{\"key\":\"SINGLE\",\"val\":\"3\"}],\"INDOOR\":[{\"key\":\"SINGLE\",\"val\":\"1\"}]}}");
        return extras;
    }

    @Test
    public void orderInfoButtonsWaitForTheOrder() {
        Bundle extras = new Bundle();
        extras.putInt("id", 999);
        // The log size is taken before opening so the info request of this open is the one
        // awaited.
        int since = StubServer.requests().size();
        OrderInfoActivity screen = Screens.open("/cleaning/OrderInfoActivity", extras);
        // Only the info request is awaited, not any order on screen; the taps below must then
        // neither open a dialog nor finish the screen.
        Screens.await(() -> Screens.requests(since, "POST /clean/order/info.app") == 1);
        screen.findViewById(R.id.textEleven).performClick();
        screen.findViewById(R.id.textTwelve).performClick();
        // Robolectric clears the latest dialog between tests, so null means neither tap opened
        // one.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
    }
}
