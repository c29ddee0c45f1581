/*
 * Moves the one address in the mall's list to another district. The edit form's location picker is
 * a dialog whose row of tabs grows by one per level, and a row is picked at each of three levels.
 * After the save, the list is paused and resumed and must then show the new region ahead of the
 * unchanged street.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.address.AddressListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** An address moved to another region through the mall's form reads that region's names in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallAddressRegionTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void movedAddressReadsItsNewRegion() {
        ActivityController<AddressListActivity> host = Robolectric.buildActivity(AddressListActivity.class).setup();
        ListView addresses = host.get().findViewById(R.id.listview);
        waitFor(() -> addresses.getAdapter().getCount() == 1);
        click(addresses.getAdapter().getView(0, null, addresses).findViewById(R.id.iv_edit));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        click(edit.findViewById(R.id.linear_location));
        // The region list and the row of level tabs both come from the picker dialog just shown.
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        LinearLayout levels = ShadowDialog.getLatestDialog().findViewById(R.id.linear_top);
        // Trace: level 1 waits for one tab and picks row 0, level 2 waits for two tabs and picks
        // row 0, and level 3 waits for three and picks row 1, giving 北京市北京市海淀区 below.
        for (int level = 1; level <= 3; level++) {
            // The lambda needs an effectively final copy of the loop variable.
            int shown = level;
            waitFor(() -> levels.getChildCount() == shown);
            // performItemClick with a null view runs the list's item-click listener for that
            // position.
            regions.performItemClick(null, level == 3 ? 1 : 0, 0);
        }
        waitFor(() -> "北京市北京市海淀区".equals(((TextView) edit.findViewById(R.id.tv_location)).getText().toString()));
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        host.pause().resume();
        // The street 建国路1号 stays as it was; only the region part changes.
        waitFor(() -> "北京市北京市海淀区建国路1号".equals(((TextView) addresses.getAdapter().getView(0, null, addresses)
                .findViewById(R.id.tv_full_address)).getText().toString()));
    }
}
