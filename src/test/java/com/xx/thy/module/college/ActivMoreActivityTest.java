package com.xx.thy.module.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ActivMoreActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** A category's courses load under its name; the paid tab asks the server again with price 1. */
    @Test
    public void listsTheCategoryAndSwitchesToPaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivMoreActivity.class).putExtra("categoryId", 3);
        ActivMoreActivity activity = Robolectric.buildActivity(ActivMoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_activity);
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        assertEquals("Tea courses", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("GET /api/college/2.5.1/0/categoryActive.json?categoryId=3&price=0")));

        TabLayout tabs = activity.findViewById(R.id.tab_activits);
        tabs.getTabAt(1).select();
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/college/2.5.1/0/categoryActive.json?categoryId=3&price=1"))));
    }
}
