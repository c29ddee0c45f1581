package com.xx.thy.module.mine;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.NewCollectionActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewCollectionActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The collected courses load into the first tab's list (an empty view while none have come). */
    @Test
    public void listsTheCollections() {
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.frame_container).findViewById(R.id.recycler_collection);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
    }
}
