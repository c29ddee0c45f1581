/*
 * A Robolectric test opens the favourites screen and finds the FavoriteFragment for notes, then
 * walks one note through edit mode. It checks the row's label and that the edit bar shows.
 * Deleting with nothing checked must only show a toast and send no request. Tapping the note's
 * first label must delete it by its id.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.favorite.FavoriteListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.favorite.thynote.FavoriteFragment;
import app.ui.binding5.UserFragmentFavoriteListBinding;

@RunWith(RobolectricTestRunner.class)
public class FavoriteNotesTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void notesTabListsTheFavouriteNotesAndDeletesOne() {
        FragmentActivity favorites = Screens.open(FavoriteListActivity.class, null);
        Fragment notes = favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteFragment).findFirst().get();
        RecyclerView list = Screens.list(notes.getView());
        Screens.waitFor(() -> list.getChildCount() == 1);
        assertEquals("#生活", ((TextView) list.getChildAt(0).findViewById(R.id.label_second)).getText().toString());

        favorites.findViewById(R.id.tv_edit).performClick();
        // The activity's tv_edit makes the fragment's rootLayout visible, and the test reads it
        // through the fragment's data binding.
        assertEquals(View.VISIBLE, ((UserFragmentFavoriteListBinding) DataBindingUtil.getBinding(notes.getView())).rootLayout.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Deleting the checked notes with none checked only asks for a choice.
        notes.getView().findViewById(R.id.deleteSelected).performClick();
        assertEquals("请先选择收藏", ShadowToast.getTextOfLatestToast());
        // A null from Screens.request means no delete request was recorded for the empty choice.
        assertNull(Screens.request("POST /favorite/delete.app"));

        list.getChildAt(0).findViewById(R.id.label_first).performClick();
        // The delete is awaited through its success toast. The body must then carry only id 31,
        // and the footer text must be visible.
        Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("POST /favorite/delete.app ids=31", Screens.request("POST /favorite/delete.app"));
        assertEquals(View.VISIBLE, ((UserFragmentFavoriteListBinding) DataBindingUtil.getBinding(notes.getView())).footerText.getVisibility());
    }
}
