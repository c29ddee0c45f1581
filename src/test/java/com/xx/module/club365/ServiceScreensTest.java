/*
 * Opens the activity-type list and a coupon's activity list through their router paths, then
 * checks what each list shows and which requests the stub server logged. Each test puts its ids in
 * a Bundle, lets Screens.await run the main looper until a text or row count appears, and only
 * then counts logged request lines from index 0.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity lists: a tab per activity type with its activities, and a coupon's activities. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any screen is routed, so every request the screens make
        // gets an answer.
        Screens.start();
    }

    @Test
    public void serviceListOpensTheRoutedTypeWithItsActivities() {
        Bundle extras = new Bundle();
        extras.putInt("typeId", 8);
        Activity screen = Screens.route("/club/300/service/list/ServiceListActivity", extras);
        // The await keeps running the main looper until a type-8 activity title shows, so both
        // requests below have been answered before they are counted.
        Screens.await(() -> Screens.shows(screen, "Pottery morning"));
        assertEquals(1, Screens.requests(0, "POST /v1/product/type.app type=ACTIVITY_COURSE"));
        assertEquals(1, Screens.requests(0, "POST /v1/activity/list.app typeId=8&topId=0&pageNo=1"));
        // each type's tab lists its own activities
        Screens.await(() -> Screens.page(screen, "id", 7) != null && Screens.text(Screens.page(screen, "id", 7), "Night sailing") != null);
        // page matches the fragment whose int argument "id" equals the type id; each tab must hold
        // only its own type's titles, so one list shared by both tabs fails here.
        assertNull(Screens.text(Screens.page(screen, "id", 7), "Pottery morning"));
        assertNotNull(Screens.text(Screens.page(screen, "id", 8), "Pottery morning"));
        assertNull(Screens.text(Screens.page(screen, "id", 8), "Night sailing"));
    }

    @Test
    public void couponActivitiesListTheCouponsProducts() {
        Bundle extras = new Bundle();
        extras.putInt("id", 6);
        Activity screen = Screens.route("/club/coupon/active/CouponActiveListActivity", extras);
        // rows is 0 until the list has an adapter, so this waits for both coupon products to be
        // bound.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertEquals(1, Screens.requests(0, "POST /v2/coupon/product.app couponId=6&pageNo=1"));
        android.view.View list = screen.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition only sees holders that have been laid out, so the list
        // gets a fixed 1080x1920 layout before row 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(Screens.text(Screens.shown(screen, R.id.recyclerView, 0), "活动时间：2026-12-20"));
    }
}
