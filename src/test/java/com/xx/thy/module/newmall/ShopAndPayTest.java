package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ConfirmProductActivity;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.ChoicePayTypeActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;
import com.xx.thy.module.newmall.order.payresult.PayFailedResultActivity;
import com.xx.thy.module.newmall.order.payresult.PaySuccessResultActivity;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.xx.thy.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopAndPayTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The screens the test opened: each closes after it, as leaving it does (the mall's bus reaches every cart left open). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @After
    public void closeScreens() {
        OPENED.forEach(ActivityController::destroy);
        OPENED.clear();
    }

    private static <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /** Three glasses bought at once (¥59 each, ¥10 freight) make a new order of ¥187, its own on the pay screen, in its row and detail. */
    @Test
    public void productIsBoughtThroughTheConfirmationToThePayChoice() {
        ProductDetailActivity detail = product(9L);
        assertTrue(app.Placement.fingerSized(detail.findViewById(R.id.tv_buy)) && app.Placement.fingerSized(detail.findViewById(R.id.tv_shoping)));
        click(detail.findViewById(R.id.tv_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(app.Placement.fingerSized(dialog.findViewById(R.id.ivAdd)) && app.Placement.fingerSized(dialog.findViewById(R.id.ivReduce)) && app.Placement.fingerSized(dialog.findViewById(R.id.tv_buy)));
        click(dialog.findViewById(R.id.ivAdd));
        click(dialog.findViewById(R.id.ivAdd));
        click(dialog.findViewById(R.id.tv_buy));
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmProductActivity.class.getName(), confirmIntent.getComponent().getClassName());
        ConfirmProductActivity confirm = open(ConfirmProductActivity.class, confirmIntent);
        assertEquals("￥187", ((TextView) confirm.findViewById(R.id.tv_total_money)).getText().toString());
        placeAndCheck(confirm, "187.0", 3, "玻璃茶杯 X3");
        String sent = request("POST /order/confirmOrder");
        assertTrue(sent, sent.contains("\"userAddressId\":5") && sent.contains("\"productId\":9,\"skuId\":91,\"quantity\":3"));
    }

    /**
     * Places the confirmed order: the pay screen asks its amount, and its new row (the last of 待付款) and its detail
     * show its id, count, amount and lines (name and count).
     */
    private static void placeAndCheck(ConfirmProductActivity confirm, String amount, int count, String... lines) {
        TextView phone = confirm.findViewById(R.id.tv_address_phone);
        waitFor(() -> "13800000000".equals(phone.getText().toString()));
        app.Placement.onScreen(confirm, confirm.findViewById(R.id.cardview_address));
        app.Placement.onScreen(confirm, confirm.findViewById(R.id.tv_confirm_product));
        click(confirm.findViewById(R.id.tv_confirm_product));
        waitFor(confirm::isFinishing);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ChoicePayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("¥" + amount, ((TextView) open(ChoicePayTypeActivity.class, pay).findViewById(R.id.tv_total_money)).getText().toString());
        long id = pay.<OrderInfo>getParcelableExtra("order_info").id;
        assertTrue(id > 9004);
        ListView unpaid = MallTesting.orderTab(MallTesting.mallOrders(), 1);
        waitFor(() -> unpaid.getAdapter().getCount() >= 2);
        assertEquals("订单号：" + id, MallTesting.orderNumber(unpaid, unpaid.getAdapter().getCount() - 1));
        View row = unpaid.getAdapter().getView(unpaid.getAdapter().getCount() - 1, null, unpaid);
        assertEquals("共" + count + "件商品 实付款：￥" + amount, ((TextView) row.findViewById(R.id.tv_order_price)).getText().toString());

        View shown = open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_id", String.valueOf(id))).getWindow().getDecorView();
        waitFor(() -> texts(shown, R.id.tv_product_name, new ArrayList<>()).size() == lines.length);
        List<String> names = texts(shown, R.id.tv_product_name, new ArrayList<>());
        List<String> counts = texts(shown, R.id.tv_product_count, new ArrayList<>());
        for (int line = 0; line < lines.length; line++) {
            assertEquals(lines[line], names.get(line) + " " + counts.get(line));
        }
        assertEquals(String.valueOf(id), ((TextView) shown.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("¥" + amount, ((TextView) shown.findViewById(R.id.tv_order_total_price)).getText().toString());
    }

    /** The texts of the views with that id under the view, in order, added to the list. */
    private static List<String> texts(View view, int id, List<String> found) {
        if (view.getId() == id) {
            found.add(((TextView) view).getText().toString());
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            texts(((ViewGroup) view).getChildAt(child), id, found);
        }
        return found;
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
            // the amount and the confirm button show on the screen, under the title
            app.Placement.onScreen(choice, choice.findViewById(R.id.tv_total_money));
            app.Placement.onScreen(choice, choice.findViewById(R.id.tv_sure));
            app.Placement.below(choice.findViewById(R.id.tv_title), choice.findViewById(R.id.listview));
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

    /** In edit mode a cart line's 移入收藏 moves it: the glass's line leaves the cart and the glass shows as a favourite. */
    @Test
    public void cartLineMovesToTheFavourites() {
        addToCart(9L);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        ExpandableListView lines = cart.findViewById(R.id.expandableListView);
        waitFor(() -> glassLine(lines) != null);
        int last = lines.getExpandableListAdapter().getGroupCount() - 1;
        long id = ((CartInfo) lines.getExpandableListAdapter().getChild(last, 0)).id;
        TextView title = cart.findViewById(R.id.tv_title);
        String left = "购物车(" + (Integer.parseInt(title.getText().toString().replaceAll("\\D", "")) - 1) + ")";
        click(cart.findViewById(R.id.tv_right));
        // the edit mode's controls lengthen the lines above: the glass's is scrolled up, as a finger would
        lines.setSelectedChild(last, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        View fav = glassLine(lines).findViewById(R.id.tv_fav_product);
        app.Placement.scrollIntoView(fav);
        app.Placement.onScreen(cart, fav);
        assertTrue(app.Placement.fingerSized(fav));
        click(fav);
        waitFor(() -> left.equals(title.getText().toString()) && glassLine(lines) == null);
        assertEquals("POST /user_favorite/cartBatchToFavorite [" + id + "]", request("POST /user_favorite/cartBatchToFavorite"));
        TextView mark = product(9L).findViewById(R.id.tv_fav);
        waitFor(() -> "已收藏".equals(mark.getText().toString()));
    }

    /** The glass's line as the cart shows it, or null where it shows none. */
    private static View glassLine(ExpandableListView lines) {
        for (int row = 0; row < lines.getChildCount(); row++) {
            TextView name = lines.getChildAt(row).findViewById(R.id.tv_product_name);
            if (name != null && name.isShown() && "玻璃茶杯".equals(name.getText().toString())) {
                return lines.getChildAt(row);
            }
        }
        return null;
    }

    /** Opens the product's page once its kinds have come. */
    /** A product the server no longer has leaves its page open with the server's word; 立即购买 there opens no buy dialog. */
    @Test
    public void aProductNoLongerSoldOpensNoBuyDialog() {
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", 99L));
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.tv_buy));
        assertFalse(detail.isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static ProductDetailActivity product(long product) {
        long asked = StubServer.requests().stream().filter(line -> line.startsWith("POST /sku/queryLstByVo")).count();
        ProductDetailActivity detail = open(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", product));
        waitFor(() -> request("POST /user_favorite/is_favorite") != null
                && StubServer.requests().stream().filter(line -> line.startsWith("POST /sku/queryLstByVo")).count() > asked);
        // the kinds show only in the dialog a tap opens, which takes the kinds the page has by then
        waitFor(() -> !org.robolectric.util.ReflectionHelpers.<List<?>>getField(detail, "mSKuInfos").isEmpty());
        return detail;
    }

    /** Opens the product's page and adds one of its first kind to the cart. */
    private static void addToCart(long product) {
        long asked = StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/addOrUpdate")).count();
        ProductDetailActivity detail = product(product);
        click(detail.findViewById(R.id.tv_shoping));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy));
        waitFor(() -> StubServer.requests().stream().filter(line -> line.startsWith("POST /cart_item/addOrUpdate")).count() > asked);
    }

    /** The teapot and a glass in the cart, both selected, make one order of both lines (¥458, no freight). */
    @Test
    public void cartSettlesTheSelectedLinesOnly() {
        addToCart(9L);
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        ExpandableListView lines = cart.findViewById(R.id.expandableListView);
        waitFor(() -> lines.getExpandableListAdapter() != null && lines.getExpandableListAdapter().getGroupCount() == 2);
        click(cart.findViewById(R.id.btnSettle));
        assertEquals(null, shadowOf(cart).getNextStartedActivity());

        click(cart.findViewById(R.id.ivSelectAll));
        assertEquals("合计:￥458", ((TextView) cart.findViewById(R.id.tv_price)).getText().toString());
        click(cart.findViewById(R.id.btnSettle));
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmProductActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getParcelableArrayListExtra("cart_infos").size());

        // the order leaves the cart
        placeAndCheck(open(ConfirmProductActivity.class, confirm), "458.0", 2, "紫砂壶 X1", "玻璃茶杯 X1");
        assertTrue(request("POST /order/confirmOrder").contains("\"cartItemIds\":[51,"));
        ShoppingCartActivity emptied = open(ShoppingCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        TextView title = emptied.findViewById(R.id.tv_title);
        waitFor(() -> "购物车(0)".equals(title.getText().toString()));
    }
}
