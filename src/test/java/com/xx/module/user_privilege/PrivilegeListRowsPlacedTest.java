/*
 * Loads the restaurant list and the hotel list, takes the first row of each, and checks with
 * Placement how the picture, name and following fields sit relative to one another. The restaurant
 * list is opened for one city id and the hotel list for one city name, through the server
 * TravelScreensTest.server() sets up.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.HotelEntity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Placement;

/** The restaurant and hotel lists' rows: picture at the left, the name beside it above the rest (all stacked in one column). */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeListRowsPlacedTest {

    @BeforeClass
    public static void server() {
        TravelScreensTest.server();
    }

    @Test
    public void restaurantAndHotelRowsShowTheirPictureBesideTheNameAboveTheRest() throws Exception {
        // Opens the non-recommended restaurant list for city id 737.
        RestaurantListActivity restaurants = TravelScreensTest.open("/privilege/restaurant/list/RestaurantListActivity",
                RestaurantListActivity.class, new Intent().putExtra("cityId", 737L).putExtra("isRecommend", false));
        View row = firstRow(restaurants.findViewById(R.id.recycler_view));
        // The first row must be this restaurant, so the placement checks below are made on a known
        // row.
        assertEquals("京华楼", ((TextView) row.findViewById(R.id.order_total_text)).getText().toString());
        Placement.beside(row.findViewById(R.id.order_icon), row.findViewById(R.id.order_total_text));
        Placement.below(row.findViewById(R.id.order_total_text), row.findViewById(R.id.order_title_text));

        HotelEntity entity = new HotelEntity();
        entity.setCityName("北京");
        HotelListActivity hotels = TravelScreensTest.open("/privilege/hotel/list/HotelListActivity", HotelListActivity.class,
                new Intent().putExtra("hotelEntity", entity));
        row = firstRow(hotels.findViewById(R.id.recycler_view));
        Placement.beside(row.findViewById(R.id.hotel_image), row.findViewById(R.id.hotel_name));
        Placement.below(row.findViewById(R.id.hotel_name), row.findViewById(R.id.hotel_english_name));
        // In hotel rows the price is also checked beside the English name.
        Placement.beside(row.findViewById(R.id.hotel_english_name), row.findViewById(R.id.hotel_price));
    }

    private static View firstRow(RecyclerView list) throws InterruptedException {
        // Its count is not used; the call is made so the list's load has finished before the wait
        // below.
        TravelScreensTest.rowsAfterLoad(list);
        // Loaded rows may still be waiting for layout, so this waits until at least one child view
        // exists before it is returned.
        TravelScreensTest.idleUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }
}
