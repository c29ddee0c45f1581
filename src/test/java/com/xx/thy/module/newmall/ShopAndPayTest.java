package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ConfirmProductActivity;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.ChoicePayTypeActivity;
import com.xx.thy.module.newmall.order.payresult.PayFailedResultActivity;
import com.xx.thy.module.newmall.order.payresult.PaySuccessResultActivity;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.xx.thy.wxapi.WXPayEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopAndPayTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void productIsBoughtThroughTheConfirmationToThePayChoice() {
        MallInfo mall = new MallInfo();
        mall.id = 7;
        mall.name = "青瓷茶具";
        mall.price = "199";
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info", mall));
        // the class's other tests asked for other products' kinds before
        waitFor(() -> request("POST /sku/queryLstByVo") != null && request("POST /sku/queryLstByVo").contains("\"productId\":7"));
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        click(detail.findViewById(R.id.tv_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_buy));
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmProductActivity.class.getName(), confirmIntent.getComponent().getClassName());

        ConfirmProductActivity confirm = open(ConfirmProductActivity.class, confirmIntent);
        TextView phone = confirm.findViewById(R.id.tv_address_phone);
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        assertEquals("￥209", ((TextView) confirm.findViewById(R.id.tv_total_money)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm_product));
        waitFor(confirm::isFinishing);
        String sent = request("POST /order/confirmOrder");
        assertTrue(sent, sent.contains("\"userAddressId\":5") && sent.contains("\"productId\":7,\"skuId\":71"));
        ListView unpaid = MallTesting.orderTab(MallTesting.mallOrders(), 1);
        waitFor(() -> unpaid.getAdapter().getCount() >= 2);
        View placed = unpaid.getAdapter().getView(unpaid.getAdapter().getCount() - 1, null, unpaid);
        assertEquals("青瓷茶具", ((TextView) placed.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("共1件商品 实付款：￥199.0", ((TextView) placed.findViewById(R.id.tv_order_price)).getText().toString());
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ChoicePayTypeActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** Each channel gets the answer it reads (WeChat's pay info, Alipay's order string) and stays unpaid, so the failure shows. */
    @Test
    public void eachPayChannelAnswersUnpaidSoTheFailureShows() {
        for (int channel = 0; channel < 2; channel++) {
            OrderInfo order = new OrderInfo();
            order.id = 9002;
            order.totalAmount = 209.0;
            ChoicePayTypeActivity choice = open(ChoicePayTypeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChoicePayTypeActivity.class).putExtra("order_info", order));
            assertEquals("¥209.0", ((TextView) choice.findViewById(R.id.tv_total_money)).getText().toString());
            ListView types = choice.findViewById(R.id.listview);
            types.performItemClick(null, 1 - channel, 0); // row 1 WeChat (channel 0), row 0 Alipay (channel 1)
            click(choice.findViewById(R.id.tv_sure));
            waitFor(choice::isFinishing);
            assertTrue(request("POST /order/pay").contains("\"orderId\":9002,\"channel\":" + channel));
            Intent failed = shadowOf(choice).getNextStartedActivity();
            assertEquals(PayFailedResultActivity.class.getName(), failed.getComponent().getClassName());

            PayFailedResultActivity result = open(PayFailedResultActivity.class, failed);
            assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
            assertEquals("应付¥209.0", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        }
    }

    /** WeChat answers "paid" through its SDK's channel (the test's own call): the pay choice checks with the server and shows success. */
    @Test
    public void wechatsPaidAnswerIsCheckedAndShowsTheSuccess() {
        OrderInfo order = new OrderInfo();
        order.id = 9002;
        ChoicePayTypeActivity choice = open(ChoicePayTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoicePayTypeActivity.class).putExtra("order_info", order));
        Bundle answer = new Bundle();
        new PayResp().toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = answer;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        open(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(choice).getNextStartedActivity()) != null);
        assertTrue(request("POST /order/getPayResult").contains("9002"));
        assertEquals(PaySuccessResultActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** What a product page adds joins the cart with its name and price, a second add of it counts up its one line, and a deleted line leaves. */
    @Test
    public void addedProductJoinsTheCartAndADeletedOneLeavesIt() {
        addToCart(9L);
        addToCart(9L);
        ExpandableListView lines = open(ShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)).findViewById(R.id.expandableListView);
        // the cart's other tests may have ordered its teapot away: the glass's line is the last one
        waitFor(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() > 0);
        int last = lines.getExpandableListAdapter().getGroupCount() - 1;
        android.view.View glass = lines.getExpandableListAdapter().getChildView(last, 0, true, null, lines);
        assertEquals("玻璃茶杯 ￥59 X2", ((TextView) glass.findViewById(R.id.tv_product_name)).getText() + " "
                + ((TextView) glass.findViewById(R.id.tv_single_price)).getText() + " " + ((TextView) glass.findViewById(R.id.tv_product_count)).getText());
        long removed = StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/removeBatch")).count();
        click(glass.findViewById(R.id.tv_delete_product));
        waitFor(() -> StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/removeBatch")).count() > removed);
        // the open cart reloads through its refresh header's animation: the cart opened next shows it
        TextView title = open(ShoppingCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class))
                .findViewById(R.id.tv_title);
        waitFor(() -> ("购物车(" + last + ")").equals(title.getText().toString()));
    }

    /** Opens the product's page and adds one of its first kind to the cart. */
    private static void addToCart(long product) {
        long asked = StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/addOrUpdate")).count();
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", product));
        waitFor(() -> request("POST /user_favorite/is_favorite") != null && request("POST /sku/queryLstByVo").contains("\"productId\":" + product));
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        click(detail.findViewById(R.id.tv_shoping));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy));
        waitFor(() -> StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/addOrUpdate")).count() > asked);
    }

    @Test
    public void cartSettlesTheSelectedLinesOnly() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ExpandableListView lines = cart.findViewById(R.id.expandableListView);
        waitFor(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() == 1);
        click(cart.findViewById(R.id.btnSettle));
        assertEquals(null, shadowOf(cart).getNextStartedActivity());

        click(cart.findViewById(R.id.ivSelectAll));
        assertEquals("合计:￥399", ((TextView) cart.findViewById(R.id.tv_price)).getText().toString());
        click(cart.findViewById(R.id.btnSettle));
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmProductActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getParcelableArrayListExtra("cart_infos").size());

        // the order placed from the cart waits for payment with the cart's teapot, and leaves the cart
        ConfirmProductActivity confirmation = open(ConfirmProductActivity.class, confirm);
        TextView phone = confirmation.findViewById(R.id.tv_address_phone);
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        click(confirmation.findViewById(R.id.tv_confirm_product));
        waitFor(confirmation::isFinishing);
        assertTrue(request("POST /order/confirmOrder").contains("\"cartItemIds\":[51]"));
        ListView unpaid = MallTesting.orderTab(MallTesting.mallOrders(), 1);
        waitFor(() -> unpaid.getAdapter().getCount() >= 2);
        View placed = unpaid.getAdapter().getView(unpaid.getAdapter().getCount() - 1, null, unpaid);
        assertEquals("紫砂壶", ((TextView) placed.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("¥ 399.0", ((TextView) placed.findViewById(R.id.tv_order_single_price)).getText().toString());
        assertEquals("等待付款", ((TextView) placed.findViewById(R.id.tv_pay_type)).getText().toString());
        ShoppingCartActivity emptied = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        TextView title = emptied.findViewById(R.id.tv_title);
        waitFor(() -> "购物车(0)".equals(title.getText().toString()));
    }
}
