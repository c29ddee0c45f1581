/*
 * Adds the privilege tab's HotelListFragment to a plain FragmentActivity and watches the
 * /hotel/list.app requests recorded after the test began. The card's first request must be the
 * recommended list. A search with a typed keyword must open HotelListActivity, whose own request
 * carries the city and keyword under separate fields and loads one matching hotel.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.hotel.list.HotelListFragment;
import stub.server.StubServer;

/** The privilege tab's hotel card: its recommended hotels, and its search opening the hotel list. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchFieldsTest {

    @BeforeClass
    public static void server() {
        TravelScreensTest.server();
    }

    @Test
    public void theCardsSearchSendsTheCityAndKeywordUnderTheirOwnFields() throws Exception {
        TravelScreensTest.routeFromThisApp();
        // Requests recorded before this point are ignored by sent(), so earlier tests cannot
        // affect the counts below.
        int since = StubServer.requests().size();
        HotelListFragment card = new HotelListFragment();
        Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, card).commitNow();
        TravelScreensTest.idleUntil(() -> sent(since).size() == 1);
        // The card asks for recommended hotels only, up to 100 on one page.
        assertEquals("POST /hotel/list.app type=PRIVILEGE&isRecommend=true&pageNo=1&pageSize=100", sent(since).get(0));

        ((EditText) card.getView().findViewById(R.id.edit_text)).setText("湖畔");
        card.getView().findViewById(R.id.label_text10).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), list.getComponent().getClassName());
        HotelListActivity hotels = Robolectric.buildActivity(HotelListActivity.class, list).setup().get();
        // The list screen's request is the second hotel list request since the test began.
        TravelScreensTest.idleUntil(() -> sent(since).size() == 2);
        // Only the leading fields are fixed; what follows pageNo=1& is not checked.
        assertTrue(sent(since).get(1), sent(since).get(1).startsWith(
                "POST /hotel/list.app cityName=%E5%8C%97%E4%BA%AC&type=PRIVILEGE&keywords=%E6%B9%96%E7%95%94&pageNo=1&"));
        // only the hotel of 北京 whose name holds 湖畔
        assertEquals(1, TravelScreensTest.rowsAfterLoad(hotels.findViewById(R.id.recycler_view)));
    }

    private static List<String> sent(int since) {
        List<String> all = StubServer.requests();
        return all.subList(since, all.size()).stream().filter(line -> line.startsWith("POST /hotel/list.app")).toList();
    }
}
