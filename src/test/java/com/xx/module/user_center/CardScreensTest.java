/*
 * Robolectric tests open the club card consume list and the card list, wait for rows from
 * Screens.list, and check the row count each screen should give. The card list also checks that
 * its toolbar sits on top.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;

import com.xx.common.entity.ClubCardAppDto;
import com.xx.module.user_center.card.consume.ConsumeListActivity;
import com.xx.module.user_center.card.list.CardListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void consumeListShowsTheCardsRecords() {
        ClubCardAppDto card = new ClubCardAppDto();
        card.setId(31);
        card.setMoney("500.00");
        Bundle extras = new Bundle();
        // The consume list reads its card from the info extra. Card id 31 is the card whose
        // records are expected to give two rows.
        extras.putParcelable("info", card);
        ConsumeListActivity screen = Screens.open(ConsumeListActivity.class, extras);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(2, Screens.rows(list));
    }

    @Test
    public void cardListShowsTheServersCards() {
        CardListActivity screen = Screens.open(CardListActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(1, Screens.rows(list));
        // the toolbar tops the screen and the cards' list fills the rest below it
        app.Placement.below(screen.findViewById(com.xx.thy.R.id.toolbar), list);
        // The toolbar's top must equal the content view's top, so the toolbar starts the screen
        // instead of sitting under another view.
        assertEquals(app.Placement.bounds(screen.findViewById(android.R.id.content)).top, app.Placement.bounds(screen.findViewById(com.xx.thy.R.id.toolbar)).top);
    }
}
