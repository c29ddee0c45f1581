/*
 * Robolectric tests for the member-restaurant list. One checks that its single restaurant opens
 * RetaurantInfoActivity with id "21". The other opens the city and cuisine popups, picks the first
 * row of each, and checks both the shown labels and the restaurant list request the stub server
 * received. firstRow and rows reach each popup's list through the latest popup window Robolectric
 * recorded.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipRetaurantActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The member restaurants load; a restaurant opens its page by id. */
    @Test
    public void listsTheRestaurantsAndOpensOne() {
        VipRetaurantActivity activity = Robolectric.buildActivity(VipRetaurantActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_goods);
        // getData counts restaurants only, leaving out any header, footer or empty-view row the
        // adapter's item count may include.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));

        // The activity is not made visible, so the list is laid out by hand to create the row that
        // is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetaurantInfoActivity.class.getName(), next.getComponent().getClassName());
        // The id is read as a string extra; getStringExtra returns null if it was put as a number,
        // failing this check.
        assertEquals("21", next.getStringExtra("id"));
    }

    /** The city picker lists the restaurant cities and the cuisine picker the cuisines; each choice shows and reloads the restaurants with it. */
    @Test
    public void filtersByCityAndCuisine() {
        VipRetaurantActivity activity = Robolectric.buildActivity(VipRetaurantActivity.class).setup().get();
        ModuleTests.click(activity.findViewById(R.id.tv_city));
        // Picking the first city shows Beijing, and the reload request carries cityId=1 for it.
        ModuleTests.click(firstRow(R.id.recycler_city).findViewById(R.id.tv_city_name));
        assertEquals("Beijing", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());

        ModuleTests.click(activity.findViewById(R.id.tv_type));
        // Here the whole first row is clicked, while the city pick clicks the row's name view.
        ModuleTests.click(firstRow(R.id.recycler));
        assertEquals("Cantonese", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        // The city is matched at the start of the query and the cuisine as a fragment, because
        // other parameters sit between them; polled because the request is sent after the pick.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/restaurant/2.5.1/0/restaurantList.json?cityId=1&")
                && r.contains("&cuisine=Cantonese&cuisineId=1&"))));
    }

    /** Waits for the latest popup to be the one whose list has loaded its two rows, and gives the first. */
    private static View firstRow(int list) {
        // rows(list) is looked up afresh on each poll: until the expected popup is the latest one,
        // that popup may lack this list id and findViewById gives null.
        assertTrue(ModuleTests.waitFor(() -> rows(list) != null && rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() == 2));
        RecyclerView rows = rows(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.getChildAt(0);
    }

    private static RecyclerView rows(int list) {
        // Only the most recently shown popup is searched, so this reflects whichever popup opened
        // last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
    }
}
