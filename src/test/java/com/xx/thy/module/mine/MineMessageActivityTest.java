/*
 * Builds MineMessageActivity directly and follows its messages through StubServer. Six messages
 * load on the first tab. Posting an UpdateMessageStatusEvent for the first one leads to a
 * setMsgRead request for relation 41, and the second tab then shows a single message with relation
 * id 43. The event is posted on the default EventBus instead of tapping a row.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateMessageStatusEvent;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineMessageActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The user's messages load; opening an unread one marks it read on the server; the other tab lists its own messages. */
    @Test
    public void listsTheMessagesAndMarksOneRead() {
        MineMessageActivity activity = Robolectric.buildActivity(MineMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_message);
        // The adapter is null until the activity sets it, hence the null check before counting.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6));

        // The first loaded message is the unread one; its relation id appears as 41 in the request
        // awaited below.
        Message unread = ((com.xx.thy.module.mine.ui.adapter.MineMessageAdapter) list.getAdapter()).getData().get(0);
        EventBus.getDefault().post(new UpdateMessageStatusEvent(0, unread));
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/user/2.5.1/0/setMsgRead.json?relationId=41"))));

        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        // getAdapter is called again on each poll, so the check holds whether the tab refills the
        // adapter or replaces it.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 1
                && ((com.xx.thy.module.mine.ui.adapter.MineMessageAdapter) list.getAdapter()).getData().get(0).getRelationId() == 43));
    }
}
