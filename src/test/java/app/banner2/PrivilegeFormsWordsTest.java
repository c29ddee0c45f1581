/*
 * Checks the privilege tab's hotel list and flight forms under Robolectric, against a stub server
 * started once for the class. show hosts each fragment in a fresh FragmentActivity, commits it
 * synchronously and idles the main looper before the views are read. text, hint and top read a
 * view's text, its hint and its screen y position.
 */
package app.banner2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.hotel.list.HotelListFragment;
import app.travel.flight.FlightFragment;
import stub.server.StubServer;

/** The privilege tab's hotel card and ride-from-the-airport form say what to type, pick and tap. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeFormsWordsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs whatever the fragment posted to the main looper while starting, so the views
        // have settled before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static String hint(View form, int id) {
        // String.valueOf turns a missing hint into the text "null", so assertEquals reports a
        // mismatch instead of throwing.
        return String.valueOf(((TextView) form.findViewById(id)).getHint());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only the y coordinate is kept, because the tests compare vertical order alone.
        return at[1];
    }

    /** The hotel card names its keyword field, city and search, and its search comes before the hotel list. */
    @Test
    public void hotelCardShowsCityAndSearchAboveTheHotels() {
        View hotel = show(new HotelListFragment());
        assertEquals("请输入搜索关键词", hint(hotel, R.id.edit_text));
        assertEquals("北京", text(hotel, R.id.label_text3));
        assertEquals("选择城市", text(hotel, R.id.label_text4));
        View search = hotel.findViewById(R.id.label_text10);
        assertEquals("搜索", ((TextView) search).getText().toString());
        // This compares screen tops, so the search label must be laid out above the list, not just
        // come before it in the view tree.
        assertTrue(top(search) < top(hotel.findViewById(R.id.recycler_view)));
    }

    @Test
    public void flightFormNamesItsFields() {
        View flight = show(new FlightFragment());
        // Hints are checked rather than text, because these fields are empty until the user picks
        // or types something.
        assertEquals("请选择机场", hint(flight, R.id.airportText));
        assertEquals("请选择目的地", hint(flight, R.id.destinationText));
        assertEquals("请输入航班号", hint(flight, R.id.flight_no_input));
        assertEquals("请选择用车时间", hint(flight, R.id.useTimeText));
    }
}
