/*
 * Checks the hotel list that the search screen opens. Each test builds the list through search,
 * which puts city 1, a keyword, a stay from now to a day later and hotel type 0 into the Intent's
 * "parameter" extra. The tests then read the list's item count, the empty view and the server's
 * request log to see what the list asked for and showed.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The list searched for the keyword in city 1, as the search screen opens it. */
    private static HotelListActivity search(String key) {
        HotelSearchParameter parameter = new HotelSearchParameter();
        parameter.setCityId("1");
        parameter.setKey(key);
        parameter.setStartTime(new Date());
        // The end is 86_400_000 ms, one day, after the start.
        parameter.setEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
        parameter.setHotelType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("parameter", parameter);
        return Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
    }

    /** The hotels of the searched city load; typing a keyword searches again with it. */
    @Test
    public void listsTheCityHotelsAndSearchesByKeyword() {
        HotelListActivity activity = search("");
        RecyclerView list = activity.findViewById(R.id.recycler_hotel);
        // City 1 with an empty key must give exactly two hotels.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));

        ((EditText) activity.findViewById(R.id.edit_search)).setText("Lake");
        // Setting the text triggers a new request; startsWith pins cityId before key, so the
        // parameter order matters.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/hotel/2.5.1/0/hotelList.json?cityId=1&key=Lake"))));
    }

    /** A search that finds no hotel says so in the words of the app's empty lists. */
    @Test
    public void anEmptySearchSaysNothingWasFound() {
        // "Nowhere" matches no hotel, so the empty view ll_em is expected.
        ViewGroup empty = search("Nowhere").findViewById(R.id.ll_em);
        // The empty view only appears after the response, so its visibility is awaited.
        assertTrue(ModuleTests.waitFor(() -> empty.isShown()));
        // The message is the first child of ll_em, so getChildAt(0) must be a TextView.
        assertEquals("暂无数据", ((TextView) empty.getChildAt(0)).getText().toString());
    }

    /** The first search carries the stay's dates that the header shows (it sent them empty). */
    @Test
    public void theFirstSearchCarriesTheShownDates() {
        search("Hill");
        // Today's date is formatted in the default locale as yyyy-MM-dd, and the request must
        // carry that value right after starTime=.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new Date());
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/hotel/2.5.1/0/hotelList.json?cityId=1&key=Hill&starTime=" + day))));
    }
}
