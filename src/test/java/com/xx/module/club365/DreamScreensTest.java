package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.xx.module.club365.dream.publish.DreamPublishActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Publishing a wish: an empty wish is refused, a written one is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DreamScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void publishRefusesAnEmptyWishAndSendsAWrittenOne() {
        Activity screen = Screens.open(DreamPublishActivity.class, null);
        int since = StubServer.requests().size();
        screen.findViewById(R.id.count_text).performClick();
        assertEquals("请填写您的心愿！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(since, "POST /wish/save.app"));

        ((EditText) screen.findViewById(R.id.edit_text)).setText("See the sea");
        ((CheckBox) screen.findViewById(R.id.check_box)).setChecked(true);
        screen.findViewById(R.id.count_text).performClick();
        Screens.await(screen::isFinishing);
        assertEquals(1, Screens.requests(since, "POST /wish/save.app isAnonymous=true&text=See%20the%20sea"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }
}
