package com.xx.thy.homepage;

import static com.xx.thy.homepage.MainActivity2Test.await;
import static com.xx.thy.homepage.MainActivity2Test.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.Placement;
import com.xx.module.club365.Screens;
import app.util.AppSettings;
import stub.server.StubServer;

/** The home tab's sections that the server's index holds show their rows, and a row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void eachSectionShowsItsRowsAndARowOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().setBaseToken("token-1");
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        AppSettings.getInstance().setCurrentProject(project);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View home = main.getWindow().getDecorView();
        await(() -> texts(home).contains("Three days by the lake"));
        ShadowDialog.getLatestDialog().dismiss();

        String shown = texts(home);
        // 文章, 活动, 星梦, the meal and supermarket rows of a project with the supermarket, unlocks, recommended activities.
        for (String row : new String[]{"Three days by the lake", "#旅行 #湖畔", "A winter tea trail", "Garden Fair", "活动时间：2026-12-20",
                "星梦计划", "Braised Pork", "Jasmine Rice 5kg", "Rice Vinegar", "Morning tea", "Lakeside yoga", "市场价：¥150"}) {
            assertTrue(row + " in " + shown, shown.contains(row));
        }
        for (int id : new int[]{R.id.operate_card_first, R.id.operate_card_second, R.id.operate_card_third, R.id.wish,
                R.id.check_in, R.id.clock_in, R.id.restaurant}) {
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }
        // the news banner's row (tag, title, date, 更多) fits in the banner's height
        View banner = main.findViewById(R.id.news_banner);
        for (String word : new String[]{"冬季温泉开放", "2026-12-01", "更多"}) {
            android.graphics.Rect row = Placement.bounds(Screens.text(banner, word));
            assertTrue(word + row, !row.isEmpty() && Placement.bounds(banner).contains(row));
        }
        RecyclerView notes = main.findViewById(R.id.thy_note_recycler);
        RecyclerView activities = main.findViewById(R.id.community_activity_recycler);
        assertEquals(2, notes.getAdapter().getItemCount());
        assertEquals(2, activities.getAdapter().getItemCount());

        notes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent note = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.club365.thy_info.THYInfoActivity", note.getComponent().getClassName());
        assertEquals(3, note.getIntExtra("id", 0));
        activities.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent activity = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.community.standard.active.info.ActiveInfoActivity", activity.getComponent().getClassName());
        assertEquals(41, activity.getIntExtra("id", 0));
        main.findViewById(R.id.operate_card_first).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity", card.getComponent().getClassName());
        assertEquals(61, card.getIntExtra("id", 0));
    }
}
