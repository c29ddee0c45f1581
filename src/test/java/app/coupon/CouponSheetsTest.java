/*
 * Checks the coupon picker and the receive sheet, each hosted as a fragment in a plain
 * AppCompatActivity, against a stub server. coupon fills a ListAppDto with the fields the sheets
 * read. shownList idles the main looper, then measures and lays out the first fragment's list so
 * its rows exist as clickable children. Two tests cover taps, and two cover what becomes of each
 * sheet when its activity is recreated.
 */
package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.coupon.picker.CouponSheetFragment;
import app.coupon.receive.ReceiveSheet;
import app.ui.binding.ListAppBinding;
import stub.server.StubServer;

/** The coupon sheets that the order and detail screens of the shop, club and privilege parts open. */
@RunWith(RobolectricTestRunner.class)
public class CouponSheetsTest {

    @BeforeClass
    public static void startServer() {
        // The property is set before the server starts, so anything that reads it from then on
        // sees this value.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    private static ListAppDto coupon(int id, String type, String minusMoney, boolean stacks) {
        // The fields the tests rely on are set explicitly after construction from the obtained
        // Parcel.
        ListAppDto coupon = new ListAppDto(Parcel.obtain());
        coupon.setId(id);
        coupon.setType(type);
        coupon.setMinusMoney(minusMoney);
        // Every coupon has a full amount of 100, so only type, minus amount and stacking differ
        // between them.
        coupon.setFullMoney("100");
        coupon.setSuperimposition(stacks);
        return coupon;
    }

    private static RecyclerView shownList(AppCompatActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the first fragment in the manager, so each host must show only one sheet.
        RecyclerView list = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // Without an explicit measure and layout the list has no child rows to click. A 1000 by
        // 2000 box fits every row used in these tests.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void pickerKeepsOneCheckedCouponPerStackingGroup() {
        List<ListAppDto> coupons = Arrays.asList(coupon(1, "REDUCTION", "10", false),
                coupon(2, "DISCOUNT", "8", false), coupon(3, "UNLIMITED", "5", true));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set after setup but before the sheet is shown, so the sheet's views are
        // inflated with it.
        host.setTheme(R.style.AppTheme);
        new CouponSheetFragment(coupons, null).show(host.getSupportFragmentManager(), "coupon");
        RecyclerView list = shownList(host);
        assertEquals(3, list.getChildCount());
        // Tap coupon 1, which does not stack, then coupon 3, which does: both end up checked.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        assertTrue(coupons.get(0).isChecked() && coupons.get(2).isChecked());
        // Coupon 2 also does not stack, so checking it unchecks coupon 1 and leaves coupon 3
        // checked.
        list.getChildAt(1).performClick();
        assertFalse(coupons.get(0).isChecked());
        assertTrue(coupons.get(1).isChecked() && coupons.get(2).isChecked());
    }

    @Test
    public void pickerClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().setTheme(R.style.AppTheme);
        new CouponSheetFragment(Arrays.asList(coupon(7, "REDUCTION", "10", false)), null).show(screen.get().getSupportFragmentManager(), "coupon");
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike the receive sheet in the last test, the picker must be gone once the activity is
        // recreated.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("coupon"));
    }

    @Test
    public void receiveSheetClaimsTheTappedCouponOnce() {
        List<ListAppDto> coupons = Arrays.asList(coupon(5, "REDUCTION", "20", false));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        new ReceiveSheet(coupons).show(host.getSupportFragmentManager(), "receive");
        RecyclerView list = shownList(host);
        // Remembering the count skips requests made before the tap, so the last assertion reads
        // the first request after it.
        int since = StubServer.requests().size();
        ((ListAppBinding) DataBindingUtil.getBinding(list.getChildAt(0))).fourthTitle.performClick();
        // The claim finishes asynchronously, so the loop idles the main looper until the coupon is
        // marked received or ten seconds pass.
        long end = System.currentTimeMillis() + 10_000;
        while (!coupons.get(0).isReceive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(coupons.get(0).isReceive());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Only the first request after the tap is checked, and it must be the POST carrying id=5.
        assertEquals("POST /v2/coupon/receive.app id=5", StubServer.requests().get(since));
    }

    @Test
    public void receiveSheetComesBackWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().setTheme(R.style.AppTheme);
        new ReceiveSheet(Arrays.asList(coupon(6, "REDUCTION", "20", false))).show(screen.get().getSupportFragmentManager(), "receive");
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the manager must hold a restored ReceiveSheet under the same tag.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("receive") instanceof ReceiveSheet);
    }
}
