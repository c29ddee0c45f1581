/*
 * Checks that picking a use in a gift card's detail dialog starts the goods order screen for the
 * order that card paid. The test opens the gift list, taps the first card, then taps the first use
 * in the dialog. It builds the activity that click started from its intent. It then checks the
 * request that screen sent and the order number and gift-card amount it shows.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.gift.mine.mvp.GiftCardDetailDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherOrderInfoTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** The gift card's record of use opens the order it paid, which is not the order list's order 501. */
    @Test
    public void theOrderAGiftCardPaidOpensItsOwnDetail() {
        MyGiftActivity screen = Screens.open(MyGiftActivity.class, null);
        RecyclerView cards = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(cards) > 0);
        // Measures and lays the list out at 1080 by 1920 so its first row has a view holder to
        // click; without a layout pass, findViewHolderForAdapterPosition can return null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCardDetailDialog);
        RecyclerView uses = Screens.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        uses.measure(0, 0);
        uses.layout(0, 0, 1080, 1920);
        // Empties the queue of started activities so the read below returns only the activity that
        // the use row's click starts.
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        uses.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
        OrderGoodsInfoActivity order = Robolectric.buildActivity(OrderGoodsInfoActivity.class, next).setup().get();
        TextView number = order.findViewById(R.id.tvOrderNum);
        Screens.waitFor(() -> number.getText().length() > 0);
        // Screens.request gives the last logged order-info line with its body, so this checks that
        // the screen asked for order 9001.
        assertEquals("POST /order/info.app id=9001", Screens.request("POST /order/info.app"));
        assertEquals("O9001", number.getText().toString());
        assertEquals("-¥180.00", ((TextView) order.findViewById(R.id.tvGiftCard)).getText().toString());
    }
}
