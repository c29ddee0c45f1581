package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;
import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.gift.recharge.RechargeGiftActivity;
import com.xx.thy.R;

import app.user.gift.exchange.mvp.GiftCardExchangeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GiftScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void myGiftCardsShowTheServersCards() {
        MyGiftActivity screen = Screens.open(MyGiftActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(1, Screens.rows(list));
    }

    @Test
    public void rechargeListsTheCardsOnSale() {
        RechargeGiftActivity screen = Screens.open(RechargeGiftActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(2, Screens.rows(list));
    }

    @Test
    public void exchangeActivatesTheTypedCodeAndShowsTheCard() {
        ExchangeGiftActivity screen = Screens.open(ExchangeGiftActivity.class, null);
        ((EditText) screen.findViewById(R.id.search_input)).setText("GC12345678");
        assertTrue(screen.findViewById(R.id.search_title).isEnabled());
        screen.findViewById(R.id.search_title).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCardExchangeDialog);
        assertEquals("POST /gift/card/code/activation.app code=GC12345678",
                Screens.request("POST /gift/card/code/activation.app"));
    }
}
