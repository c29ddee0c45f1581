package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RestaurantScreensTest {

    @BeforeClass
    public static void server() {
        TravelScreensTest.server();
    }

    @Test
    public void restaurantListLoadsTheFirstPageOfTheCityAndLevel() throws Exception {
        Intent intent = new Intent().putExtra("cityId", 5L).putExtra("level", "3").putExtra("isRecommend", false);
        RestaurantListActivity screen = TravelScreensTest.open(RestaurantListActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, TravelScreensTest.rowsAfterLoad(list));
        String last = null;
        for (String line : StubServer.requests()) {
            if (line.startsWith("POST /restaurant/list.app")) {
                last = line;
            }
        }
        assertEquals("POST /restaurant/list.app pageNo=1&pageSize=10&isRecommend=false&cityId=5&level=3", last);
    }
}
