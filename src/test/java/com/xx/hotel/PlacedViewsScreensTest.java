/*
 * Checks where views sit on the hotel list and details screens once their data has arrived, using
 * Placement's below and apart with the route and await helpers from Waits; StubServer is started
 * once for the class after the VM-name property is set.
 */
package com.xx.hotel;

import static app.Placement.apart;
import static app.Placement.below;
import static com.xx.module.community.Waits.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.Waits;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The hotel list starts under its toolbar, and the hotel's address and check-in policy are read one under the other. */
@RunWith(RobolectricTestRunner.class)
public class PlacedViewsScreensTest {

    @BeforeClass
    public static void server() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void hotelListAndDetailsShowTheirViewsApart() {
        Activity list = Waits.route("/hotel/HotelListActivity", null);
        RecyclerView hotels = list.findViewById(R.id.recyclerView);
        // Child count rather than adapter count: two rows must be attached as views before their
        // placement can be compared.
        await(() -> hotels.getChildCount() == 2);
        below(list.findViewById(R.id.toolbar), (View) hotels.getParent());

        Activity details = Waits.route("/hotel/DetailsActivity", new Intent().putExtra("id", 7));
        TextView address = details.findViewById(R.id.tvAddress);
        await(() -> address.getText().length() > 0);
        // The second child of the address's parent is taken as the check-in policy view and
        // checked with apart and below against the address.
        View policy = ((ViewGroup) address.getParent()).getChildAt(1);
        apart(address, policy);
        below(address, policy);
    }
}
