/*
 * Checks under Robolectric that tapping the hotel card's date and city labels, and the restaurant
 * card's city label, starts the expected picker activities. show hosts each fragment in its own
 * FragmentActivity. started pops the next activity the application recorded as started, so each
 * assertion consumes one start, in click order.
 */
package app.banner2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.module.base_server.date_select.HotelDateSelectActivity;
import com.xx.module.base_server.hotel_location.HotelLocationActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.hotel.list.HotelListFragment;
import app.restaurant.list.RestaurantListFragment;
import stub.server.StubServer;

/** The privilege tab's hotel and restaurant cards. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeTabTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void theHotelCardsDatesAndCityAndTheRestaurantCardsCityOpenTheirPickers() throws Exception {
        // ARouter keeps the first test's app as its context; the screens it starts are seen in this test's app.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // setAccessible is needed because the field is private. set(null, ...) only works because
        // the field is static.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Unlike show in the forms test, this one does not idle the main looper, so only work done
        // synchronously inside commitNow has run.
        View hotel = show(new HotelListFragment());
        View restaurant = show(new RestaurantListFragment());

        hotel.findViewById(R.id.label_text1).performClick();
        assertEquals(HotelDateSelectActivity.class.getName(), started().getComponent().getClassName());
        hotel.findViewById(R.id.label_text6).performClick();
        // Both date labels are expected to open the same date picker.
        assertEquals(HotelDateSelectActivity.class.getName(), started().getComponent().getClassName());
        hotel.findViewById(R.id.label_text3).performClick();
        // The hotel card's city picker gets type 0, while the restaurant card below sends 1. The
        // default of -1 makes a missing extra fail.
        assertEquals(0, started().getIntExtra("type", -1));
        restaurant.findViewById(R.id.label_text).performClick();
        Intent city = started();
        assertEquals(HotelLocationActivity.class.getName(), city.getComponent().getClassName());
        assertEquals(1, city.getIntExtra("type", -1));
    }

    private static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static Intent started() {
        // getNextStartedActivity returns null once the queue is empty, so a click that starts
        // nothing fails with a NullPointerException in the caller.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
