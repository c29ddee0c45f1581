/*
 * Robolectric tests, run with native graphics, that open two screens against the server that
 * Screens.start() brings up, then check where a row's views sit using the Placement helpers. The
 * goods test routes to order 501's detail and checks the first row's picture, texts and delivery
 * card. The favourites test switches the pager to the privilege page, checks its first row, then
 * turns on editing. Both read views off child 0 of a RecyclerView, so each one waits for the data
 * to show before it reads any bounds.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.Placement;

/**
 * The goods order's item row and the favourite privilege row stacked their texts in one column with a tiny
 * picture (or none): each now shows its picture on the left with its texts beside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsItemAndPrivilegeRowsPlacedTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void goodsOrderItemShowsItsPictureBesideNameKindPriceAndDelivery() {
        Bundle extras = new Bundle();
        extras.putInt("id", 501);
        OrderGoodsInfoActivity screen = Screens.route("/user/order/goods/info/OrderGoodsInfoActivity", extras);
        // The row is read only after 保温杯 shows, because child 0 of the list exists only once the
        // order's goods have arrived.
        Screens.waitFor(() -> Screens.shows(screen, "保温杯"));
        View row = Screens.list(screen).getChildAt(0);
        View picture = row.findViewById(R.id.logo_image);
        TextView name = row.findViewById(R.id.remark_text);
        assertEquals("保温杯", name.getText().toString());
        // The picture must be at least 60 by 60 in its bounds, so a tiny picture fails even when
        // it is placed correctly.
        assertTrue(Placement.bounds(picture).width() >= 60 && Placement.bounds(picture).height() >= 60);
        // subtitle_text sits under the picture. The name, title and count texts stand beside it
        // and stack downward in that order, and count_text shares its line with date_text.
        Placement.below(row.findViewById(R.id.subtitle_text), picture);
        Placement.beside(picture, name);
        Placement.beside(picture, row.findViewById(R.id.title_text));
        Placement.beside(picture, row.findViewById(R.id.count_text));
        Placement.beside(row.findViewById(R.id.count_text), row.findViewById(R.id.date_text));
        Placement.below(name, row.findViewById(R.id.title_text));
        Placement.below(row.findViewById(R.id.title_text), row.findViewById(R.id.count_text));
        // the delivery card, which opens the parcel's trace, holds its status and time under the price
        View card = row.findViewById(R.id.card_secondary);
        Placement.below(row.findViewById(R.id.count_text), card);
        // On this row price_text carries the delivery status 已揽收. status_text sits under it and
        // must lie wholly inside the card.
        TextView status = row.findViewById(R.id.price_text);
        assertEquals("已揽收", status.getText().toString());
        Placement.below(status, row.findViewById(R.id.status_text));
        assertTrue(Placement.bounds(card).contains(Placement.bounds(row.findViewById(R.id.status_text))));
    }

    @Test
    public void favouritePrivilegeRowShowsItsPictureBesideItsTextsAndItsCheckBesideTheRow() {
        FragmentActivity favorites = Screens.route("/user/favorite/list/FavoriteListActivity", null);
        // get() on the Optional throws if no FavoriteListFragment is attached, which fails the
        // test at once.
        Fragment privileges = favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.privilege.favorite.FavoriteListFragment).findFirst().get();
        ((ViewPager) favorites.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        RecyclerView list = Screens.list(privileges.getView());
        // The wait is for a single child and a list whose left bound is 0, so positions are read
        // only after the page switch has settled.
        Screens.waitFor(() -> list.getChildCount() == 1 && Placement.bounds(list).left == 0);
        View row = list.getChildAt(0);
        View picture = row.findViewById(R.id.cover_image);
        TextView name = row.findViewById(R.id.label_text);
        // Only the end of the label is matched, so any text in front of 高尔夫体验课 is allowed.
        assertTrue(name.getText().toString().endsWith("高尔夫体验课"));
        Placement.beside(picture, name);
        Placement.beside(picture, row.findViewById(R.id.favorite_date_text));
        Placement.beside(picture, row.findViewById(R.id.category_text));
        Placement.beside(row.findViewById(R.id.category_text), row.findViewById(R.id.author_text));
        Placement.below(name, row.findViewById(R.id.favorite_date_text));
        Placement.below(row.findViewById(R.id.favorite_date_text), row.findViewById(R.id.category_text));
        // the tapped area that opens the privilege holds its picture and name; 删除 waits behind it
        View content = row.findViewById(R.id.container);
        assertTrue(Placement.bounds(content).contains(Placement.bounds(name)));
        assertTrue(Placement.bounds(content).contains(Placement.bounds(picture)));
        TextView delete = row.findViewById(R.id.favorite_price_text);
        assertEquals("删除", delete.getText().toString());
        // 删除 must start at or past the right edge of the tapped area, which keeps it outside the
        // area that opens the privilege.
        assertTrue(Placement.bounds(delete).left >= Placement.bounds(content).right);

        // Turning on editing must show each row's avatar. The first child is looked up again, and
        // its avatar must stand beside the cover picture.
        favorites.findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(() -> row.findViewById(R.id.avatar).isShown());
        View edited = list.getChildAt(0);
        Placement.beside(edited.findViewById(R.id.avatar), edited.findViewById(R.id.cover_image));
    }
}
