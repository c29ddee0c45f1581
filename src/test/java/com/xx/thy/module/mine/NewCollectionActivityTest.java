package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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

    /** The mall tab lists the user's favourites but the reviews (type 6), which the review tab lists alone. */
    @Test
    public void splitsTheMallFavouritesFromTheReviews() {
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        ModuleTests.click(activity.findViewById(R.id.frame_right));
        RecyclerView products = activity.findViewById(R.id.frame_container_new).findViewById(R.id.recycler_collection);
        RecyclerView reviews = activity.findViewById(R.id.frame_container_wonderful_new).findViewById(R.id.recycler_collection);
        assertTrue(ModuleTests.waitFor(() -> products.getAdapter().getItemCount() == 2 && reviews.getAdapter().getItemCount() == 1));
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /user_favorite/queryByPage") && sent.contains("\"userId\":1001")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_new).getVisibility());
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        assertEquals("青瓷茶具", ((TextView) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name)).getText().toString());
    }
}
