/*
 * Checks that the VIP card tab of the card wallet keeps its empty-state text hidden once its list
 * holds at least one card. The test builds the wallet for a logged-in user and waits until the VIP
 * card fragment has a view. It then waits until that fragment's adapter reports items before it
 * reads the empty text view. The wording is also asserted, so a hidden view with the wrong text
 * still fails.
 */
package com.xx.thy.module.newmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardVipFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/** The card wallet's VIP card tab says it has no card only while it lists none. */
@RunWith(RobolectricTestRunner.class)
public class VipCardEmptyWordTest {

    /**
     * Runs once for the class, before any activity is built, so the wallet's loads have a server
     * to answer them.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        // Providers are set up and the user logged in before every test, so each built wallet
        // starts from the same state.
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noEmptyWordUnderAListedCard() {
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        // Fragments get their views after the activity is set up, so the test polls until one has
        // a view. Wrapping waitFor in assertTrue makes a timeout fail here instead of as a null
        // view below.
        assertTrue(ModuleTests.waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VirtualCardVipFragment && f.getView() != null)));
        View tab = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardVipFragment).findFirst().get().getView();
        RecyclerView cards = tab.findViewById(R.id.recyclerview);
        // The adapter is checked for null first, so the lambda does not throw while polling before
        // the adapter is set.
        assertTrue(ModuleTests.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0));
        TextView empty = tab.findViewById(R.id.tv_empty);
        assertEquals("您还没有领取会员卡哦", empty.getText().toString());
        // isShown is false when this view or any ancestor is not visible, so the assert also
        // passes when the whole empty container is hidden.
        assertFalse(empty.isShown());
    }
}
