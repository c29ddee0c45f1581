/*
 * Opens several base screens by route through Screens and checks what each shows and where it
 * leads: the failed review, the web page, the image preview, VipExpireActivity, the map, the order
 * result and the payment mode screen. server keeps the base URL StubServer.start returns, so page
 * and image URLs point at it. Started screens are read with Screens.nextStarted, and the order
 * result's payment event is caught by a subscriber registered on the default EventBus only around
 * the click.
 */
package com.xx.module.base_server;

import static com.xx.module.base_server.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.MapEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.thy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.net.client.ApiClient;
import app.util.AppSettings;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Base URL from StubServer.start; file names such as news.html are appended to it directly.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start();
    }

    /**
     * The id must name a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void failedReviewShowsTheReasonAndResubmitReopensAuthentication() {
        Bundle extras = new Bundle();
        extras.putString("status", "FAIL");
        extras.putString("msg", "证件不清晰");
        Activity examine = Screens.open("/base/examine/ExamineActivity", extras);
        assertEquals("审核失败", text(examine, R.id.Ki));
        // The message view must include the msg extra after its fixed prefix.
        assertTrue(text(examine, R.id.Wh).contains("失败原因：证件不清晰"));
        // The resubmit click starts AuthActivity with type 3 and finishes this screen.
        click(examine, R.id.yg);
        Intent auth = Screens.nextStarted();
        assertTrue(auth.getComponent().getClassName().endsWith(".auth.AuthActivity"));
        assertEquals(3, auth.getIntExtra("type", 0));
        assertTrue(examine.isFinishing());
    }

    @Test
    public void webPageLoadsTheRoutedUrl() {
        Bundle extras = new Bundle();
        extras.putString("url", server + "news.html");
        Activity web = Screens.open("/base/webview/WebViewActivity", extras);
        WebView view = web.findViewById(R.id.web_view);
        // Only the loaded URL is checked; Robolectric's WebView shadow records it without fetching
        // the page.
        assertEquals(server + "news.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void previewCountsFromTheTappedImage() {
        ArrayList<ImageAppDto> images = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            // Each image is parsed with the Gson held by ApiClient, the instance the app's network
            // client uses.
            images.add(ApiClient.getInstance().getGson().fromJson("{\"url\": \"" + server + name + "\"}", ImageAppDto.class));
        }
        Bundle extras = new Bundle();
        // Passed as Serializable; position 1 of two images gives the title 2/2, so the counter is
        // one-based.
        extras.putSerializable("images", images);
        extras.putInt("position", 1);
        Activity preview = Screens.open("/base/preview/PreviewActivity", extras);
        assertEquals("2/2", text(preview, R.id.pager_title));
    }

    @Test
    public void expiredOwnerCandidateIsOfferedAuthentication() {
        // Type 4 is stored in AppSettings before the screen opens; the started AuthActivity must
        // carry type 2.
        AppSettings.getInstance().setType(4);
        Activity expired = Screens.open("/base/vip/expire/VipExpireActivity", null);
        click(expired, R.id.name_text);
        Intent auth = Screens.nextStarted();
        assertTrue(auth.getComponent().getClassName().endsWith(".auth.AuthActivity"));
        assertEquals(2, auth.getIntExtra("type", 0));
    }

    @Test
    public void mapShowsThePlaceAndAsksForAMapAppToNavigate() {
        MapEntity place = new MapEntity();
        place.setTitle("酒店地址");
        place.setName("Sunny Hotel");
        place.setAddress("1 Garden Road");
        place.setLatitude(31.2);
        place.setLongitude(121.5);
        Bundle extras = new Bundle();
        extras.putParcelable("entity", place);
        Activity map = Screens.open("/base/map/MapActivity", extras);
        assertEquals("酒店地址", text(map, R.id.tv_title));
        ViewGroup mapView = map.findViewById(R.id.map_view);
        assertEquals("Sunny Hotel", ((TextView) mapView.findViewById(R.id.tv_name)).getText().toString());
        // No map app is installed under Robolectric, so clicking the map view's first child only
        // shows the install toast.
        mapView.getChildAt(0).performClick();
        assertEquals("请安装地图APP", Screens.toast());
    }

    public static class PaymentEvents {
        final List<PaymentEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(PaymentEvent event) {
            events.add(event);
        }
    }

    @Test
    public void orderResultShowsThePriceAndOrderDetailTellsThePayer() {
        Bundle extras = new Bundle();
        // The third argument appears as the paid amount; 12 is sent as the id in the order-number
        // request below.
        extras.putParcelable("payment", new PaymentEntity(3, 12, "99.00"));
        Activity result = Screens.open("/base/order/result/OrderResultActivity", extras);
        assertEquals("实付¥99.00", text(result, R.id.third_text));
        PaymentEvents payer = new PaymentEvents();
        EventBus.getDefault().register(payer);
        // Unregistering in finally keeps this subscriber from catching events in later tests even
        // if the click throws.
        try {
            click(result, R.id.second_text);
        } finally {
            EventBus.getDefault().unregister(payer);
        }
        // Exactly one event, marked successful, and the screen finishes.
        assertEquals(1, payer.events.size());
        assertTrue(payer.events.get(0).isSuccess());
        assertTrue(result.isFinishing());
    }

    @Test
    public void alipayStandInAnswersUnpaidSoThePaymentScreenStaysOpen() throws InterruptedException {
        int since = StubServer.requests().size();
        Bundle extras = new Bundle();
        extras.putParcelable("payment", new PaymentEntity(3, 12, "99.00"));
        Activity pay = Screens.open("/base/payment/PaymentModeActivity", extras);
        TextView card = pay.findViewById(R.id.radio_third);
        // The card option becomes visible only once its balance has arrived from the server.
        Screens.await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("储值卡（余额：200.00）", card.getText().toString());
        assertEquals("¥99.00", text(pay, R.id.radio_summary));
        click(pay, R.id.radio_title);
        // Choosing radio_title must send exactly one order-number request for id 12 with
        // payApiType ZHIFUBAO.
        Screens.await(() -> Screens.requests(since, "POST /pay/get/order/num.app id=12&payApiType=ZHIFUBAO") == 1);
        // Gives background work 300 ms and then a pass through Screens.await, so a confirm request
        // would have had time to be logged before the count.
        Thread.sleep(300);
        Screens.await(() -> true);
        // An unpaid answer leaves no confirm request and keeps the payment screen open.
        assertEquals(0, Screens.requests(since, "POST /pay/confirm.app"));
        assertTrue(!pay.isFinishing());
    }
}
