/*
 * Robolectric tests of the favourite activities tab in the favourites screen. One checks the texts
 * a row shows for the served activity. The other checks that a row checked in edit mode keeps its
 * check after the fragment's contract gets another page. Both tests open FavoriteListActivity,
 * find its FavoriteListFragment among the attached fragments, and wait for one list child before
 * touching rows.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.event.FavoriteEvent;
import com.xx.module.user_center.favorite.FavoriteListActivity;
import com.xx.thy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import favorite.list.FavoriteAdapter;
import favorite.list.FavoriteListFragment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivitiesTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** The favourite activities tab shows each activity's market price and time. */
    @Test
    public void favouriteActivityShowsItsMarketPriceAndTime() {
        FragmentActivity favorites = Screens.open(FavoriteListActivity.class, null);
        Fragment activities = favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteListFragment).findFirst().get();
        RecyclerView list = Screens.list(activities.getView());
        Screens.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Lakeside yoga", ((TextView) row.findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("市场价：¥150", ((TextView) row.findViewById(R.id.progress_text)).getText().toString());
        assertEquals("活动时间：2026-12-21", ((TextView) row.findViewById(R.id.time_text)).getText().toString());
    }

    /** In edit mode a checked activity stays checked when another page of favourites loads. */
    @Test
    public void checkedActivityStaysCheckedWhenAPageLoads() {
        FragmentActivity favorites = Screens.open(FavoriteListActivity.class, null);
        FavoriteListFragment activities = (FavoriteListFragment) favorites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoriteListFragment).findFirst().get();
        RecyclerView list = Screens.list(activities.getView());
        Screens.waitFor(() -> list.getChildCount() == 1);
        // Posting FavoriteEvent(true) on the default EventBus is the step that puts the tab into
        // edit mode. Idling the main looper runs any queued main-thread work before the logo is
        // clicked.
        EventBus.getDefault().post(new FavoriteEvent(true));
        shadowOf(Looper.getMainLooper()).idle();
        // The holder at position 0 gives its binding, and a click on its logoImage checks that
        // activity.
        FavoriteAdapter.ViewHolder.getBinding((FavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0))
                .logoImage.performClick();
        // the next page arrives, with one more activity
        FavoriteAppDto<V1ActivityAppDto> next = new FavoriteAppDto<>();
        next.setId(40);
        V1ActivityAppDto activity = new V1ActivityAppDto();
        activity.setName("Tea tasting");
        activity.setPrice("80");
        activity.setOriginalPrice("100");
        activity.setTime("2026-12-28");
        next.setData(activity);
        // The page goes straight to showList through a contract from createContract, with no
        // request made. It holds one activity with id 40, sent in a new mutable list.
        activities.createContract().showList(false, new ArrayList<>(Collections.singletonList(next)));
        // After the data change, a new measure and layout in a 1000 by 4000 box rebuilds the
        // holders before position 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The holder at position 0 must still show its logo selected after the page is delivered.
        assertTrue(FavoriteAdapter.ViewHolder.getBinding((FavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0))
                .logoImage.isSelected());
    }
}
