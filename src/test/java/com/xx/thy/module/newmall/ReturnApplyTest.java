/*
 * Asks for a refund on order 9001 from the return screen, then checks the application in the 退货/售后
 * tab. The test stores a user in ACache and builds the screen with the order. It waits for the
 * reasons request, shows that the missing-reason check blocks sending, then picks a reason and
 * sends. The sent body must carry the order, the reason, the amount and the cached user's name.
 * The tab must then list the new application beside an earlier one, and deleting the earlier one
 * must leave only the new one.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.Placement;
import com.google.gson.Gson;
import com.lc.lib.common.BaseApplication;
import com.lc.lib.utils.ACache;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.return_product.ReturnProductDetailActivity;
import com.xx.thy.module.start.bean.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReturnApplyTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void refundIsAskedWithTheChosenReason() {
        // The name stored under "user" here is the one the sent application must carry as
        // returnName.
        ACache.get(RuntimeEnvironment.getApplication()).put("user",
                new Gson().fromJson("{\"userId\":1,\"name\":\"张三\",\"phone\":\"13800000000\"}", User.class));
        OrderInfo order = new OrderInfo();
        order.id = 9001;
        // totalAmount 209.0 is expected back unchanged as returnAmount 209.0.
        order.totalAmount = 209.0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnProductDetailActivity.class)
                .putExtra("order_info", order).putExtra("return_type", 1);
        ReturnProductDetailActivity activity = Robolectric.buildActivity(ReturnProductDetailActivity.class, intent).setup().get();
        // The reasons are fetched as the screen opens; waiting here makes sure the later dialog
        // has them to show.
        waitFor(() -> request("POST /order_return_reason/queryLstByVo") != null);
        Placement.onScreen(activity, activity.findViewById(R.id.tv_sure));
        assertTrue(Placement.fingerSized(activity.findViewById(R.id.tv_sure)) && Placement.fingerSized(activity.findViewById(R.id.frame_product_return_reason)));

        // With no reason chosen, the send is refused with a toast, even before any remark is
        // typed.
        click(activity.findViewById(R.id.tv_sure));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.frame_product_return_reason));
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The dialog lists two reasons. Picking row 0 writes its text into the reason label and
        // sends reasonId 1.
        waitFor(() -> reasons.getAdapter().getCount() == 2);
        reasons.performItemClick(null, 0, 0);
        assertEquals("质量问题", ((TextView) activity.findViewById(R.id.tv_product_return_reason)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit_return_money_mark)).setText("杯子有裂纹");
        click(activity.findViewById(R.id.tv_sure));
        // The screen finishing marks that the addOrUpdate request has gone out and been answered.
        waitFor(activity::isFinishing);
        String sent = request("POST /order_return_apply/addOrUpdate");
        assertTrue(sent, sent.contains("\"orderId\":9001") && sent.contains("\"reasonId\":1") && sent.contains("\"returnAmount\":209.0")
                && sent.contains("\"returnName\":\"张三\""));

        // the application joins 退货/售后 beside the earlier one; deleting the earlier one leaves the new one
        ListView applies = MallTesting.orderTab(MallTesting.mallOrders(), 4);
        // Two rows: the earlier application at 0 and the one just sent at 1.
        waitFor(() -> applies.getAdapter().getCount() == 2);
        View added = applies.getAdapter().getView(1, null, applies);
        assertEquals("青瓷茶具", ((TextView) added.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("共1件商品 实付款：￥209.0", ((TextView) added.findViewById(R.id.tv_order_price)).getText().toString());
        // Deletes row 0, the earlier application, through the confirm dialog's tv_right button.
        click(applies.getAdapter().getView(0, null, applies).findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        waitFor(() -> applies.getAdapter().getCount() == 1);
        // replaceAll(".* ", "") drops everything up to the last space, leaving only the body,
        // which must be the one-id list [41].
        assertEquals("[41]", request("POST /order_return_apply/removeBatch").replaceAll(".* ", ""));
        // The row left is the new application, with the same price text as before the delete.
        assertEquals("共1件商品 实付款：￥209.0", ((TextView) applies.getAdapter().getView(0, null, applies).findViewById(R.id.tv_order_price)).getText().toString());
    }
}
