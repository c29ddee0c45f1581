/*
 * Opens favourites, a goods page, a course page, a goods order and a mall order, mostly by route
 * as the app does. Each test waits through Screens.waitFor until the server's answers fill the
 * screen, then checks labels and, through Placement, where views sit against one another. Two
 * tests save a favourite on a detail page and then call favourites(), which waits for the matching
 * save request before it opens the favourites list on a given tab. The goods order test also hands
 * the screen a waiting-for-payment order itself so its pay controls can be checked.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.thy.R;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.Placement;
import app.favorite.FavoriteFragment;

/**
 * Favourites, the goods order detail and the mall order's product rows: their rows were cut off or stacked in
 * one column, the goods order's toolbar lay in the middle and its pay, copy and service controls had no word.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadableOrderAndFavoriteRowsTest {

    /**
     * Runs Screens.start once before the tests so the screens' requests get answers.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void favouriteGoodsRowShowsItsPictureBesideNameAndPriceUnderAnEditControl() {
        FragmentActivity favorites = Screens.route("/user/favorite/list/FavoriteListActivity", null);
        TextView edit = favorites.findViewById(R.id.tv_edit);
        assertEquals("编辑", edit.getText().toString());
        Placement.whole(edit);
        // Takes the first FavoriteFragment the manager holds; get() throws if none is attached
        // yet.
        Fragment goods = favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteFragment).findFirst().get();
        // the 商品 page, at once (a swipe's scroll moves only as the screen draws)
        ((ViewPager) favorites.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView list = Screens.list(goods.getView());
        // Waits for a row and for the list's left edge to reach 0, meaning the goods page has
        // settled in view, before reading any row positions.
        Screens.waitFor(() -> list.getChildCount() >= 1 && Placement.bounds(list).left == 0);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.tv_title);
        assertEquals("有机大米5kg", name.getText().toString());
        Placement.beside(row.findViewById(R.id.iv_left), name);
        Placement.beside(row.findViewById(R.id.iv_left), row.findViewById(R.id.tv_time));
        Placement.below(name, row.findViewById(R.id.tv_time));
        Placement.whole(row.findViewById(R.id.iv_left));
        Placement.whole(row.findViewById(R.id.tv_time));
        // the tapped area that opens the goods holds its name
        assertTrue(Placement.bounds(row.findViewById(R.id.cl_content)).contains(Placement.bounds(name)));
    }

    @Test
    public void goodsSavedAsFavouriteOnItsPageJoinsTheFavouriteGoods() {
        Bundle extras = new Bundle();
        extras.putInt("id", 72);
        Activity goods = Screens.route("/shop/goods/info/GoodsInfoActivity", extras);
        Screens.waitFor(() -> "白茶饼".contentEquals(((TextView) goods.findViewById(R.id.goods_name)).getText()));
        // Taps the page's favourite control; the save request it sends is what favourites() waits
        // for.
        goods.findViewById(R.id.third_text).performClick();
        // Goods favourites are pager page 1, and the wait needs exactly 3 rows there.
        View list = favourites("type=GOODS", FavoriteFragment.class, 1, 3);
        Screens.waitFor(() -> Screens.shows(list, "白茶饼") && Screens.shows(list, "¥66.00"));
    }

    @Test
    public void courseSavedAsFavouriteOnItsPageJoinsTheFavouriteActivities() {
        Bundle extras = new Bundle();
        extras.putInt("id", 72);
        Activity course = Screens.route("/club/active_course/info/ActiveInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(course, "Tea tasting"));
        course.findViewById(R.id.Ck).performClick();
        // Courses sit in the FavoriteListFragment on page 0, with exactly 2 rows expected, both
        // named below.
        View list = favourites("type=ACTIVITY_COURSE", favorite.list.FavoriteListFragment.class, 0, 2);
        Screens.waitFor(() -> Screens.shows(list, "Tea tasting") && Screens.shows(list, "Lakeside yoga"));
    }

    /** Once the favourite of that type is sent, the favourites' page of that tab with that many rows. */
    private static View favourites(String type, Class<? extends Fragment> tab, int page, int rows) {
        // String.valueOf turns a missing request (null) into "null", so the wait keeps polling
        // instead of throwing until the logged save line contains the type, e.g. type=GOODS.
        Screens.waitFor(() -> String.valueOf(Screens.request("POST /favorite/save.app")).contains(type));
        FragmentActivity favorites = Screens.route("/user/favorite/list/FavoriteListActivity", null);
        // The fragment is looked up by class before the page switch, so it must already be in the
        // manager; findFirst().get() throws otherwise.
        Fragment list = favorites.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        ((ViewPager) favorites.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        // The view and list can still be null while the page is built. rows counts adapter items,
        // not drawn children, and must match exactly, so an extra row makes the wait time out
        // after 10 seconds.
        Screens.waitFor(() -> list.getView() != null && Screens.list(list.getView()) != null && Screens.rows(Screens.list(list.getView())) == rows);
        return list.getView();
    }

    @Test
    public void goodsOrderKeepsItsToolbarOnTopItsActionsAtTheBottomAndNamesItsControls() {
        Bundle extras = new Bundle();
        extras.putInt("id", 501);
        OrderGoodsInfoActivity screen = Screens.route("/user/order/goods/info/OrderGoodsInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(screen, "O202612010501"));
        View toolbar = screen.findViewById(R.id.title_bar);
        // A top edge of 0 means the toolbar starts at the top of the screen, not in the middle.
        assertEquals(0, Placement.bounds(toolbar).top);
        Placement.below(toolbar, screen.findViewById(R.id.tv_status));
        Placement.beside(screen.findViewById(R.id.tvReceiverName), screen.findViewById(R.id.tvReceiverPhone));
        View money = screen.findViewById(R.id.tvMoney);
        View left = screen.findViewById(R.id.tv_left_action);
        View right = screen.findViewById(R.id.tv_right_action);
        for (View v : new View[]{money, left, right}) {
            Placement.whole(v);
        }
        Placement.beside(money, left);
        Placement.beside(left, right);

        NestedScrollView scroll = screen.findViewById(R.id.scroll_view);
        // Scrolling by the content's full height reaches the bottom, because
        // NestedScrollView.scrollTo clamps to its furthest scroll.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The condition is already true, so this only idles the main looper for 500 ms to let the
        // scroll take effect before positions are read.
        Screens.waitFor(() -> true);
        TextView service = screen.findViewById(R.id.tv_customer_service);
        assertEquals("联系客服", service.getText().toString());
        Placement.whole(service);
        Placement.below(service, money);
        TextView copy = screen.findViewById(R.id.tv_copy_order_num);
        assertEquals("复制", copy.getText().toString());
        Placement.whole(copy);
        // Copying puts the order number on the system clipboard, where the next lines read it
        // back.
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("O202612010501", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Hands the screen a PAY_WAIT order with no goods directly through its contract, without
        // another server answer, so the pay controls can be checked below.
        screen.createContract().showOrderInfo(new Gson().fromJson("{\"id\": 501, \"status\": \"PAY_WAIT\", \"money\": \"128.00\","
                + " \"payApiType\": \"微信支付\", \"payEndTime\": 900, \"goods\": []}", OrderAppDto.class));
        // Goes back to the top before the pay controls are read; the idle after it lets the scroll
        // apply.
        scroll.scrollTo(0, 0);
        Screens.waitFor(() -> true);
        TextView pay = screen.findViewById(R.id.tv_go_pay);
        assertEquals("去支付", pay.getText().toString());
        Placement.whole(pay);
        Placement.beside(screen.findViewById(R.id.tvCountdown), pay);
    }

    @Test
    public void mallOrderProductRowPlacesItsPictureBesideItsTextsUnderItsGroup() {
        Bundle extras = new Bundle();
        // The mall order takes its id as the string extra order_id and is opened by class, not by
        // route.
        extras.putString("order_id", "9002");
        Activity detail = Screens.open(OrderDetailActivity.class, extras);
        Screens.waitFor(() -> Screens.shows(detail, "青瓷茶具"));
        View picture = detail.findViewById(R.id.iv_product);
        View name = detail.findViewById(R.id.tv_product_name);
        Placement.whole(picture);
        Placement.below(detail.findViewById(R.id.tv_shop_name), picture);
        Placement.beside(picture, name);
        Placement.beside(picture, detail.findViewById(R.id.tv_product_content));
        Placement.beside(name, detail.findViewById(R.id.tv_single_price));
        Placement.beside(detail.findViewById(R.id.tv_product_content), detail.findViewById(R.id.tv_product_count));
        Placement.below(name, detail.findViewById(R.id.tv_product_content));
    }
}
