package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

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
    public void cardListShowsTheServersCards() {
        CardListActivity screen = Screens.open(CardListActivity.class, null);
        RecyclerView list = screen.findViewById(com.xx.thy.R.id.recyclerView);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        assertEquals(1, Screens.rows(list));
    }
}
