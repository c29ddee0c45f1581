package com.xx.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.xx.common.widget.DefaultToolbar;
import com.xx.module.community.g9.medical.state.MedicalStateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.R;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class G9ScreensTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void medicalStateShowsSuccessAndConfirmCloses() {
        MedicalStateActivity state = Robolectric.buildActivity(MedicalStateActivity.class).setup().get();
        DefaultToolbar toolbar = state.findViewById(R.id.toolbar);
        assertEquals("提交成功", toolbar.getTitleView().getText().toString());
        View confirm = state.findViewById(R.id.confirm);
        confirm.performClick();
        assertTrue(state.isFinishing());
    }
}
