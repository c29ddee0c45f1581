/*
 * Opens NewCollectionActivity for a logged-in user and waits for the collection list inside
 * frame_container to show a row. It then checks the labels of the edit and back controls, and that
 * they, the right tab and the first row each have visible area. Finally it passes the two tab
 * frames, then the edit control and the right tab, to app.Placement.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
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

/** The collection screen keeps its controls on the screen next to its list. */
@RunWith(RobolectricTestRunner.class)
public class CollectionOnScreenTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /**
     * getGlobalVisibleRect returns false when no part of the view is visible in the window, for
     * example when it is clipped away or hidden. The rect it fills is discarded.
     */
    private static boolean onScreen(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }

    /** 编辑, 返回 and the 商品 tab are on the screen, as are the first collected row below them. */
    @Test
    public void editBackAndTabsAreOnTheScreenWithTheRows() {
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        // The lookup is scoped to frame_container, so the list found is the one inside the shown
        // fragment.
        RecyclerView list = activity.findViewById(R.id.frame_container).findViewById(R.id.recycler_collection);
        assertTrue(ModuleTests.waitFor(() -> list.getChildCount() > 0));
        TextView edit = activity.findViewById(R.id.tv_right);
        assertEquals("编辑", edit.getText().toString());
        // iv_back is read as a TextView: the back control is the text 返回, not an image.
        assertEquals("返回", ((TextView) activity.findViewById(R.id.iv_back)).getText().toString());
        assertTrue(onScreen(edit));
        assertTrue(onScreen(activity.findViewById(R.id.iv_back)));
        assertTrue(onScreen(activity.findViewById(R.id.frame_right)));
        assertTrue(onScreen(list.getChildAt(0)));
        // the tabs on one line under the bar
        app.Placement.beside(activity.findViewById(R.id.frame_left), activity.findViewById(R.id.frame_right));
        app.Placement.below(edit, activity.findViewById(R.id.frame_right));
    }
}
