/*
 * Drives the living-payment screens end to end in Robolectric against a stub HTTP server. Each
 * test opens a screen through Waits.route and fills its fields. It then taps the screen's pay or
 * submit control and checks the exact request line the stub recorded, or the toast and views the
 * screen shows. The stub and its request log are started once for the class and shared by every
 * test. The history tests can therefore also see payments that earlier tests sent.
 */
package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.xx.common.bean.Room;
import com.xx.module.community.standard.pay.bill.BillActivity;
import com.xx.module.community.standard.pay.broadband.BroadbandActivity;
import com.youth.banner.Banner;
import com.xx.module.community.standard.pay.electric.ElectricActivity;
import com.xx.module.community.standard.pay.gas.GasActivity;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;
import com.xx.module.community.standard.pay.living_payment.PayActivity;
import com.xx.module.community.standard.pay.water.WaterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.community.R;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    @BeforeClass
    public static void startServer() {
        // Set before the stub server starts, so any code that reads java.vm.name during these
        // tests sees the Android runtime's name rather than the desktop JVM's.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void gasPaySendsAccountAndAmountThenCloses() {
        // The second argument is the intent to open the screen with; null means no extras.
        GasActivity gas = Waits.route("/community/standard/pay/gas/GasActivity", null);
        // Snapshot of the stub's request count, so that requests(since, …) counts only what this
        // test's click sends.
        int since = StubServer.requests().size();
        ((TextView) gas.findViewById(R.id.toolbarFirstEdit)).setText("1001");
        ((TextView) gas.findViewById(R.id.toolbarSecondEdit)).setText("50");
        // On this screen toolbarFourthLabel is the pay control, and the two toolbar edits hold the
        // account and the amount.
        gas.findViewById(R.id.toolbarFourthLabel).performClick();
        // The screen closes itself once the save is answered, so waiting for isFinishing keeps the
        // request check from racing the network call.
        await(gas::isFinishing);
        // The body is the two typed values plus the kind, and exactly one such request must have
        // been sent: 1001 and 50 give num=1001&money=50&type=GAS.
        assertEquals(1, requests(since, "POST /community/fee/other/save.app num=1001&money=50&type=GAS"));
    }

    @Test
    public void gasPayWithoutAccountAsksForItAndSendsNothing() {
        GasActivity gas = Waits.route("/community/standard/pay/gas/GasActivity", null);
        int since = StubServer.requests().size();
        // The account field is left empty, so the screen must refuse before sending anything.
        gas.findViewById(R.id.toolbarFourthLabel).performClick();
        // The toast asks for the account number printed on the gas card.
        assertEquals("请输入燃气卡上的户号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(since, "POST /community/fee/other/save.app"));
    }

    @Test
    public void broadbandPaySendsNumberAndAmountThenCloses() {
        BroadbandActivity broadband = Waits.route("/community/standard/pay/broadband/BroadbandActivity", null);
        int since = StubServer.requests().size();
        ((TextView) broadband.findViewById(R.id.email_input)).setText("88001");
        ((TextView) broadband.findViewById(R.id.password_input)).setText("100");
        // Here email_input holds the number, password_input the amount, and description_text is
        // the pay control; the kind sent is BROADBAND.
        broadband.findViewById(R.id.description_text).performClick();
        await(broadband::isFinishing);
        assertEquals(1, requests(since, "POST /community/fee/other/save.app num=88001&money=100&type=BROADBAND"));
    }

    @Test
    public void waterPaySendsAccountAndAmountThenCloses() {
        WaterActivity water = Waits.route("/community/standard/pay/water/WaterActivity", null);
        int since = StubServer.requests().size();
        ((TextView) water.findViewById(R.id.r5)).setText("3002");
        ((TextView) water.findViewById(R.id.G5)).setText("20");
        // el is the pay control for the account typed in r5 and the amount typed in G5.
        water.findViewById(R.id.el).performClick();
        await(water::isFinishing);
        assertEquals(1, requests(since, "POST /community/fee/other/save.app num=3002&money=20&type=WATER"));
        // the payment just made is in the history, waiting to be paid
        PayHistoryActivity history = Waits.route("/community/standard/pay/history/PayHistoryActivity", null);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The measure and layout are repeated on each poll, because rows from a late answer only
        // become child views, which findViewsWithText can search, after a layout. The 4000 px
        // height lets more than the first few rows be bound.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // The match is on text containing 待缴费 ("awaiting payment"), ignoring case.
            list.findViewsWithText(found, "待缴费", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    @Test
    public void electricPaySendsAccountAmountAndTheRoomPassedIn() {
        Waits.loadRoutes();
        Room room = new Room();
        // The room id set here must come back as roomId=502 in the request body.
        room.setId(502);
        Intent intent = new Intent().putExtra("room", room);
        ElectricActivity electric = Waits.route("/community/standard/pay/electric/ElectricActivity", intent);
        int since = StubServer.requests().size();
        ((TextView) electric.findViewById(R.id.title_input)).setText("4003");
        ((TextView) electric.findViewById(R.id.content_input)).setText("30");
        electric.findViewById(R.id.action_label).performClick();
        await(electric::isFinishing);
        assertEquals(1, requests(since, "POST /community/fee/other/save.app num=4003&money=30&type=ELECTRICITY&roomId=502"));
        // the payment is in the history under its kind's name
        RecyclerView list = Waits.route("/community/standard/pay/history/PayHistoryActivity", null).findViewById(R.id.recycler_view);
        // found is declared outside the wait so that its first hit can be used afterwards.
        // findViewsWithText appends to found, and the poll stops at the first non-empty result.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // A match only needs to contain the text, so "¥30" also finds a row showing "¥30.00".
            list.findViewsWithText(found, "¥30", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // findContainingItemView climbs from the matched text to its row, whose tv_type must read
        // 电费 ("electricity fee").
        assertEquals("电费", ((TextView) list.findContainingItemView(found.get(0)).findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void livingPaymentShowsTheUnpaidCountsItLoads() {
        PayActivity pay = Waits.route("/community/standard/pay/select/PayActivity", null);
        TextView property = pay.findViewById(R.id.tv_property_count);
        // A non-empty property count is the sign that the counts have been loaded.
        await(() -> property.getText().length() > 0);
        assertEquals("2", property.getText().toString());
        assertEquals("1", ((TextView) pay.findViewById(R.id.tv_water_count)).getText().toString());
        // The electricity count is hidden rather than shown as a number.
        assertTrue(pay.findViewById(R.id.tv_electricity_count).getVisibility() == View.GONE);
    }

    @Test
    public void payHistoryListsTheRecordsAndStopsAtTheLastPage() {
        PayHistoryActivity history = Waits.route("/community/standard/pay/history/PayHistoryActivity", null);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first laid-out row shows its amount with two decimals.
        assertEquals("¥20.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.no_data_text).getVisibility());
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        // The whole window is searched for any view whose text contains 暂无 ("none yet"). None of
        // them may be visible while records are listed.
        history.getWindow().getDecorView().findViewsWithText(shown, "暂无", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(shown.stream().noneMatch(View::isShown));
        int since = StubServer.requests().size();
        // onLoadMore is called directly with a null refresh layout. The stub's first page was the
        // last one, so the screen must show a "no more data" toast and send no further list
        // request.
        history.onLoadMore(null);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(since, "POST /community/fee/other/list.app"));
    }

    @Test
    public void billShowsTheImagesHandedIn() {
        Waits.loadRoutes();
        // The images extra is a JSON string, not a list, carrying two image URLs.
        Intent intent = new Intent().putExtra("images", "{\"images\":[\"http://127.0.0.1/a.png\",\"http://127.0.0.1/b.png\"]}");
        BillActivity bill = Waits.route("/community/standard/pay/property/BillActivity", intent);
        Banner<?, ?> banner = bill.findViewById(R.id.banner);
        // getRealCount counts the two handed-in images, not any looping copies the banner adds.
        assertEquals(2, banner.getRealCount());
    }
}
