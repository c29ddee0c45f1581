/*
 * Checks that the hotel list and the restaurant list request the city they are given and show only
 * its rows, using city "2" where the other list tests use city 1. The hotel list is opened with a
 * search parameter in its Intent. The restaurant list is reached through
 * VipRetaurantActivity.toActivity from a bare caller Activity, and the Intent that call starts is
 * replayed into a new activity.
 */
package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import stub.server.StubServer;

/** The hotel and restaurant lists hold the rows of the city (and keyword) the screen asks for. */
@RunWith(RobolectricTestRunner.class)
public class CityListsTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hotelsOfAnotherCityAndKeywordAreListed() {
        HotelSearchParameter parameter = new HotelSearchParameter();
        parameter.setCityId("2");
        parameter.setKey("");
        // The stay runs from now to 86_400_000 ms later, which is 24 hours.
        parameter.setStartTime(new Date());
        parameter.setEndTime(new Date(System.currentTimeMillis() + 86_400_000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class).putExtra("parameter", parameter);
        HotelListActivity activity = Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_hotel);
        // City 2 with an empty key must yield exactly one hotel.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // The adapter is cast to BaseQuickAdapter so the row's Hotel model can be read back.
        assertEquals("Bund Hotel", ((Hotel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getHotelName());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("Lake");
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(R.id.ll_em).getVisibility() == View.VISIBLE));
    }

    @Test
    public void restaurantsOfTheGivenCityAreListed() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // toActivity takes the caller, city "2" and three null arguments, and it starts the
        // activity from the caller, so the Intent is fetched from the caller's shadow.
        VipRetaurantActivity.toActivity(caller, "2", null, null, null);
        VipRetaurantActivity activity = Robolectric.buildActivity(VipRetaurantActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_goods);
        // The check uses the adapter's data size, so only the Retaurant rows are counted.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        assertEquals("Bund Bistro", ((Retaurant) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getName());
    }
}
