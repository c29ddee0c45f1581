package com.xx.thy.module.privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipRetaurantActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The member restaurants load; a restaurant opens its page by id. */
    @Test
    public void listsTheRestaurantsAndOpensOne() {
        VipRetaurantActivity activity = Robolectric.buildActivity(VipRetaurantActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_goods);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        ModuleTests.click(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetaurantInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("id"));
    }
}
