/*
 * Checks the layout of the repair list: once its two repairs are loaded, the toolbar must sit
 * above the first row rather than overlap it.
 */
package com.xx.module.community;

import static app.Placement.below;
import static com.xx.module.community.Waits.await;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.standard.repair.list.RepairListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppSettings;
import stub.server.StubServer;

/** The repair list shows its toolbar (title, back) above its list, not under its first rows. */
@RunWith(RobolectricTestRunner.class)
public class PlacedViewsScreensTest {

    @BeforeClass
    public static void startServer() {
        // Set before the stub server starts, so code that reads java.vm.name sees the Android
        // runtime's name.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void repairListShowsItsToolbarAboveItsRows() {
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        project.setName("Sunny Garden");
        // The list screen is opened with a current project already chosen (id 7).
        AppSettings.getInstance().setCurrentProject(project);
        RepairListActivity screen = Waits.route("/community/standard/repair/list/RepairListActivity", null);
        RecyclerView repairs = screen.findViewById(R.id.recycler_view);
        // Both conditions are needed: the adapter holding two items does not yet mean a row has
        // been laid out for below to compare against.
        await(() -> repairs.getAdapter().getItemCount() == 2 && repairs.getChildCount() > 0);
        below(screen.findViewById(R.id.toolbar), repairs.getChildAt(0));
    }
}
