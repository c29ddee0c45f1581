package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.xx.thy.R;
import stub.server.StubServer;

/** The supermarket cart: settling needs a pick, totals count the picked goods, rows change and go. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void picksSumsChangesAndDeletesGoods() {
        ShoppingCartActivity cart = Waits.route("/community/xsw/supermarket/ShoppingCartActivity", null);
        RecyclerView rows = cart.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.btn_settle).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        cart.findViewById(R.id.cb_check_all).performClick();
        // 39.90 + 8.50 is over the minimum of 20, so the fee of 5 is added and the gap to 50 shown.
        assertEquals("合计:53.40", text(cart, R.id.total_text));
        assertEquals("还差 1.60 免配送费", text(cart, R.id.delivery_hint_text));
        assertEquals("结算(2)", text(cart, R.id.btn_settle));

        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.labelFirstText).performClick();
        assertEquals("已经是最少了!", ShadowToast.getTextOfLatestToast());
        // the first row's + and the second row's delete, both before either answer comes: the row
        // and the sums take the first line's new count, and the second line goes
        SlidingButtonView second = (SlidingButtonView) rows.findViewHolderForAdapterPosition(1).itemView;
        second.openMenu(); // as a swipe to the left does
        first.findViewById(R.id.labelThirdText).performClick();
        second.findViewById(R.id.count_text).performClick();
        await(() -> count("POST /supermarket/car/delete.app ids=52") == 1 && rows.getAdapter().getItemCount() == 1
                && "结算(2)".equals(text(cart, R.id.btn_settle)));
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.labelSecondText)).getText().toString());
    }

    private static String text(ShoppingCartActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }
}
