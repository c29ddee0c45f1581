/*
 * Opens the address screen's region dialog and checks that the first row of the first level shows
 * only its region's name. texts() walks a view tree depth-first and collects the text of each
 * visible TextView, so any extra visible label would make the list longer than one.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.order.AddAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** The address region picker's rows read their region's name and nothing else. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RegionPickerRowTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Recursion reaches nested layouts; a hidden TextView is skipped, but its place in the tree is
     * still searched if it is a ViewGroup.
     */
    private static void texts(View view, List<String> found) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void regionRowReadsTheRegionOnly() {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        click(activity.findViewById(R.id.linear_location));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The first level loads asynchronously; the row is read only once the adapter has rows.
        waitFor(() -> regions.getAdapter().getCount() > 0);
        View row = regions.getAdapter().getView(0, null, regions);
        List<String> shown = new ArrayList<>();
        texts(row, shown);
        // Exactly one visible text, the region's name.
        assertEquals(List.of("北京市"), shown);
        // The row's bottom line is not a TextView, so it can never be read as text.
        assertFalse(row.findViewById(R.id.view_bottom_line) instanceof TextView);
    }
}
