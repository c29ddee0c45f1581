/*
 * Drives the hotel list, hotel info and hotel order screens against the server
 * TravelScreensTest.server() prepares. Each test checks the exact request line a screen sent, read
 * back with RestaurantScreensTest.lastRequest, and then what the screen shows. The info test
 * follows a stay through the date picker to the order form. The order test goes from the
 * empty-form toast to the save request, the payment screen, and the new order's list row and
 * detail. The picker, form and detail are built from the intents the taps started, so each step
 * only sees what the previous one passed on.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.HotelInfoAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.module.base_server.date_select.HotelDateSelectActivity;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    @BeforeClass
    public static void server() {
        // Shares TravelScreensTest's one-time setup, so the same server answers every screen here.
        TravelScreensTest.server();
    }

    @Test
    public void hotelListSearchesTheChosenCity() throws Exception {
        HotelEntity entity = new HotelEntity();
        entity.setCityName("北京");
        HotelListActivity screen = TravelScreensTest.open("/privilege/hotel/list/HotelListActivity", HotelListActivity.class, new Intent().putExtra("hotelEntity", entity));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list must load exactly two hotels for this city.
        assertEquals(2, TravelScreensTest.rowsAfterLoad(list));
        String request = RestaurantScreensTest.lastRequest("POST /hotel/list.app");
        // The whole body is compared, field order included. With only a city set, keywords stays
        // empty, paging starts at page 1 with 10 per page, and both price bounds are 0.
        assertEquals("POST /hotel/list.app cityName=%E5%8C%97%E4%BA%AC&type=PRIVILEGE&keywords=&pageNo=1&pageSize=10&minPrice=0&maxPrice=0", request);
    }

    @Test
    public void hotelInfoShowsTheHotelOfItsIdForTheStay() throws Exception {
        HotelEntity entity = new HotelEntity();
        HotelInfoActivity screen = TravelScreensTest.open("/privilege/hotel/info/HotelInfoActivity", HotelInfoActivity.class, new Intent().putExtra("id", 22).putExtra("entity", entity));
        String request = RestaurantScreensTest.lastRequest("POST /hotel/info.app");
        // The expected times come from the same entity after the request was sent, so getBeginDate
        // and getEndDate must give the same values on both reads.
        assertEquals("POST /hotel/info.app id=22&beginTime=" + entity.getBeginDate().getTime() + "&endTime=" + entity.getEndDate().getTime(), request);
        TravelScreensTest.idleUntil(() -> ((TextView) screen.findViewById(R.id.remark_text)).length() > 0);
        assertEquals("城市酒店", ((TextView) screen.findViewById(R.id.remark_text)).getText().toString());
        // The toolbar's top must equal the content area's top, so nothing is placed above it.
        assertEquals(app.Placement.bounds(screen.findViewById(android.R.id.content)).top, app.Placement.bounds(screen.findViewById(R.id.toolbar)).top);
        assertEquals("¥458起", ((TextView) screen.findViewById(R.id.shop_name_text)).getText().toString());
        // A reserve phone shows the call button.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.original_price_text).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.description_text)).getText().toString().contains("安静舒适\n近地铁"));
        // The stay is picked from the page's date row (next month's 10th to 12th) and booked with its 预订 bar.
        com.xx.module.club365.Screens.tap(screen, "1晚");
        // The tap on 1晚 started the picker's intent, and Robolectric builds the picker from it
        // here.
        android.app.Activity picker = org.robolectric.Robolectric.buildActivity(HotelDateSelectActivity.class, TravelScreensTest.nextStarted()).setup().get();
        RecyclerView months = picker.findViewById(R.id.F1);
        months.scrollToPosition(1);
        // Scrolling alone does not bind a view, so this waits until position 1 has a holder before
        // reading it.
        TravelScreensTest.idleUntil(() -> months.findViewHolderForAdapterPosition(1) != null);
        View nextMonth = months.findViewHolderForAdapterPosition(1).itemView;
        // Taps are looked up only inside the next month's item, so a 10 or 12 in another month
        // cannot be hit.
        com.xx.module.club365.Screens.tap(nextMonth, "10");
        com.xx.module.club365.Screens.tap(nextMonth, "12");
        com.xx.module.club365.Screens.tap(picker.getWindow().getDecorView(), "确认");
        // From the 10th to the 12th is 2 nights, so the night count reading 2晚 shows the confirmed
        // range has reached the info page.
        TravelScreensTest.idleUntil(() -> "2晚".contentEquals(((TextView) screen.findViewById(R.id.discount_text)).getText()));
        String stay = ((TextView) screen.findViewById(R.id.subtitle_text)).getText() + " - " + ((TextView) screen.findViewById(R.id.sales_text)).getText() + "  2晚";
        // Two-digit months are required, so a date shown without zero padding fails.
        assertTrue(stay, stay.matches("\\d\\d月10日 - \\d\\d月12日  2晚"));
        com.xx.module.club365.Screens.tap(screen, "预订");
        Intent order = TravelScreensTest.nextStarted();
        assertEquals(HotelOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(22, ((HotelInfoAppDto) order.getParcelableExtra("info")).getId());
        HotelOrderActivity form = org.robolectric.Robolectric.buildActivity(HotelOrderActivity.class, order).setup().get();
        // The order form must show exactly the stay string built from the info page.
        assertEquals(stay, ((TextView) form.findViewById(R.id.date_text)).getText().toString());

        // The Shanghai row's hotel is its own, at its own address.
        HotelInfoActivity bund = TravelScreensTest.open("/privilege/hotel/info/HotelInfoActivity", HotelInfoActivity.class, new Intent().putExtra("id", 23).putExtra("entity", entity));
        // lastRequest returns the latest line with the given prefix, so this waits for the id 23
        // request to be recorded. The trailing & keeps an id such as 230 from matching.
        TravelScreensTest.idleUntil(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /hotel/info.app id=23&")));
        assertTrue(RestaurantScreensTest.lastRequest("POST /hotel/info.app").startsWith("POST /hotel/info.app id=23&"));
        TravelScreensTest.idleUntil(() -> ((TextView) bund.findViewById(R.id.remark_text)).length() > 0);
        assertEquals("外滩酒店", ((TextView) bund.findViewById(R.id.remark_text)).getText().toString());
        assertEquals("早餐", ((TextView) bund.findViewById(R.id.status_text)).getText().toString());
        assertEquals("地址：上海市黄浦区中山东一路20号", ((TextView) bund.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void hotelOrderNeedsTheGuestThenBooksTheStayAndOpensPayment() throws Exception {
        HotelEntity entity = new HotelEntity();
        // Only the id, name and price are set; these are the values the save request and the
        // detail check rely on.
        HotelInfoAppDto info = new com.google.gson.Gson().fromJson("{\"id\":22,\"name\":\"城市酒店\",\"price\":\"458\"}", HotelInfoAppDto.class);
        HotelOrderActivity screen = TravelScreensTest.open("/privilege/hotel/order/HotelOrderActivity", HotelOrderActivity.class, new Intent().putExtra("entity", entity).putExtra("info", info));
        RestaurantScreensTest.lastRequest("POST /hotel/order/tags.app");
        TravelScreensTest.idleUntil(() -> ((TextView) screen.findViewById(R.id.tag_text)).length() > 0);
        // The two tags are joined with two spaces.
        assertEquals("含早  免费取消", ((TextView) screen.findViewById(R.id.tag_text)).getText().toString());
        screen.findViewById(R.id.submit_text).performClick();
        // Submitting with no guest name or phone must show this toast and send no save.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.name_input)).setText("张三");
        ((EditText) screen.findViewById(R.id.phone_input)).setText("13800000000");
        screen.findViewById(R.id.submit_text).performClick();
        // Room count, guest count and bed keep the form's defaults, and the remark and email the
        // user left empty are sent empty.
        assertEquals("POST /hotel/order/save.app hotelId=22&userCount=1&roomCount=1&bed=0&userName=%E5%BC%A0%E4%B8%89&telphone=13800000000&beginTime="
                + entity.getBeginDate().getTime() + "&endTime=" + entity.getEndDate().getTime() + "&remark=&email=",
                RestaurantScreensTest.lastRequest("POST /hotel/order/save.app"));
        Intent payment = TravelScreensTest.nextStarted();
        PaymentEntity order = payment.getParcelableExtra("payment");
        // The payment intent must mark its source as 4.
        assertEquals(4, order.getFrom());
        // The order form closes once payment opens.
        assertTrue(screen.isFinishing());
        // the new order's row and detail have the stay booked
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // Formatted in the JVM's default time zone, on both dates of the same entity the order was
        // saved with.
        String stay = day.format(entity.getBeginDate()) + "至" + day.format(entity.getEndDate());
        assertTrue(RestaurantScreensTest.ordersShow("HOTEL", stay));
        android.app.Activity detail = TravelScreensTest.open("/user/order/hotel/info/OrderHotelInfoActivity",
                com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity.class, new Intent().putExtra("id", (int) order.getId()));
        TravelScreensTest.idleUntil(() -> stay.equals(RestaurantScreensTest.value(detail, "入住时间")));
        // Joins name, contact and total into one string so a single comparison covers all three.
        assertEquals("城市酒店 张三 ¥458", ((TextView) detail.findViewById(R.id.hotelName)).getText() + " "
                + RestaurantScreensTest.value(detail, "联系人") + " " + ((TextView) detail.findViewById(R.id.totalPrice)).getText());
    }
}
