/*
 * Drives the booking screen for an activity, opened by its router path with an
 * ActivityCourseInfoAppDto in its extras, and checks the save requests that StubServer logs. The
 * two open helpers build that DTO; the short one gives a free booking of id 51 with only the
 * listed required fields. The paid tests open id 71 at price 99 and wait for the coupon count.
 * They then order either with the coupon the screen applied or after taking it off in the coupon
 * sheet. The first paid test also finds the new order in the order list.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.module.user_center.order_list.OrderListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.util.OrderStatusUtils;

import stub.server.StubServer;

/** Booking an activity: a missing required field is refused, a free booking is saved at once, a paid one takes its coupon off and joins the course orders. */
@RunWith(RobolectricTestRunner.class)
public class ActiveScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** The booking of a free activity, with the booking fields it requires. */
    private static Activity open(String... required) {
        // A price of "0" makes the booking free.
        return open(51, "0", required);
    }

    private static Activity open(int id, String price, String... required) {
        ActivityCourseInfoAppDto info = new ActivityCourseInfoAppDto();
        info.setId(id);
        info.setTitle("Pottery morning");
        info.setPrice(price);
        // Each name given is a booking field the screen must see filled before it saves.
        info.setBookRequired(Arrays.asList(required));
        Bundle extras = new Bundle();
        extras.putSerializable("data", info);
        return Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
    }

    @Test
    public void freeBookingIsRefusedWithoutItsRequiredFieldAndSavedWithout() {
        // Counted before opening, so requests the screen makes while it opens are included too.
        int since = StubServer.requests().size();
        Activity screen = open("FULL_NAME");
        screen.findViewById(R.id.layout_right).performClick();
        // FULL_NAME is required but never filled in, so the save is refused with a toast.
        assertEquals("请填写必填信息", ShadowToast.getTextOfLatestToast());

        // With no required fields the same booking saves, and the screen finishes.
        Activity open = open();
        open.findViewById(R.id.layout_right).performClick();
        Screens.await(open::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // bookJson is the URL-encoded JSON [{}], a list holding one empty field set.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=51&bookJson=%5B%7B%7D%5D"));
    }

    @Test
    public void paidBookingTakesTheSelectedCouponOffAndOrdersWithIt() {
        int since = StubServer.requests().size();
        Activity screen = open(71, "99");
        TextView coupons = screen.findViewById(R.id.textLabel3);
        Screens.await(() -> "1张优惠券".contentEquals(coupons.getText()));
        // The coupon list is requested with the activity id and one participant.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/coupon.app id=71&userCount=1"));
        // A coupon of 20 on a price of 99 leaves 99 − 20 = 79 to pay, as the next label shows.
        assertEquals("-20", ((TextView) screen.findViewById(R.id.textLabel4)).getText().toString());
        assertEquals("实付：¥79", ((TextView) screen.findViewById(R.id.textLabel9)).getText().toString());
        screen.findViewById(R.id.layout_right).performClick();
        Screens.await(screen::isFinishing);
        // couponId 33 is the coupon the screen applied; remark is empty and no gift card is used.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=71&bookJson=%5B%7B%7D%5D&remark=&useGiftCard=false&couponId=33&userCount=1"));

        // the booking joins the course orders the user centre lists, under 待审核 (the tab of its status)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", "ACTIVITY")
                .putExtra("title", "课程/活动").putExtra("tabs", OrderStatusUtils.getStatusOptions("ACTIVITY"));
        // Opened directly with the ACTIVITY type and its status tabs, instead of through the user
        // centre.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Selecting tab index 2 creates its page; the page is then found by its VERIFY_WAIT status
        // argument rather than by its position.
        View waiting = orders.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page.getArguments() != null && "VERIFY_WAIT".equals(page.getArguments().getString("status")))
                .findFirst().get().getView();
        // The new order is expected in that tab, under its title and with its status text.
        Screens.await(() -> Screens.text(waiting, "Lakeside yoga") != null);
        assertNotNull(Screens.text(waiting, "待审核"));
    }

    @Test
    public void paidBookingOrdersWithoutTheCouponTakenOffInThePicker() {
        int since = StubServer.requests().size();
        FragmentActivity screen = (FragmentActivity) open(71, "99");
        Screens.await(() -> Screens.shows(screen, "1张优惠券"));
        // layout_content opens the coupon sheet, tagged coupon; the test waits until the sheet's
        // list shows a row.
        screen.findViewById(R.id.layout_content).performClick();
        Screens.await(() -> {
            Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("coupon");
            RecyclerView list = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0;
        });
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("coupon");
        ((RecyclerView) sheet.getView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Tapping the first row, the applied coupon, takes it off; once the sheet is dismissed the
        // full price of 99 is shown again.
        sheet.dismiss();
        Screens.await(() -> "实付：¥99".contentEquals(((TextView) screen.findViewById(R.id.textLabel9)).getText()));
        screen.findViewById(R.id.layout_right).performClick();
        Screens.await(screen::isFinishing);
        // The same save as with the coupon, but with no couponId parameter.
        assertEquals(1, Screens.requests(since, "POST /activity/course/order/save.app id=71&bookJson=%5B%7B%7D%5D&remark=&useGiftCard=false&userCount=1"));
    }
}
