package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.favorite.FavoriteListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
