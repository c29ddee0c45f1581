/*
 * Robolectric tests cover the gift card screens: my cards, recharging with its order form, and
 * exchanging a code. Each test opens or routes to a screen, waits for list rows, a toast or a
 * dialog, and taps through the flow. It compares the recorded request from Screens.request and
 * follows started activities through the application's shadow. Where the flow goes on to the next
 * screen, that activity is built from the started intent. The exchange test goes back to its first
 * screen after opening my cards, to send the same code a second time.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;
import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.gift.order.OrderGiftActivity;
import com.xx.module.user_center.gift.recharge.RechargeGiftActivity;
import com.xx.thy.R;

import app.user.gift.exchange.mvp.GiftCardExchangeDialog;
import app.user.gift.mine.mvp.GiftCardDetailDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void myGiftCardsShowTheCardsATappedCardsRecordsAndOpenRechargeAndExchange() {
        MyGiftActivity screen = Screens.open(MyGiftActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(1, Screens.rows(list));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Rows are laid out first so the holder at position 0 exists. Tapping it must open the
        // detail dialog and request that card's use records by cardId.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCardDetailDialog);
        assertEquals("POST /gift/card/use/list.app cardId=61", Screens.request("POST /gift/card/use/list.app"));
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf(screen.getApplication());
        // Started activities queue on the application shadow, and getNextStartedActivity takes
        // them one at a time. Clearing the queue first means the two reads below see only the
        // starts from these taps.
        host.clearNextStartedActivities();
        screen.findViewById(R.id.empty_view).performClick();
        assertEquals(RechargeGiftActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.list_action).performClick();
        assertEquals(ExchangeGiftActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rechargeOrdersTheChosenCountOfACardOnceThePhonesMatchAndTheRulesAreAgreed() {
        RechargeGiftActivity screen = Screens.route("/user/gift/recharge/RechargeGiftActivity", null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(2, Screens.rows(list));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // One plus tap before buying is what the order body below expects as count=2.
        row.findViewById(R.id.plusButton).performClick();
        row.findViewById(R.id.buyButton).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        android.app.Activity order = org.robolectric.Robolectric.buildActivity(OrderGiftActivity.class, next).setup().get();
        assertTrue(Screens.shows(order, "需支付：¥960.00"));
        assertEquals(0, app.Placement.bounds(order.findViewById(R.id.toolbar)).top);
        // Submit is tapped three times. First with nothing ticked, expecting the usage-note toast.
        // Then with mismatched phones, expecting the mismatch toast. Last with matching phones and
        // the rules agreed, when the order is sent and the form finishes.
        order.findViewById(R.id.search_title).performClick();
        assertEquals("请勾选使用说明", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) order.findViewById(R.id.phoneCheckBox)).setChecked(true);
        ((EditText) order.findViewById(R.id.phone_input)).setText("13800000000");
        ((EditText) order.findViewById(R.id.confirmPhoneInput)).setText("13900000000");
        order.findViewById(R.id.search_title).performClick();
        assertEquals("两次手机号码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.confirmPhoneInput)).setText("13800000000");
        ((android.widget.CheckBox) order.findViewById(R.id.agreeCheckBox)).setChecked(true);
        order.findViewById(R.id.search_title).performClick();
        Screens.waitFor(order::isFinishing);
        // The body carries the card id, the count of 2 from the plus tap, and the confirmed phone.
        assertEquals("POST /gift/card/order/save.app cardId=71&count=2&telephone=13800000000",
                Screens.request("POST /gift/card/order/save.app"));
    }

    @Test
    public void exchangeActivatesTheTypedCodeAndShowsTheCard() {
        ExchangeGiftActivity screen = Screens.open(ExchangeGiftActivity.class, null);
        ((EditText) screen.findViewById(R.id.search_input)).setText("GC99999999");
        screen.findViewById(R.id.search_title).performClick();
        Screens.waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.search_input)).setText("GC12345678");
        // The button must stay enabled after a failed code, so a new code can be sent.
        assertTrue(screen.findViewById(R.id.search_title).isEnabled());
        screen.findViewById(R.id.search_title).performClick();
        // A valid code must open the exchange dialog, after an activation request that carries the
        // code.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCardExchangeDialog);
        assertEquals("POST /gift/card/code/activation.app code=GC12345678",
                Screens.request("POST /gift/card/code/activation.app"));
        // Tapping the dialog's title_text starts MyGiftActivity, which is built from that intent
        // and must now list two cards, one showing a face value of 200.
        ShadowDialog.getLatestDialog().findViewById(R.id.title_text).performClick();
        MyGiftActivity mine = org.robolectric.Robolectric.buildActivity(MyGiftActivity.class,
                org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = Screens.list(mine);
        Screens.waitFor(() -> Screens.rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(mine, "面值：200元"));
        // a code is activated once
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.search_input)).setText("GC12345678");
        // The first screen sends the same code again and must get the invalid-code toast.
        // ShadowToast.reset before it stops the earlier invalid toast from meeting the wait on its
        // own.
        screen.findViewById(R.id.search_title).performClick();
        Screens.waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
    }
}
