/*
 * Opens user-centre order and gift card screens with Screens.route, using what Screens.start() set
 * up once for the class. Each test waits with Screens.waitFor until the data has reached the
 * views, then checks control words and where rows and buttons sit on screen. Some tests call the
 * screen's contract (showOrders, showDetail, onDetail) directly to move an opened screen into
 * another state without routing again. Where a tap should open another screen, the application
 * shadow's record of started activities is cleared first, so getNextStartedActivity returns the
 * intent that tap started.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;
import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.order_all_list.OrderAllListActivity;
import com.xx.module.user_center.order_privilege_info.OrderPrivilegeInfoActivity;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;
import com.xx.thy.R;

import app.user.gift.exchange.mvp.GiftCardExchangeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The user centre's order and gift card screens show their controls by word and their rows on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreReadableScreensTest {

    /**
     * Runs once before any test in the class, so every route below finds Screens already started.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /**
     * True only when the whole view is visible: getGlobalVisibleRect must run first to fill the
     * rect, and the visible height must equal the full height. A 48px row with 30px inside the
     * window fails. A zero-height view fails too, although 0 equals 0. A view with nothing visible
     * fails at once, because getGlobalVisibleRect returns false.
     */
    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() > 0;
    }

    @Test
    public void myOrdersShowARowWholeAndTheNextRowBelowIt() {
        OrderAllListActivity screen = Screens.route("/user/order/all/list/OrderAllListActivity", null);
        RecyclerView list = Screens.list(screen);
        // Waits for both adapter rows and laid-out children, because the adapter can hold rows
        // before any child view exists to measure.
        Screens.waitFor(() -> Screens.rows(list) > 0 && list.getChildCount() > 0);
        View tabs = screen.findViewById(R.id.tabLayout);
        int[] at = new int[2];
        int[] tabsAt = new int[2];
        list.getLocationOnScreen(at);
        tabs.getLocationOnScreen(tabsAt);
        // Index 1 of a screen location is y. With tabs at y=100 and 48px tall, the list must start
        // at 148 or lower.
        assertTrue("the list lies below its type tabs", at[1] >= tabsAt[1] + tabs.getHeight());
        View number = list.getChildAt(0).findViewById(R.id.tvType);
        // Uses the first laid-out child, so a row cut off by the window's bottom edge fails here.
        assertTrue("the row's last line shows whole", wholeOnScreen(number));

        // a second order of the same kind, as a longer order history brings
        OrderAppDto first = new Gson().fromJson("{\"id\": 501, \"num\": \"O202612010501\", \"type\": \"GOODS\", \"typeName\": \"商城订单\","
                + " \"status\": \"SHIPPED\", \"money\": \"128.00\", \"totalMoney\": \"128.00\", \"count\": 2, \"name\": \"保温杯\", \"attr\": \"白色\"}", OrderAppDto.class);
        OrderAppDto second = new Gson().fromJson("{\"id\": 503, \"num\": \"O202612060503\", \"type\": \"GOODS\", \"typeName\": \"商城订单\","
                + " \"status\": \"SHIPPED\", \"money\": \"59.00\", \"totalMoney\": \"59.00\", \"count\": 1, \"name\": \"帆布袋\", \"attr\": \"米色\"}", OrderAppDto.class);
        // The contract is called on the test thread with a list of two GOODS orders; the waits
        // below let the adapter lay out the new rows.
        screen.createContract().showOrders(true, Arrays.asList(first, second));
        // Waits for exactly two children, so the check only passes once this two-order list has
        // replaced the loaded one.
        Screens.waitFor(() -> list.getChildCount() == 2);
        // This is null when position 1 has no bound view, which is why assertNotNull comes before
        // the visibility check.
        RecyclerView.ViewHolder next = list.findViewHolderForAdapterPosition(1);
        assertNotNull(next);
        // Needs only part of the second row to show, unlike the whole-row check made on the first.
        assertTrue("the second order shows on the screen", next.itemView.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void roomOrderAwaitingPaymentShowsItsPayControlByWord() {
        Bundle extras = new Bundle();
        extras.putInt("id", 502);
        Activity screen = Screens.route("/user/order/club/room/info/OrderRoomInfoActivity", extras);
        // The room name appearing shows that the detail for id 502 has been bound, so the button
        // states read below are final.
        Screens.waitFor(() -> Screens.shows(screen, "湖景大床房"));
        // On this screen the pay control is the view with id cancelButton, and its text is checked
        // as 去支付.
        TextView pay = screen.findViewById(R.id.cancelButton);
        assertEquals("去支付", pay.getText().toString());
        assertTrue(pay.isShown() && pay.getGlobalVisibleRect(new Rect()));
        // Both action buttons must be hidden rather than shown empty.
        assertTrue("no blank service rows", !screen.findViewById(R.id.actionButtonOne).isShown() && !screen.findViewById(R.id.actionButtonTwo).isShown());
        org.robolectric.shadows.ShadowApplication host = Shadows.shadowOf(screen.getApplication());
        // Clearing first means the intent read after the click can only come from the click.
        host.clearNextStartedActivities();
        pay.performClick();
        PaymentEntity payment = host.getNextStartedActivity().getParcelableExtra("payment");
        // The price travels as text and keeps two decimals.
        assertEquals("580.00", payment.getPrice());
    }

    @Test
    public void rideOrderOffersItsPaymentOnlyWhileAwaitingIt() {
        Bundle extras = new Bundle();
        extras.putInt("id", 501);
        OrderTravelInfoActivity screen = Screens.route("/user/order/travel/info/OrderTravelInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(screen, "行程已完成"));
        TextView pay = screen.findViewById(R.id.tax_text);
        // The ride loaded for id 501 is completed, so the pay control (id tax_text) must not be
        // shown.
        assertTrue("a completed ride offers no payment", !pay.isShown());

        // Pushes a PAY_WAIT detail into the same screen, with estimatePrice 45.5 and money
        // "45.50".
        screen.createContract().showDetail(new Gson().fromJson("{\"id\": 501, \"status\": \"PAY_WAIT\", \"statusText\": \"待支付\","
                + " \"estimatePrice\": 45.5, \"money\": \"45.50\", \"time\": \"2026-12-20 09:30\", \"cancelMoney\": \"\"}", OrderInfoAppDto.class));
        // Waits through a method reference, so the wait ends as soon as the control becomes shown.
        Screens.waitFor(pay::isShown);
        assertEquals("去支付", pay.getText().toString());
        assertTrue(pay.getGlobalVisibleRect(new Rect()));
        org.robolectric.shadows.ShadowApplication host = Shadows.shadowOf(screen.getApplication());
        host.clearNextStartedActivities();
        pay.performClick();
        PaymentEntity payment = host.getNextStartedActivity().getParcelableExtra("payment");
        // Expects "45.5", the printed form of estimatePrice, not money's "45.50". A price taken
        // from money would fail.
        assertEquals("45.5", payment.getPrice());
    }

    @Test
    public void privilegeOrderShowsItsPayControlsOnlyWhileAwaitingPayment() {
        Bundle extras = new Bundle();
        extras.putInt("id", 501);
        OrderPrivilegeInfoActivity screen = Screens.route("/user/order/privilege/info/OrderPrivilegeInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(screen, "云杉会员礼包"));
        // the stand-in's order is a shipped one, a status this screen does not know
        for (int control : new int[]{R.id.payButton, R.id.modifyButton, R.id.failedText}) {
            assertTrue(!screen.findViewById(control).isShown());
        }
        // No wait follows onDetail, so the screen must apply the new state before the call returns
        // for the checks below to pass.
        screen.createContract().onDetail(new Gson().fromJson("{\"id\": 501, \"name\": \"云杉会员礼包\", \"status\": \"PAY_WAIT\","
                + " \"money\": \"99.00\", \"payEndTime\": 60}", OrderAppDto.class));
        TextView pay = screen.findViewById(R.id.payButton);
        assertTrue(pay.isShown());
        assertEquals("去支付", pay.getText().toString());
        // The failed notice stays hidden for an order awaiting payment.
        assertTrue(!screen.findViewById(R.id.failedText).isShown());
    }

    @Test
    public void giftCardsListEveryCardBelowTheToolbar() {
        Activity screen = Screens.route("/user/gift/recharge/RechargeGiftActivity", null);
        RecyclerView list = Screens.list(screen);
        // Exactly two cards, both laid out, must be present before any geometry is read.
        Screens.waitFor(() -> Screens.rows(list) == 2 && list.getChildCount() == 2);
        View toolbar = screen.findViewById(R.id.toolbar);
        int[] at = new int[2];
        int[] barAt = new int[2];
        // Measures the first card rather than the list, so padding or a header inside the list
        // cannot hide a card under the toolbar.
        list.getChildAt(0).getLocationOnScreen(at);
        toolbar.getLocationOnScreen(barAt);
        assertTrue("the first card lies below the toolbar", at[1] >= barAt[1] + toolbar.getHeight());
        // The second card's price must show at full height, not merely part of it.
        assertTrue("the second card's price shows", wholeOnScreen(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.price_text)));
    }

    @Test
    public void giftCardExchangeDialogNamesItsTwoActions() {
        ExchangeGiftActivity screen = Screens.route("/user/gift/exchange/ExchangeGiftActivity", null);
        ((EditText) screen.findViewById(R.id.search_input)).setText("GC12345678");
        // Typing a code into search_input and tapping search_title is what brings up the exchange
        // dialog.
        screen.findViewById(R.id.search_title).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCardExchangeDialog);
        // The dialog's views live in its own window, so they are looked up from its decor view,
        // not from the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView mine = dialog.findViewById(R.id.title_text);
        TextView home = dialog.findViewById(R.id.tag_text);
        assertEquals("我的礼品卡", mine.getText().toString());
        assertEquals("回到首页", home.getText().toString());
        assertTrue(mine.isShown() && home.isShown());
        org.robolectric.shadows.ShadowApplication host = Shadows.shadowOf(screen.getApplication());
        host.clearNextStartedActivities();
        mine.performClick();
        // Tapping 我的礼品卡 must start MyGiftActivity, checked by class name.
        assertEquals(MyGiftActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }
}
