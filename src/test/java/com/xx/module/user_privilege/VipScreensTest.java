/*
 * Drives the VIP lounge flow in Robolectric: the hall list tab, the hall info screen, the order
 * form and the new order's detail screen, all fed by the stub server. Each screen hands the hall
 * on to the next, and the tests check the intents that come out of them. Server start-up, opening
 * screens, idling and reading the next started intent all come from TravelScreensTest.
 * RestaurantScreensTest supplies the last request of a given path and the orders list checks.
 * Several assertions read the latest request, toast or started intent, so each one relies on the
 * action taken just before it.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.xx.common.bean.VipHallDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.module.user_privilege.vip_info.VipHallInfoActivity;
import com.xx.module.user_privilege.vip_order.InputOrderActivity;
import com.xx.module.user_privilege.vip_order_info.OrderInfoActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import user.privilege.viphall.VipHallFragment;

import app.binding.vip.ActivityVipOrderInfoBinding;
import app.binding.vip.InputOrderActivityBinding;
import app.binding.vip.VipHallInfoActivityBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    /**
     * The hall as JSON: id 7, price 200, and a "service" field that is itself a JSON array in a
     * string with two entries. The info screen turns those entries into two tabs, and the order
     * test parses the same text into a VipHallDto.
     */
    private static final String HALL = "{\"id\":7,\"name\":\"贵宾厅A\",\"price\":200,\"originalPrice\":\"300\",\"position\":\"首都机场T3\","
            + "\"service\":\"[{\\\"key\\\":\\\"餐饮\\\",\\\"val\\\":\\\"自助\\\"},{\\\"key\\\":\\\"休息\\\",\\\"val\\\":\\\"沙发\\\"}]\"}";

    @BeforeClass
    public static void server() {
        // Reuses the travel tests' class setup, so the stub server is up before any screen here
        // loads.
        TravelScreensTest.server();
    }

    @Test
    public void hallTabListsTheHallsAndOpensOne() throws Exception {
        TravelScreensTest.routeFromThisApp();
        // The home screen's banner tab hosts the VIP hall list.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The bare AppCompatActivity only hosts the fragment. commitNow attaches it at once, so
        // its binding exists on the following lines.
        VipHallFragment tab = new VipHallFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getBinding().recyclerView;
        // The stub data yields exactly one hall row once loading finishes.
        assertEquals(1, TravelScreensTest.rowsAfterLoad(list));
        // The list is measured and laid out by hand at 1080x1920 so its rows get view holders.
        // Without this, findViewHolderForAdapterPosition(0) has nothing to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = TravelScreensTest.nextStarted();
        assertEquals(VipHallInfoActivity.class.getName(), info.getComponent().getClassName());
        // From the list, the hall travels as JSON text under "item", so a substring check on its
        // name is enough.
        assertTrue(info.getStringExtra("item").contains("贵宾厅A"));
    }

    @Test
    public void hallInfoShowsTheHallWithATabPerService() throws Exception {
        VipHallInfoActivity screen = TravelScreensTest.open("/privilege/vip/VipHallInfoActivity", VipHallInfoActivity.class, new Intent().putExtra("item", HALL));
        VipHallInfoActivityBinding binding = screen.getBinding();
        // The title joins position and name with a dash, and a price of 200 is shown as "¥200/人".
        assertEquals("首都机场T3-贵宾厅A", binding.title.getText().toString());
        assertEquals("¥200/人", binding.price.getText().toString());
        assertEquals(2, binding.tabLayout.getTabCount());
        binding.orderButton.performClick();
        Intent order = TravelScreensTest.nextStarted();
        assertEquals(InputOrderActivity.class.getName(), order.getComponent().getClassName());
        // The info screen passes the hall on as a Parcelable, and id 7 shows it is the same hall.
        assertEquals(7, ((VipHallDto) order.getParcelableExtra("item")).getId());
    }

    @Test
    public void orderFormChecksItsFieldsThenPlacesTheOrderAndOpensPayment() throws Exception {
        // Parsing with Gson gives the form the same Parcelable the info screen would send.
        VipHallDto hall = new Gson().fromJson(HALL, VipHallDto.class);
        InputOrderActivity screen = TravelScreensTest.open("/privilege/vip/InputOrderActivity", InputOrderActivity.class, new Intent().putExtra("item", hall));
        InputOrderActivityBinding binding = screen.getBinding();
        // priceText acts as the submit button. With every field empty it stops at the flight
        // number check and shows a toast instead of posting.
        binding.priceText.performClick();
        assertEquals("请输入航班号", ShadowToast.getTextOfLatestToast());
        binding.pickImage.performClick();
        // One press of pickImage makes the total 400, that is 2 × 200, which matches count=2 in
        // the request below.
        assertEquals("400", binding.labelText1.getText().toString());
        // The inputs hold other data than their names say: nameInput takes the flight number,
        // addressInput the guest name and phoneInput the ID card number, as the request parameters
        // show.
        binding.nameInput.setText("CA1234");
        binding.addressInput.setText("张三");
        binding.phoneInput.setText("110101199001011234");
        binding.priceText.performClick();
        String request = RestaurantScreensTest.lastRequest("POST /vip/room/order/save.app");
        // The guest name is sent percent-encoded as UTF-8.
        assertTrue(request, request.startsWith("POST /vip/room/order/save.app roomId=7&count=2&flightNumber=CA1234&name=%E5%BC%A0%E4%B8%89&beginTime="));
        // the date shown on the form, today's, as the picker was not opened
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // A regex pulls the beginTime milliseconds out of the request and formats them as
        // yyyy-MM-dd, which must equal the date shown in nameText.
        assertEquals(binding.nameText.getText().toString(), day.format(new java.util.Date(Long.parseLong(request.replaceAll(".*&beginTime=(\\d+)&.*", "$1")))));
        assertTrue(request, request.endsWith("&IdCard=110101199001011234"));
        Intent payment = TravelScreensTest.nextStarted();
        PaymentEntity entity = payment.getParcelableExtra("payment");
        assertEquals(17, entity.getFrom());
        assertEquals("400", entity.getPrice());
        // the new order's own detail
        OrderInfoActivity order = TravelScreensTest.open("/privilege/vip/OrderInfoActivity", OrderInfoActivity.class, new Intent().putExtra("id", (int) entity.getId()));
        // The detail loads asynchronously, so the test waits for the order number before reading
        // any field.
        TravelScreensTest.idleUntil(() -> order.getBinding().numText.getText().length() > 0);
        // The expected number is a fixed prefix with the new order's id appended.
        assertEquals("V20261216" + entity.getId(), order.getBinding().numText.getText().toString());
        assertEquals("¥400", order.getBinding().moneyText.getText().toString());
        assertEquals("张三", order.getBinding().userNameText.getText().toString());
        assertTrue(RestaurantScreensTest.ordersShow("VIP_ROOM", "总价:¥400"));
        // The order shows the hall, not the name of the guest.
        assertTrue(RestaurantScreensTest.ordersShow("VIP_ROOM", "贵宾厅A"));
        assertTrue(!RestaurantScreensTest.ordersShow("VIP_ROOM", "张三"));
    }

    @Test
    public void orderInfoShowsTheOrderOfItsId() throws Exception {
        OrderInfoActivity screen = TravelScreensTest.open("/privilege/vip/OrderInfoActivity", OrderInfoActivity.class, new Intent().putExtra("id", 501));
        // The request is checked before any idling, so the screen posts its id as soon as it
        // opens.
        assertEquals("POST /order/info.app id=501", RestaurantScreensTest.lastRequest("POST /order/info.app"));
        ActivityVipOrderInfoBinding binding = screen.getBinding();
        TravelScreensTest.idleUntil(() -> binding.numText.getText().length() > 0);
        // These are the stub server's values for order 501.
        assertEquals("O202612010501", binding.numText.getText().toString());
        assertEquals("¥128.00", binding.moneyText.getText().toString());
    }
}
