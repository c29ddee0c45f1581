package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.NewCollectionActivity;
import com.xx.thy.module.newmall.activity.virtual.order.InvalidVipCardActivity;
import com.xx.thy.module.order.ui.activity.OrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.Placement;
import app.favorite.FavoriteFragment;
import app.util.OrderStatusUtils;

import stub.server.StubServer;

/**
 * Bars that sat off the screen, mid-screen or outside the bar the code shows and hides: the favourite goods' 全选
 * and 删除, the address list's toolbar, the mall order list's title, the order status tabs, the collection's 删除
 * and the invalid VIP cards' empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class BarsInPlaceTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void favouriteGoodsBarSelectsAllAndDeletesTheCheckedGoods() {
        FragmentActivity favorites = Screens.route("/user/favorite/list/FavoriteListActivity", null);
        Fragment goods = favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteFragment).findFirst().get();
        ((ViewPager) favorites.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView list = Screens.list(goods.getView());
        Screens.waitFor(() -> list.getChildCount() == 2 && Placement.bounds(list).left == 0);
        TextView all = goods.getView().findViewById(R.id.title_text);
        TextView delete = goods.getView().findViewById(R.id.hint_text);
        assertFalse(all.isShown());

        favorites.findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(all::isShown);
        assertEquals("全选", all.getText().toString());
        assertEquals("删除", delete.getText().toString());
        Placement.whole(all);
        Placement.beside(all, delete);
        // 全选 checks every row, a second tap clears them; then only the second row is checked and deleted
        all.performClick();
        Screens.waitFor(() -> checked(list, 0) && checked(list, 1));
        all.performClick();
        Screens.waitFor(() -> !checked(list, 0) && !checked(list, 1));
        list.getChildAt(1).findViewById(R.id.iv_center).performClick();
        delete.performClick();
        Screens.waitFor(() -> list.getChildCount() == 1);
        assertEquals("POST /favorite/delete.app ids=35", Screens.request("POST /favorite/delete.app"));
        assertEquals("有机大米5kg", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    private static boolean checked(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.iv_center).isSelected();
    }

    private static long goodsLoads() {
        return StubServer.requests().stream().filter(r -> r.startsWith("POST /favorite/list.app") && r.contains("type=GOODS")).count();
    }

    @Test
    public void barsSitOnTopOrShowOnlyWhenTheirScreenAsks() {
        // the address list: its toolbar on top with its title, the list below it, 新增地址 under the list
        Activity addresses = Screens.route("/user/address/list/AddressListActivity", null);
        RecyclerView rows = Screens.list(addresses);
        Screens.waitFor(() -> rows.getChildCount() > 0);
        DefaultToolbar toolbar = addresses.findViewById(R.id.toolbar);
        assertEquals(0, Placement.bounds(toolbar).top);
        assertEquals("收货地址", toolbar.getTitleView().getText().toString());
        Placement.whole(toolbar.getTitleView());
        Placement.below(toolbar, rows);
        TextView add = addresses.findViewById(R.id.titleText);
        assertEquals("新增地址", add.getText().toString());
        Placement.whole(add);
        Placement.below(rows, add);

        // the hotel orders' seven status tabs scroll, each with its whole word
        Bundle extras = new Bundle();
        extras.putSerializable("tabs", OrderStatusUtils.getStatusOptions("HOTEL"));
        extras.putString("title", "酒店订单");
        extras.putString("type", "HOTEL");
        TabLayout tabs = Screens.route("/user/order/list/OrderListActivity", extras).findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());

        // the mall's orders, picked from my orders' title as MineFragment opens it: back and 我的订单 on top
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
        OrderListActivity mine = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ModuleTests.click(mine.findViewById(R.id.tv_title));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        Intent next = shadowOf(mine).getNextStartedActivity();
        OrderListActivity mall = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        assertTrue(ModuleTests.waitFor(() -> mall.findViewById(R.id.tab_mall) != null));
        TextView title = mall.findViewById(R.id.tv_title);
        assertEquals("我的订单", title.getText().toString());
        Placement.whole(title);
        Placement.beside(mall.findViewById(R.id.iv_back), title);
        Placement.below(title, mall.findViewById(R.id.tab_mall));

        // the collection: 删除 only while editing
        NewCollectionActivity collection = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        assertFalse(collection.findViewById(R.id.btn_del).isShown());
        ModuleTests.click(collection.findViewById(R.id.tv_right));
        Placement.whole(collection.findViewById(R.id.btn_del));
        Placement.beside(collection.findViewById(R.id.iv_selected_all), collection.findViewById(R.id.btn_del));

        // the invalid VIP cards: a listed card and no 暂无失效的会员卡 under it
        InvalidVipCardActivity cards = Robolectric.buildActivity(InvalidVipCardActivity.class).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.recyclerview);
        assertTrue(ModuleTests.waitFor(() -> cardList.getChildCount() == 1));
        assertFalse(cards.findViewById(R.id.tv_empty).isShown());
    }
}
