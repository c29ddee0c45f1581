/*
 * Robolectric tests, run in native graphics mode, check where the coupon screen's title, tabs,
 * pager and 可使用 rows sit, and where the region picker's tabs sit after a first pick. Each coupon
 * test routes to the coupon list and waits until usableTab finds the fragment's view and its list
 * has rows. It then compares view bounds through the apart, below and bounds helpers. The region
 * test logs in first, opens the add-address screen, taps the location row and works inside the
 * latest dialog.
 */
package com.xx.module.user_center;

import static app.Placement.apart;
import static app.Placement.below;
import static app.Placement.bounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.newmall.order.AddAddressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.coupon.list.primary.PrimaryCouponFragment;

/** The 可使用 coupon row and the region picker's tabs show their views apart, where a user reads them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponRowAndRegionTabsPlacedTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /**
     * Returns the view of the first PrimaryCouponFragment among the activity's fragments, or null
     * when there is none yet. The fragment's view can itself still be null before it is created,
     * so callers poll until the result is non-null.
     */
    private static View usableTab(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrimaryCouponFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** My coupons names itself and shows 领取卡券 in its toolbar; its pages fill the screen under the tabs. */
    @Test
    public void couponScreenShowsTitleReceiveEntryAndFullPages() {
        FragmentActivity coupons = Screens.route("/user/mine/coupon/list/MineCouponListActivity", null);
        // Both conditions sit in one lambda because the fragment and its rows arrive at different
        // times. The && keeps a null from usableTab from ever reaching Screens.list.
        Screens.waitFor(() -> usableTab(coupons) != null && Screens.rows(Screens.list(usableTab(coupons))) > 0);
        TextView title = coupons.findViewById(R.id.tv_title);
        TextView receive = coupons.findViewById(R.id.tv_edit);
        assertEquals("我的优惠券", title.getText().toString());
        assertEquals("领取卡券", receive.getText().toString());
        assertTrue(title.isShown() && receive.isShown());
        apart(title, receive);
        View pager = coupons.findViewById(R.id.pager);
        View content = coupons.findViewById(android.R.id.content);
        below(coupons.findViewById(R.id.tabs), pager);
        // The pager must reach the content bottom and the usable list must reach the pager bottom,
        // so the pages fill all the space under the tabs.
        assertEquals(bounds(content).bottom, bounds(pager).bottom);
        assertEquals(bounds(pager).bottom, bounds(Screens.list(usableTab(coupons))).bottom);
    }

    /** A 可使用 row: price left of name, kind and date; 详情 on the right, tapped it shows the details under the row. */
    @Test
    public void usableCouponRowPlacesPriceBesideItsTextsAndDetailsOnTap() {
        FragmentActivity coupons = Screens.route("/user/mine/coupon/list/MineCouponListActivity", null);
        Screens.waitFor(() -> usableTab(coupons) != null && Screens.rows(Screens.list(usableTab(coupons))) > 0);
        View row = Screens.list(usableTab(coupons)).getChildAt(0);
        TextView price = row.findViewById(R.id.coupon_usable_price);
        TextView name = row.findViewById(R.id.coupon_usable_name);
        TextView details = row.findViewById(R.id.itemText);
        assertEquals("详情", details.getText().toString());
        assertTrue(details.isShown());
        // Six views of the row, from the flag to the image, are passed to apart together.
        apart(row.findViewById(R.id.coupon_usable_flag), price, name, row.findViewById(R.id.coupon_usable_whole),
                details, row.findViewById(R.id.itemImage));
        // The left-to-right order is fixed by edges: the price ends before the name starts, and
        // the name ends before 详情 starts.
        assertTrue(bounds(price).right <= bounds(name).left);
        assertTrue(bounds(name).right <= bounds(details).left);

        TextView info = row.findViewById(R.id.coupon_usable_info);
        assertFalse(info.isShown());
        details.performClick();
        // The wait also needs a non-zero height, since isShown can be true before a layout pass
        // has sized the info text.
        Screens.waitFor(() -> info.isShown() && info.getHeight() > 0);
        below(price, info);
    }

    /** After a first region is picked the picker's two tabs (the region, 请选择) stand apart. */
    @Test
    public void regionPickerTabsStandApart() {
        ModuleTests.login(RuntimeEnvironment.getApplication());
        AddAddressActivity screen = Screens.open(AddAddressActivity.class, null);
        screen.findViewById(R.id.linear_location).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView regions = picker.findViewById(R.id.listview);
        Screens.waitFor(() -> regions.getAdapter().getCount() > 0);
        // Clicks the first region with a freshly built adapter view. The dialog is then expected
        // to add a second tab.
        regions.performItemClick(regions.getAdapter().getView(0, null, regions), 0, 0);
        ViewGroup tabs = picker.findViewById(R.id.linear_top);
        // Waits for two tabs and for the second tab to have a width, because the gap below is
        // measured from laid-out bounds.
        Screens.waitFor(() -> tabs.getChildCount() == 2 && tabs.getChildAt(1).getWidth() > 0);
        TextView first = tabs.getChildAt(0).findViewById(R.id.tv_choice_top);
        TextView second = tabs.getChildAt(1).findViewById(R.id.tv_choice_top);
        assertEquals("北京市", first.getText().toString());
        assertEquals("请选择", second.getText().toString());
        // The gap is second.left minus first.right, in pixels, and must be at least 16. For
        // example, a first tab ending at 200 and a second starting at 210 fails with a gap of 10,
        // and the message prints both bounds.
        assertTrue(bounds(first) + " then " + bounds(second), bounds(second).left - bounds(first).right >= 16);
    }
}
