package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.HotelEntity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    @BeforeClass
    public static void server() {
        TravelScreensTest.server();
    }

    @Test
    public void hotelListSearchesTheChosenCity() throws Exception {
        HotelEntity entity = new HotelEntity();
        entity.setCityName("北京");
        HotelListActivity screen = TravelScreensTest.open(HotelListActivity.class, new Intent().putExtra("hotelEntity", entity));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, TravelScreensTest.rowsAfterLoad(list));
        String request = RestaurantScreensTest.lastRequest("POST /hotel/list.app");
        assertEquals("POST /hotel/list.app search=%E5%8C%97%E4%BA%AC&type=PRIVILEGE&cityName=&pageNo=1&pageSize=10&beginTime="
                + entity.getBeginDate().getTime() + "&endTime=" + entity.getEndDate().getTime(), request);
    }
}
