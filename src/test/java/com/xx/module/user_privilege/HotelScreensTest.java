package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.HotelEntity;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;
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

    @Test
    public void hotelInfoShowsTheHotelOfItsIdForTheStay() throws Exception {
        HotelEntity entity = new HotelEntity();
        HotelInfoActivity screen = TravelScreensTest.open(HotelInfoActivity.class, new Intent().putExtra("id", 51).putExtra("entity", entity));
        String request = RestaurantScreensTest.lastRequest("POST /hotel/info.app");
        assertEquals("POST /hotel/info.app id=51&beginTime=" + entity.getBeginDate().getTime() + "&endTime=" + entity.getEndDate().getTime(), request);
        assertEquals("云杉酒店", ((TextView) screen.findViewById(R.id.remark_text)).getText().toString());
        assertEquals("含双早\n延迟退房", ((TextView) screen.findViewById(R.id.status_text)).getText().toString());
        // A reserve phone shows the call button.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.original_price_text).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.description_text)).getText().toString().contains("安静舒适\n近地铁"));
    }
}
