/*
 * Opens the supermarket home with an empty current project, checks the first goods request and the
 * cart's summary, adds one product, then raises a count from the cart dialog. Requests are matched
 * by prefix in the log, so each check names the logged method, path and form body.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppSettings;
import com.xx.thy.R;
import stub.server.StubServer;

/** The supermarket lists a category's goods, adds one to the cart, sums the cart up and changes a count in it. */
@RunWith(RobolectricTestRunner.class)
public class SupermarketScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void listsGoodsAddsOneAndShowsTheGapToFreeDelivery() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        SupermarketActivity market = Waits.route("/community/xsw/supermarket/SupermarketActivity", null);
        RecyclerView goods = market.findViewById(R.id.recycler_view);
        // The goods list and the cart load separately; both must be in before the count label and
        // summary are read.
        await(() -> goods.getAdapter().getItemCount() == 2 && count("POST /supermarket/car.app") >= 1);
        await(() -> "已选(2)".contentEquals(((TextView) market.findViewById(R.id.title_label)).getText()));
        // The first goods request asks for category 3, page 1, ten per page.
        assertEquals("POST /supermarket/goods.app classifyId=3&pageNo=1&pageSize=10",
                StubServer.requests().stream().filter(r -> r.startsWith("POST /supermarket/goods.app")).findFirst().get());
        // Goods at 48.40 are over the minimum of 20 and under the free-delivery level of 50.
        assertEquals("还差 1.60 免配送费", ((TextView) market.findViewById(R.id.summary)).getText().toString());
        assertEquals("已选(2)", ((TextView) market.findViewById(R.id.title_label)).getText().toString());

        // Measuring and laying out the list in a 1080×1920 frame makes RecyclerView bind view
        // holders, without which findViewHolderForAdapterPosition returns null.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second product posts goodsId=52; the toast appears after the reply, so both
        // are awaited.
        await(() -> count("POST /supermarket/car/save.app goodsId=52") == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("增加成功", ShadowToast.getTextOfLatestToast());
        // the cart now holds a second vinegar
        await(() -> "已选(3)".contentEquals(((TextView) market.findViewById(R.id.title_label)).getText()));

        // The cart dialog lists the cart's goods; plus on a row changes its count.
        market.findViewById(R.id.title_label).performClick();
        // Tapping the title label opens the cart dialog, whose list is laid out the same way
        // before its rows are read.
        RecyclerView cart = ShadowDialog.getLatestDialog().findViewById(R.id.cart_list);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        // Two lines while the label counts 3, because the added product was already in the cart
        // once.
        assertEquals(2, cart.getAdapter().getItemCount());
        cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jia).performClick();
        // The first line's plus posts id=51 with count=1, a change of one on that cart line.
        await(() -> count("POST /supermarket/car/count/add.app id=51&count=1") == 1);
    }
}
