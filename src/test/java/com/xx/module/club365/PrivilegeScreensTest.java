/*
 * Checks that the privilege list opens the routed type, asks for its services by typeId, topId and
 * page 1, fetches the type tabs once and keeps each tab's services on its own page, and that the
 * coupon privilege list posts the coupon id.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privilege lists: a tab per privilege type with its services, and a coupon's privileges. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeScreensTest {

    @BeforeClass
    public static void server() {
        // Called once before the class's first test, so Screens.start comes before every route.
        Screens.start();
    }

    @Test
    public void privilegeListOpensTheRoutedTypeWithItsServices() {
        Bundle extras = new Bundle();
        extras.putInt("typeId", 8);
        extras.putInt("topId", 42);
        Activity screen = Screens.route("/club/300/privilege/list/PrivilegeListActivity", extras);
        // The test waits on the request itself, so a missing or different typeId or topId leaves
        // this wait unmet.
        Screens.await(() -> Screens.requests(0, "POST /v1/privilege/service/list.app typeId=8&topId=42&pageNo=1") == 1);
        Screens.await(() -> Screens.shows(screen, "Golf lesson"));
        // The type tabs must be fetched exactly once.
        assertEquals(1, Screens.requests(0, "POST /v1/product/type.app type=PRIVILEGE_SERVICE"));
        assertTrue(Screens.shows(screen, "Sports"));
        // each type's tab lists its own services
        Screens.await(() -> Screens.page(screen, "id", 7) != null && Screens.text(Screens.page(screen, "id", 7), "Spa afternoon") != null);
        // Each page is checked for the other type's service as well, so a service shown on both
        // tabs would fail.
        assertNull(Screens.text(Screens.page(screen, "id", 7), "Golf lesson"));
        assertNull(Screens.text(Screens.page(screen, "id", 8), "Spa afternoon"));
    }

    @Test
    public void couponPrivilegesListTheCouponsProducts() {
        Bundle extras = new Bundle();
        extras.putInt("id", 5);
        Activity screen = Screens.route("/club/coupon/privilege/CouponPrivilegeListActivity", extras);
        // Counted from 0, since the coupon's product request is posted while the screen opens.
        Screens.await(() -> Screens.rows(screen, R.id.recycler_view) == 2);
        assertEquals(1, Screens.requests(0, "POST /v2/coupon/product.app couponId=5&pageNo=1"));
    }
}
