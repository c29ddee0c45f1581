/*
 * Instead of logging in, it caches a User with card fields under "user" in ACache. It then hosts
 * MineFragment in a bare FragmentActivity, taps the card block and builds MineCardInfoActivity
 * from the started intent. The card's name, number and end time must appear in fixed formats. The
 * benefits list must reach three rows, with the first and third texts checked.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.lib.utils.ACache;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineCardInfoActivity;
import com.xx.thy.module.mine.ui.fragment.MineFragment;
import com.xx.thy.module.start.bean.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineCardInfoActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The user as the login caches it, with the card. */
    @Before
    public void host() {
        ModuleTests.providers();
        // The user is parsed with Gson from JSON, so the cached object is built the way a parsed
        // response would be. Its userId 1001 and token take the place of ModuleTests.login here.
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1001,\"token\":\"t-1001\",\"nickName\":\"Li Lei\","
                + "\"cardNo\":\"C1001\",\"cardName\":\"Gold card\",\"finishTime\":\"2027-12-31\"}", User.class));
    }

    /** The card block of 我的 opens the user's card with its benefit entries. */
    @Test
    public void showsTheCardAndItsEntries() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ModuleTests.click(host.findViewById(R.id.ll_mine_card));
        MineCardInfoActivity card = Robolectric.buildActivity(MineCardInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Gold card", ((TextView) card.findViewById(R.id.tv_card_name)).getText().toString());
        // The number gets the 卡号： prefix and the end time gets the 到期 suffix, so the activity
        // formats the cached fields rather than copying them as they are.
        assertEquals("卡号：C1001", ((TextView) card.findViewById(R.id.tv_card_no)).getText().toString());
        assertEquals("2027-12-31到期", ((TextView) card.findViewById(R.id.tv_finish_time)).getText().toString());

        RecyclerView entries = card.findViewById(R.id.recycler_card_content);
        // getChildCount counts laid-out rows, so 3 means all entries are attached as views, not
        // just held in the adapter.
        assertTrue(ModuleTests.waitFor(() -> entries.getChildCount() == 3));
        assertEquals("酒店房型免费升级", ((TextView) entries.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("生日礼遇", ((TextView) entries.getChildAt(2).findViewById(R.id.tv_content)).getText().toString());
    }
}
