/*
 * Drives the goods detail, the shopping car, both order confirmations and the goods order list
 * under Robolectric, with the server started once for the class. Each test opens screens through
 * their routes with Screens.open, polls with Screens.await until the server's answers reach the
 * views, then clicks and checks both the views and the request log. Request checks count lines
 * logged after a size taken before the action, or from index 0 when a request must appear just
 * once in the whole log. Cart rows and group views are built fresh from the adapters on every
 * read, and the payment screen a submit starts is read off the application's activity queue.
 */
package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.module.shop.car.ShoppingCarActivity;
import com.xx.module.shop.goods_info.GoodsInfoActivity;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

/** The goods detail, the shopping car and the two order confirmations, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderScreensTest {

    @BeforeClass
    public static void server() {
        // Runs once before all tests of the class, so they all share one running server.
        Screens.start();
    }

    @Test
    public void goodsInfoShowsTheGoodsIsSharedAndSavesItAsFavorite() {
        Bundle extras = new Bundle();
        extras.putInt("id", 301);
        GoodsInfoActivity screen = Screens.open("/shop/goods/info/GoodsInfoActivity", extras);
        TextView name = screen.findViewById(R.id.goods_name);
        // The name is read again on each poll; it shows once goods 301 has loaded.
        Screens.await(() -> "有机大米5kg".contentEquals(name.getText()));
        // Later counts start here, so only the share and favorite requests this test sends are
        // matched.
        int since = StubServer.requests().size();
        // The share stand-in starts the share, and a started share is recorded.
        screen.findViewById(R.id.iv_share).performClick();
        Screens.await(() -> Screens.requests(since, "POST /share.app id=-1") == 1);
        // the bar shows though the goods has no recommendations, which show no block
        assertFalse(screen.findViewById(R.id.fifth_text).isShown());
        // The favorite is tapped by its label; the request and the changed label are awaited in
        // one condition, so neither alone passes.
        com.xx.module.club365.Screens.tap(screen, "收藏");
        Screens.await(() -> Screens.requests(since, "POST /favorite/save.app type=GOODS&sourceId=301") == 1
                && "已收藏".contentEquals(((TextView) screen.findViewById(R.id.third_text)).getText()));
        // Robolectric resets toasts between tests, so null means the favorite showed no toast in
        // this test.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // the second goods opens its own page
        extras.putInt("id", 302);
        GoodsInfoActivity second = Screens.open("/shop/goods/info/GoodsInfoActivity", extras);
        Screens.await(() -> "橄榄油1L".contentEquals(((TextView) second.findViewById(R.id.goods_name)).getText()));
        assertEquals("129.00", ((TextView) second.findViewById(R.id.goods_price)).getText().toString());
    }

    @Test
    public void goodsAddedToTheCartShowsThereCountsUpAndLeavesItForTheOrdersWhenOrdered() {
        // Each add goes through the goods page and its dialog and posts the goods' sku with count
        // 1.
        addToCart(72, "白茶饼");
        // Counted from index 0, this save must appear exactly once in the whole log.
        Screens.await(() -> Screens.requests(0, "POST /goods/car/save.app skuId=721&goodsId=72&count=1") == 1);
        addToCart(73, "青瓷茶杯");
        Screens.await(() -> Screens.requests(0, "POST /goods/car/save.app skuId=731&goodsId=73&count=1") == 1);

        ShoppingCarActivity car = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView list = car.findViewById(R.id.expandableList);
        // tea returns null until the adapter has a group holding 白茶饼, so this wait also covers the
        // cart load.
        Screens.await(() -> tea(list) != null);
        // Each tea(list) call builds a new row from the adapter, so it reflects the latest data.
        assertEquals("357g x1", ((TextView) tea(list).findViewById(R.id.goodsAttr)).getText().toString());
        // plus raises the count to 2; the second cart screen shows 2 as well, so the count
        // outlives the first screen.
        tea(list).findViewById(R.id.plus).performClick();
        Screens.await(() -> "2".contentEquals(((TextView) tea(list).findViewById(R.id.goodsCount)).getText()));
        ShoppingCarActivity again = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView kept = again.findViewById(R.id.expandableList);
        Screens.await(() -> tea(kept) != null && "2".contentEquals(((TextView) tea(kept).findViewById(R.id.goodsCount)).getText()));
        // the title counts what the cart's lines hold
        Screens.await(() -> title(again).equals("购物车(" + held(kept) + ")"));

        // The order takes the cart's own lines, so their carIds are those the server gave the two
        // added goods.
        ArrayList<GoodsCarItemAppDto> ordered = new ArrayList<>();
        ordered.add(item(kept, "白茶饼"));
        ordered.add(item(kept, "青瓷茶杯"));
        Bundle order = new Bundle();
        order.putParcelableArrayList("goodsList", ordered);
        OrderConfirmCarActivity confirm = Screens.open("/shop/order/confirm/car/OrderConfirmCarActivity", order);
        // address_name is checked for null first; the consignee appears once the address has
        // loaded.
        Screens.await(() -> confirm.findViewById(R.id.address_name) != null
                && ((TextView) confirm.findViewById(R.id.address_name)).getText().toString().contains("王芳"));
        // The amount covers both lines, the tea now at count 2.
        assertEquals("¥180.00", ((TextView) confirm.findViewById(R.id.pay_amount)).getText().toString());
        confirm.findViewById(R.id.submit_order).performClick();
        Screens.await(confirm::isFinishing);
        // cardIdStr joins the two carIds in list order with a percent-encoded comma, %2C.
        assertEquals(1, Screens.requests(0, "POST /goods/car/order/save.app addressId=71&cardIdStr="
                + ordered.get(0).getCarId() + "%2C" + ordered.get(1).getCarId()));
        // payment() takes the next started intent, checks it opens PaymentModeActivity and reads
        // the order id handed to it.
        int id = payment().getId();
        ShoppingCarActivity after = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView left = after.findViewById(R.id.expandableList);
        // One group is left and it no longer holds the tea, so the ordered lines have left the
        // cart.
        Screens.await(() -> left.getExpandableListAdapter() != null && left.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(null, tea(left));
        Screens.await(() -> title(after).equals("购物车(" + held(left) + ")"));
        // the new order's row: both lines' count and amount
        String placed = lastPayWaitGoodsOrder();
        // 共3件 is the tea's 2 plus the cup's 1; the row text is the assert message, so a failure
        // shows it.
        assertTrue(placed, placed.contains("O" + id) && placed.contains("共3件") && placed.contains("¥180\n"));
    }

    /** Adds the goods to the cart through its page's add button and the kinds' dialog. */
    private static void addToCart(int id, String name) {
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        GoodsInfoActivity goods = Screens.open("/shop/goods/info/GoodsInfoActivity", extras);
        Screens.await(() -> name.contentEquals(((TextView) goods.findViewById(R.id.goods_name)).getText()));
        com.xx.module.club365.Screens.tap(goods, "加入购物车");
        // The kinds dialog is searched from its decor view for the view showing the platform OK
        // text, and a click on it confirms the add.
        Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), goods.getString(android.R.string.ok)).performClick();
    }

    private static String title(ShoppingCarActivity car) {
        return ((TextView) car.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The count the shown cart lines hold together. */
    private static int held(ExpandableListView list) {
        // Sums the counts of group 0's lines only; lines at 2 and 1 give 3, which matches a title
        // of 购物车(3).
        int count = 0;
        for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
            count += ((GoodsCarItemAppDto) list.getExpandableListAdapter().getChild(0, i)).getCount();
        }
        return count;
    }

    /** The cart line of the goods with that name. */
    private static GoodsCarItemAppDto item(ExpandableListView list, String name) {
        for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
            GoodsCarItemAppDto line = (GoodsCarItemAppDto) list.getExpandableListAdapter().getChild(0, i);
            if (name.equals(line.getName())) {
                return line;
            }
        }
        // Returns null when no line of group 0 has that name.
        return null;
    }

    /** What the payment screen the order confirmation started was handed. */
    private static PaymentEntity payment() {
        // getNextStartedActivity removes the intent, so this has to be the first read after the
        // submit.
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", payment.getComponent().getClassName());
        return payment.getParcelableExtra("payment");
    }

    /** The shown cart row of 白茶饼, or null. */
    private static View tea(ExpandableListView list) {
        return row(list, "白茶饼");
    }

    /** The shown cart row of the goods with that name, or null. */
    private static View row(ExpandableListView list, String name) {
        // The adapter and group checks let the search return null before the cart loads, which
        // keeps await polling instead of throwing.
        for (int i = 0; list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0
                && i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
            // A null convert view makes the adapter build a new row on every read, so its texts
            // are current.
            View row = list.getExpandableListAdapter().getChildView(0, i, false, null, list);
            if (name.contentEquals(((TextView) row.findViewById(R.id.goodsName)).getText())) {
                return row;
            }
        }
        return null;
    }

    /** The texts of the last row the user's goods orders' 待支付 tab lists (the order placed last). */
    private static String lastPayWaitGoodsOrder() {
        Bundle extras = new Bundle();
        extras.putString("type", "GOODS");
        extras.putString("title", "商城订单");
        // tabs holds the GOODS status options from OrderStatusUtils for the order list's pages.
        extras.putSerializable("tabs", app.util.OrderStatusUtils.getStatusOptions("GOODS"));
        FragmentActivity orders = Screens.open("/user/order/list/OrderListActivity", extras);
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The fragment is found by its status argument PAY_WAIT, not by its page; get() throws if
        // none has it.
        Fragment payWait = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "PAY_WAIT".equals(f.getArguments().getString("status"))).findFirst().get();
        Screens.await(() -> payWait.getView() != null && Screens.rows(Screens.list(payWait.getView())) > 0);
        // The last row is bound through the list's adapter and flattened to its texts, a newline
        // after each.
        return Screens.texts(Screens.row(Screens.list(payWait.getView()), Screens.rows(Screens.list(payWait.getView())) - 1));
    }

    @Test
    public void shoppingCarShowsTheCartMovesAnItemToTheFavoritesAndDeletesOne() {
        ShoppingCarActivity screen = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView list = screen.findViewById(R.id.expandableList);
        Screens.await(() -> row(list, "橄榄油1L") != null);
        // Marks the log before the favorite tap, so the favorite post and the reload are counted
        // from here.
        int moved = StubServer.requests().size();
        // The row's swipe menu: its favorite button.
        row(list, "橄榄油1L").findViewById(R.id.favorite).performClick();
        // The toast confirms the move; the favorite post and the list reload are then read from
        // the log.
        Screens.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(moved, "POST /favorite/goods/car/save.app ids=502"));
        Screens.await(() -> Screens.requests(moved, "POST /goods/car/list.app") == 1);
        // a refresh still running ignores the next one: the delete's reload waits for it to end
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        Screens.await(() -> refresh.getState() == RefreshState.None);
        int since = StubServer.requests().size();
        // The delete is called on the screen directly with cart id 502, not through the row's
        // menu.
        screen.onDeleteCar("502");
        Screens.await(() -> Screens.requests(since, "POST /goods/car/list.app") == 1);
        // Checked once the reload is seen, so the delete post is already in the log.
        assertEquals(1, Screens.requests(since, "POST /goods/car/delete.app ids=502"));
        // the deleted goods leaves the cart
        Screens.await(() -> row(list, "橄榄油1L") == null);
    }

    @Test
    public void shoppingCarDrawsSelectAllTickedOnceEveryGroupIs() {
        ShoppingCarActivity screen = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView list = screen.findViewById(R.id.expandableList);
        // Groups exist only after the cart loads; the checks below read group views the adapter
        // builds.
        Screens.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        CheckBox all = screen.findViewById(R.id.selectAllCheck);
        // The first group's unticked colour is the reference for every later colour check.
        int unticked = colour(groupCheck(list, 0).getDrawable());
        assertEquals(unticked, colour(all.getButtonDrawable()));
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            // Each group's check is tapped once, which ticks every group.
            groupCheck(list, i).performClick();
        }
        int ticked = colour(groupCheck(list, 0).getDrawable());
        // Ticking must change the drawn colour, or the equal checks would prove nothing.
        assertNotEquals(unticked, ticked);
        // With every group ticked, select-all is drawn in the same ticked colour.
        assertEquals(ticked, colour(all.getButtonDrawable()));
    }

    @Test
    public void shoppingCarSelectAllClearsGroupsTickedOneByOne() {
        ShoppingCarActivity screen = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView list = screen.findViewById(R.id.expandableList);
        Screens.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        int unticked = colour(groupCheck(list, 0).getDrawable());
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            groupCheck(list, i).performClick();
        }
        // select-all, drawn ticked, clears them on a tap
        CheckBox all = screen.findViewById(R.id.selectAllCheck);
        all.performClick();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            // After the select-all tap each group is drawn unticked again.
            assertEquals(unticked, colour(groupCheck(list, i).getDrawable()));
        }
        assertEquals(unticked, colour(all.getButtonDrawable()));
    }

    private static ImageView groupCheck(ExpandableListView list, int group) {
        // With no convert view the adapter builds the group view fresh, so its check shows the
        // current tick.
        return list.getExpandableListAdapter().getGroupView(group, true, null, list).findViewById(R.id.groupCheck);
    }

    /** The colour a check box's drawable shows in its current state. */
    private static int colour(Drawable check) {
        // getCurrent picks the layer for the drawable's present state; the compared value is that
        // GradientDrawable's default colour.
        return ((GradientDrawable) check.getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void orderConfirmGoodsSubmitsTheOrderAndOpensThePayment() {
        GoodsInfoAppDto info = new GoodsInfoAppDto();
        info.setId(301);
        info.setName("有机大米5kg");
        info.setPrice("89.00");
        GoodsSKUAppDto sku = new GoodsSKUAppDto();
        sku.setId(3011);
        sku.setPrice("89.00");
        sku.setCount(2);
        Bundle extras = new Bundle();
        extras.putParcelable("info", info);
        extras.putParcelable("sku", sku);
        OrderConfirmGoodsActivity screen = Screens.open("/shop/order/confirm/goods/OrderConfirmGoodsActivity", extras);
        TextView consignee = screen.findViewById(R.id.address_name);
        // The consignee shows once the address has loaded.
        Screens.await(() -> consignee.getText().toString().contains("王芳"));
        // The amount is the sku's 89.00 × count 2 = 178.00.
        assertEquals("¥178.00", ((TextView) screen.findViewById(R.id.pay_amount)).getText().toString());
        int since = StubServer.requests().size();
        screen.findViewById(R.id.submit_order).performClick();
        Screens.await(() -> screen.isFinishing());
        // The save carries the address, the goods, sku and count set in the extras.
        assertEquals(1, Screens.requests(since, "POST /goods/order/save.app addressId=71&goodsId=301&skuId=3011&count=2"));
        int id = payment().getId();
        // the new order joins the goods orders' 待支付 tab with its own count and amount
        String placed = lastPayWaitGoodsOrder();
        // The same row checks as for the cart order: its id, name, 2 items and ¥178.
        assertTrue(placed, placed.contains("O" + id) && placed.contains("有机大米5kg") && placed.contains("共2件") && placed.contains("¥178\n"));
    }

    @Test
    public void orderConfirmCarSubmitsTheCart() {
        GoodsCarItemAppDto rice = new GoodsCarItemAppDto();
        rice.setCarId(501);
        rice.setName("有机大米5kg");
        rice.setPrice("89.00");
        rice.setCount(1);
        ArrayList<GoodsCarItemAppDto> goods = new ArrayList<>();
        goods.add(rice);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("goodsList", goods);
        // One cart line, carId 501 at count 1, is handed over as goodsList.
        OrderConfirmCarActivity screen = Screens.open("/shop/order/confirm/car/OrderConfirmCarActivity", extras);
        TextView consignee = screen.findViewById(R.id.address_name);
        Screens.await(() -> consignee.getText().toString().contains("王芳"));
        int since = StubServer.requests().size();
        screen.findViewById(R.id.submit_order).performClick();
        Screens.await(() -> screen.isFinishing());
        // With one line, cardIdStr holds just 501 and no separator.
        assertEquals(1, Screens.requests(since, "POST /goods/car/order/save.app addressId=71&cardIdStr=501"));
    }
}
