/*
 * Opens MainActivity for a logged-in user and waits for the home topic list to have more than one
 * item and more than one child view. It then walks the whole window's view tree, collecting shown
 * TextViews whose text is 点赞. Each one found must have an ancestor with the id rcy_topic_home. At
 * least one must be found, so the check is never passed by an empty result.
 */
package com.xx.thy.module.college;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** The home tab's topic list shows 点赞 only on its topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicListStrayLikeTest {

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
     * Depth-first walk over the tree. isShown needs the view and all its ancestors to be visible,
     * so hidden views are skipped. contentEquals compares against the CharSequence text even when
     * it is styled.
     */
    private static void likes(View view, List<View> found) {
        if (view instanceof TextView && "点赞".contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                likes(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void eachShownLikeBelongsToATopicRow() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The list is looked up inside the lambda because it may not exist until the home's
        // fragment is created; the null checks keep the polling going until then.
        assertTrue(ModuleTests.waitFor(() -> {
            RecyclerView topics = home.findViewById(R.id.rcy_topic_home);
            return topics != null && topics.getAdapter() != null && topics.getAdapter().getItemCount() > 1 && topics.getChildCount() > 1;
        }));
        List<View> found = new ArrayList<>();
        likes(home.getWindow().getDecorView(), found);
        assertTrue(found.size() > 0);
        for (View like : found) {
            ViewParent parent = like.getParent();
            // Climbs until a parent has the list's id. Past the root, getParent yields something
            // that is not a View, which ends the loop.
            while (parent instanceof View && ((View) parent).getId() != R.id.rcy_topic_home) {
                parent = parent.getParent();
            }
            // Only an ancestor found by the loop leaves parent as a View, so a 点赞 anywhere else
            // fails with this message.
            assertTrue("a 点赞 outside the topic rows", parent instanceof View);
        }
    }
}
