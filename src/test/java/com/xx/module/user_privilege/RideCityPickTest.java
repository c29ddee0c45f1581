/*
 * Robolectric test of the ride place picker's city title. Tapping the title must open the city
 * list. Tapping a city there must finish the list and show that city in the picker. The next place
 * search must then be made in that city. The test starts StubServer itself and reuses
 * TravelScreensTest's open, nextStarted, rowsAfterLoad and idleUntil.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_privilege.travel.address.AddressActivity;
import com.xx.module.user_privilege.travel.city.CityListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RideCityPickTest {

    @BeforeClass
    public static void server() {
        // java.vm.name is set to Dalvik before StubServer starts, as TravelScreensTest.server
        // does.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /** The ride place picker's city opens the city list, whose rows are cities; the one tapped comes back as the city searched in. */
    @Test
    public void aCityPickedInTheListIsTheCityThePlacesAreSearchedIn() throws Exception {
        AddressActivity places = TravelScreensTest.open("/privilege/travel/address/AddressActivity", AddressActivity.class,
                new Intent().putExtra("title", "请输入上车位置").putExtra("className", "form"));
        places.findViewById(R.id.title_text).performClick();
        Intent next = TravelScreensTest.nextStarted();
        assertEquals(CityListActivity.class.getName(), next.getComponent().getClassName());
        // The city list is built from the intent the picker started.
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, next).setup().get();
        RecyclerView list = cities.findViewById(R.id.recycler_view);
        assertEquals(2, TravelScreensTest.rowsAfterLoad(list));
        // Layout gives the list real rows so position 1 has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView city = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_group);
        assertEquals("上海市", city.getText().toString());
        // Requests logged from here on are the ones the tap caused, so the search check looks only
        // past this count.
        int since = StubServer.requests().size();
        city.performClick();

        assertTrue(cities.isFinishing());
        assertEquals("上海市", ((TextView) places.findViewById(R.id.title_text)).getText().toString());
        // The place search asks in the city picked, with its name as the keyword.
        java.util.function.BooleanSupplier searched = () -> StubServer.requests().subList(since, StubServer.requests().size()).stream()
                .anyMatch(r -> r.startsWith("GET /v3/place/text?") && r.endsWith("&city=%E4%B8%8A%E6%B5%B7%E5%B8%82&keywords=%E4%B8%8A%E6%B5%B7"));
        TravelScreensTest.idleUntil(searched);
        assertTrue(searched.getAsBoolean());
    }
}
