/*
 * Drives three mall screens under Robolectric against StubServer: express tracking, asking for an
 * invoice from the invoice centre, and adding an address. Each test builds a real activity, acts
 * on its views, and then uses MallTesting.waitFor to run the main looper until the asynchronous
 * answer appears on screen or the activity finishes. It then reads the request body the server
 * logged through MallTesting.request and checks the fields sent. The order built by order() gives
 * the tracking screen its order id and delivery number.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.ExpressDetailActivity;
import com.xx.thy.module.newmall.order.fapiao.ApplyInvoiceActivity;
import com.xx.thy.module.newmall.order.fapiao.InvoiceCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderFlowTest {

    /**
     * Runs once, before any test in this class, so every screen's request has a server to reach
     * and is written to its request log.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Order 9001 with exactly one item whose delivery number is SF1234567890; the tracking test
     * checks that this number is both sent in the request and shown on screen.
     */
    private static OrderInfo order() {
        OrderInfo order = new OrderInfo();
        order.id = 9001;
        OrderInfo.OrderItemsInfo item = new OrderInfo.OrderItemsInfo();
        item.deliverySn = "SF1234567890";
        order.orderItems = new ArrayList<>();
        order.orderItems.add(item);
        return order;
    }

    /**
     * Puts order() under the "order_info" extra, the same key the other tests here use to pass an
     * OrderInfo.
     */
    private static Intent intent(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("order_info", order());
    }

    @Test
    public void expressTrackingShowsTheCourierAndItsSteps() {
        // setup() takes the activity through create, start and resume, so its tracking request is
        // already sent; the answer only lands once waitFor runs the looper.
        ExpressDetailActivity activity = Robolectric.buildActivity(ExpressDetailActivity.class, intent(ExpressDetailActivity.class)).setup().get();
        TextView name = activity.findViewById(R.id.tv_express_name);
        waitFor(() -> "顺丰速运".equals(name.getText().toString()));
        // request() returns the last logged line that starts with this method and path, so this
        // checks that the delivery number from order() went into the body.
        assertTrue(request("POST /order/express/get").contains("SF1234567890"));
        assertEquals("SF1234567890", ((TextView) activity.findViewById(R.id.tv_express_num)).getText().toString());
        // The server's answer yields two tracking steps, so the step list's adapter must hold
        // exactly 2 items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter().getItemCount());
    }

    @Test
    public void invoiceIsAskedForFromTheCentreNeedingItsFields() {
        InvoiceCenterActivity centre = Robolectric.buildActivity(InvoiceCenterActivity.class).setup().get();
        ListView orders = centre.findViewById(R.id.listview);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        assertTrue(request("POST /order/queryLstByVo").contains("\"status\":3"));
        // getView(0, null, …) inflates a fresh row bound to the only order; tapping its apply
        // button starts ApplyInvoiceActivity, which the shadow records instead of launching.
        click(orders.getAdapter().getView(0, null, orders).findViewById(R.id.tv_apply_invoice));
        Intent apply = shadowOf(centre).getNextStartedActivity();
        assertEquals(ApplyInvoiceActivity.class.getName(), apply.getComponent().getClassName());

        // Built from the intent the centre sent, so the apply screen gets whatever extras the
        // centre put on it, including the order whose id 9001 is checked at the end.
        ApplyInvoiceActivity activity = Robolectric.buildActivity(ApplyInvoiceActivity.class, apply).setup().get();
        click(activity.findViewById(R.id.tv_sure));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertEquals(null, request("POST /order/bill/add"));

        ((EditText) activity.findViewById(R.id.edit_tai_tou)).setText("云帆公司");
        ((EditText) activity.findViewById(R.id.edit_my_address)).setText("建国路1号");
        ((EditText) activity.findViewById(R.id.edit_my_phone)).setText("13800000000");
        // With header, address and phone filled in, the tap sends the bill. The screen finishing
        // marks the end of the round trip.
        click(activity.findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);
        String sent = request("POST /order/bill/add");
        // Passing the body as the message shows what was sent if any of the three fields is
        // missing.
        assertTrue(sent, sent.contains("\"billHeader\":\"云帆公司\"") && sent.contains("\"billHeaderType\":1") && sent.contains("\"id\":9001"));
    }

    @Test
    public void addressNeedsAValidPhoneAndARegionThenIsAdded() {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_people)).setText("张三");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("1380000");
        ((EditText) activity.findViewById(R.id.edit_address)).setText("建国路1号");
        click(activity.findViewById(R.id.btn_save));
        assertEquals("号码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请选择所在地", ShadowToast.getTextOfLatestToast());

        // Opens the region dialog. Each pick adds a header entry to linear_top and loads the next
        // level into the same list.
        click(activity.findViewById(R.id.linear_location));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        LinearLayout levels = ShadowDialog.getLatestDialog().findViewById(R.id.linear_top);
        // Three levels (province, city, district): wait until `level` header entries show, meaning
        // that level has loaded, then pick its first row. The copy into `shown` is needed because
        // the lambda takes only an effectively final local.
        for (int level = 1; level <= 3; level++) {
            int shown = level;
            waitFor(() -> levels.getChildCount() == shown);
            // A null view with position 0 and id 0 is enough to fire the list's item listener.
            regions.performItemClick(null, 0, 0);
        }
        TextView region = activity.findViewById(R.id.tv_location);
        // The three chosen names are joined into one label with no separators.
        waitFor(() -> "北京市北京市朝阳区".equals(region.getText().toString()));
        click(activity.findViewById(R.id.btn_save));
        waitFor(activity::isFinishing);
        String sent = request("POST /customer_address/addOrUpdate");
        // The region goes out as three codes, one per picked level, in province, city, district
        // order.
        assertTrue(sent, sent.contains("\"name\":\"张三\"") && sent.contains("\"phone\":\"13800000000\"") && sent.contains("\"detailAddress\":\"建国路1号\"")
                && sent.contains("\"province\":\"110000\",\"city\":\"110100\",\"district\":\"110105\""));
    }
}
