package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.SideBar;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity;
import com.xx.thy.module.privilege.ui.adapter.CityAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** The cities load and are indexed by the first letter of their pinyin: 北京 B, 杭州 H, 上海 S; the overseas tab lists its own three. */
    @Test
    public void listsTheCitiesByTheirPinyin() {
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_city);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() instanceof CityAdapter && list.getAdapter().getItemCount() == 3));
        CityAdapter cities = (CityAdapter) list.getAdapter();
        assertEquals(0, cities.getPositionForSection('B'));
        assertEquals(1, cities.getPositionForSection('H'));
        assertEquals(2, cities.getPositionForSection('S'));

        RecyclerView abroad = activity.findViewById(R.id.recycler_city2);
        // The overseas tab is built from the overseas answer when it is tapped, so it is tapped until that answer is in.
        assertTrue(ModuleTests.waitFor(() -> {
            activity.findViewById(R.id.tv_overseas).performClick();
            return abroad.getAdapter() != null && abroad.getAdapter().getItemCount() == 3;
        }));
    }

    /** With 杭 typed only 杭州 is listed; touching H on the side bar scrolls to its row, the first of the result. */
    @Test
    public void sideBarJumpsWithinTheSearchResult() {
        SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_city);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() instanceof CityAdapter && list.getAdapter().getItemCount() == 3));
        int[] scrolledTo = {-1};
        list.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void scrollToPosition(int position) {
                scrolledTo[0] = position;
                super.scrollToPosition(position);
            }
        });
        ((EditText) activity.findViewById(R.id.edit_search)).setText("杭");
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter().getItemCount() == 1));

        SideBar sideBar = activity.findViewById(R.id.sidebar);
        assertTrue(sideBar.getHeight() > 0);
        // H is the eighth of the side bar's 27 letters.
        float y = sideBar.getHeight() * 7.5f / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        assertEquals(0, scrolledTo[0]);
    }
}
