package com.xx.module.community;

import static app.Placement.apart;
import static app.Placement.below;
import static app.Placement.bounds;
import static app.Placement.onScreen;
import static com.xx.module.community.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectAppDto;
import com.xx.common.widget.DefaultToolbar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.community.R;
import app.util.AppSettings;
import stub.server.StubServer;

/**
 * The community activity detail and the dish detail: the toolbar on top, the pictures and values under it in a
 * scroll, the actions in a bar at the bottom of the screen (they lay in one column with the toolbar under the pictures).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailScreensLayoutTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Before
    public void project() {
        Waits.loadRoutes();
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        AppSettings.getInstance().setCurrentProject(project);
    }

    @Test
    public void activityDetailShowsItsToolbarOnTopItsValuesLabelledAndItsActionsAtTheBottom() {
        Activity info = Waits.route("/community/standard/active/info/ActiveInfoActivity", new Intent().putExtra("id", 41));
        await(() -> info.findViewById(R.id.Ql).isEnabled());
        DefaultToolbar toolbar = info.findViewById(R.id.si);
        assertEquals(0, bounds(toolbar).top);
        below(toolbar, info.findViewById(R.id.Y0));
        below(info.findViewById(R.id.Y0), info.findViewById(R.id.dm));
        // the time and place read with their labels, side by side
        assertEquals("活动时间", ((TextView) info.findViewById(R.id.Vi)).getText().toString());
        apart(info.findViewById(R.id.Vi), info.findViewById(R.id.aj), info.findViewById(R.id.bj), info.findViewById(R.id.Ui));
        // price, pay and sign-up sit on the screen in the bottom bar, whatever the scroll
        for (int id : new int[]{R.id.Dk, R.id.Cl, R.id.Ql}) {
            onScreen(info, info.findViewById(id));
        }
        apart(info.findViewById(R.id.Dk), info.findViewById(R.id.Cl), info.findViewById(R.id.Ql));
        assertEquals("去支付", ((TextView) info.findViewById(R.id.Cl)).getText().toString());
        // the contact's phone and the pictures are reached by scrolling, above the bottom bar
        NestedScrollView scroll = info.findViewById(R.id.scroll_view);
        RecyclerView pictures = info.findViewById(R.id.Ce);
        await(() -> pictures.getChildCount() > 0);
        scroll.scrollTo(0, bounds(info.findViewById(R.id.gl)).top - bounds(scroll).top);
        await(() -> true);
        onScreen(info, info.findViewById(R.id.gl));
        below(info.findViewById(R.id.gl), pictures);
        below(info.findViewById(R.id.gl), info.findViewById(R.id.Ql));
    }

    @Test
    public void dishDetailShowsItsTitleAbovePicturesAndItsCountControlsOnScreen() {
        Activity info = Waits.route("/community/g9/food/info/FoodInfoActivity", new Intent().putExtra("id", 91));
        TextView count = info.findViewById(R.id.tv_home_title);
        await(() -> count.getText().length() > 0);
        DefaultToolbar toolbar = info.findViewById(R.id.home_toolbar);
        assertEquals(0, bounds(toolbar).top);
        below(toolbar, info.findViewById(R.id.banner_view));
        for (int id : new int[]{R.id.tv_home_subtitle, R.id.iv_avatar, R.id.tv_home_title, R.id.iv_cover, R.id.tv_home_more}) {
            onScreen(info, info.findViewById(id));
        }
        apart(info.findViewById(R.id.tv_home_subtitle), info.findViewById(R.id.iv_avatar), count,
                info.findViewById(R.id.iv_cover), info.findViewById(R.id.tv_home_more));
    }
}
