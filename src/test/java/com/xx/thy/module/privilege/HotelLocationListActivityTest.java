/*
 * Checks the list of hotels in the member's cities, opened with a search parameter that names no
 * city. The first test checks the list request and that tapping the single row opens
 * HotelInfoActivity for hotel 5. The second test filters the list down to empty, takes the
 * activity through pause, stop, restart, start and resume, and then requires a new adapter that is
 * still empty.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelLocationListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The hotels of the member's other cities load; a hotel opens its page with the search. */
    @Test
    public void listsTheCityHotelsAndOpensOne() {
        HotelSearchParameter parameter = new HotelSearchParameter();
        parameter.setKey("");
        parameter.setStartTime(new Date());
        parameter.setEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelLocationListActivity.class).putExtra("parameter", parameter);
        HotelLocationListActivity activity = Robolectric.buildActivity(HotelLocationListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_hotel);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        // The request must carry userId=1001 and hotelType=0, although the parameter sets neither.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/hotel/2.5.1/0/cCityHotelList.json?userId=1001&hotelType=0")));

        // Measuring and laying out at 1000 by 2000 pixels makes the RecyclerView create its row
        // views, so getChildAt(0) returns a row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelInfoActivity.class.getName(), next.getComponent().getClassName());
        // A missing hotelId extra would read as 0, so a match with 5 shows the tapped row's id was
        // passed on.
        assertEquals(5, next.getIntExtra("hotelId", 0));
    }

    /** A reload on return while the search box holds text that matches no hotel keeps the list filtered (it showed every hotel). */
    @Test
    public void aReloadKeepsTheSearchTextsFilter() {
        HotelSearchParameter parameter = new HotelSearchParameter();
        parameter.setKey("");
        parameter.setStartTime(new Date());
        parameter.setEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelLocationListActivity.class).putExtra("parameter", parameter);
        ActivityController<HotelLocationListActivity> controller = Robolectric.buildActivity(HotelLocationListActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_hotel);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        ((EditText) controller.get().findViewById(R.id.edit_search)).setText("Lake");
        // "Lake" matches none of this list's hotels, so the count drops to 0.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 0));

        // The current adapter is kept so the reload can be recognised later.
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Restarting and resuming the activity is the return that triggers the reload.
        controller.pause().stop().restart().start().resume();
        // The test waits for a new adapter first; otherwise the empty-count check could pass on
        // the old, already filtered adapter.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != first));
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }
}
