/*
 * Opens mall screens with prepared extras and checks the words their buttons and fields show,
 * along with the screen or toast that a tap leads to. Each test builds an intent with intent(),
 * opens the activity through open(), reads labels with text() and taps through MallTesting.click.
 * The stub server, started once per class, answers the requests that screens make, such as the
 * order detail load.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.AddressInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.ReturnApplyInfo;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.ChoicePayTypeActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;
import com.xx.thy.module.newmall.order.payresult.PayFailedResultActivity;
import com.xx.thy.module.newmall.order.payresult.PaySuccessResultActivity;
import com.xx.thy.module.newmall.order.return_product.ReturnApplyDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

/** The mall's controls and fields read the words their screens act on, not English id names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreenWordsTest {

    /**
     * Runs once before every test in the class, so screens that load data over the network get
     * answers.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * listeners are bound before any assertion.
     */
    private static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static Intent intent(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    /**
     * The view is cast to TextView, so every id read this way, including iv_back, must be a
     * TextView or a subclass, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void payResultsNameTheirResultAndButtons() {
        OrderInfo order = new OrderInfo();
        order.id = 9002;
        order.totalAmount = 209.0;
        // The order travels under "order_info"; the result screens take the order id and amount
        // from it.
        PayFailedResultActivity failed = open(PayFailedResultActivity.class, intent(PayFailedResultActivity.class).putExtra("order_info", order));
        assertEquals("返回", text(failed, R.id.iv_back));
        assertEquals("查看订单", text(failed, R.id.tv_left));
        assertEquals("重新付款", text(failed, R.id.tv_result_right));
        click(failed.findViewById(R.id.tv_left));
        // getNextStartedActivity hands back the intent the tap started without launching it; if
        // there was no tap, it is null and getComponent fails.
        Intent detail = shadowOf(failed).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The int id 9002 arrives at the detail screen as the string "9002".
        assertEquals("9002", detail.getStringExtra("order_id"));

        PaySuccessResultActivity paid = open(PaySuccessResultActivity.class, intent(PaySuccessResultActivity.class).putExtra("order_info", order));
        assertEquals("支付成功", text(paid, R.id.tv_result));
        // The double 209.0 is joined as text, so the label keeps its ".0".
        assertEquals("实付¥209.0", text(paid, R.id.tv_money));
        assertEquals("查看订单", text(paid, R.id.tv_left));
        assertEquals("完成", text(paid, R.id.tv_result_right));
    }

    @Test
    public void unpaidOrderDetailOffersPayServiceAndCopyInWords() {
        OrderDetailActivity detail = open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("order_id", "9002"));
        // The detail loads from the stub server asynchronously, so this waits until the order
        // number shows before checking the fields that load with it.
        waitFor(() -> "9002".equals(text(detail, R.id.tv_order_num)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_order_wait_pay).getVisibility());
        assertEquals("去支付", text(detail, R.id.tv_wait_pre_pay));
        assertEquals("去支付", text(detail, R.id.tv_go_pay));
        assertEquals("取消订单", text(detail, R.id.tv_cancel_order));
        assertEquals("在线客服", text(detail, R.id.tv_online_customer));
        assertEquals("客服电话", text(detail, R.id.tv_online_customer_phone));
        assertEquals("复制", text(detail, R.id.tv_order_num_copy));
        click(detail.findViewById(R.id.tv_order_num_copy));
        // ShadowToast records the text of the last toast shown, here the one from the copy tap.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_wait_pre_pay));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChoicePayTypeActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void addressFormOffersDeleteOnlyForAStoredAddress() {
        AddAddressActivity create = open(AddAddressActivity.class, intent(AddAddressActivity.class));
        assertEquals("保存", text(create, R.id.btn_save));
        // With no AddressInfo extra the form is for a new address, and tv_right stays GONE.
        assertEquals(View.GONE, create.findViewById(R.id.tv_right).getVisibility());

        AddressInfo stored = new AddressInfo();
        stored.id = 5;
        stored.name = "张三";
        stored.phone = "13800000000";
        // The stored address goes under AddressInfo's simple class name, which is the key that
        // puts the form into edit mode and shows tv_right.
        AddAddressActivity edit = open(AddAddressActivity.class,
                intent(AddAddressActivity.class).putExtra(AddressInfo.class.getSimpleName(), stored));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_right).getVisibility());
        assertEquals("删除", text(edit, R.id.tv_right));
    }

    /** The logistics form's check toasts each empty field's hint. */
    @Test
    public void returnLogisticsAsksForEachFieldByName() {
        ReturnApplyInfo agreed = new ReturnApplyInfo();
        agreed.id = 61;
        agreed.orderId = 9001;
        agreed.status = 1;
        agreed.orderItems = new ArrayList<>();
        // Opened with status 1 and an empty item list, both logistics fields start empty.
        ReturnApplyDetailActivity form = open(ReturnApplyDetailActivity.class, intent(ReturnApplyDetailActivity.class).putExtra("return_info", agreed));
        assertEquals("提交", text(form, R.id.tv_sure));
        click(form.findViewById(R.id.tv_sure));
        // With both fields empty, the first tap toasts the company hint, not the number hint.
        assertEquals("请输入物流公司", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_delivery_company)).setText("顺丰速运");
        // Once the company is filled in, the same tap moves on to the number field, so the fields
        // are checked company first.
        click(form.findViewById(R.id.tv_sure));
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
    }
}
