/*
 * Builds AboutActivity with no extras and no server, checks its title, and taps its two rows. Each
 * started intent is read from the activity's shadow queue. The agreement intent must target
 * ProtolTipActivity, with a url extra ending in the service protocol page.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.AboutActivity;
import com.xx.thy.module.mine.ui.activity.MineAboutActivity;
import com.xx.thy.module.newmall.activity.ProtolTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** The about page opens the app's introduction and the registration agreement. */
    @Test
    public void opensTheIntroductionAndTheAgreement() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于桃花源", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        ModuleTests.click(activity.findViewById(R.id.rela_about));
        // getNextStartedActivity removes this intent from the queue, so the next read sees only
        // the agreement's intent.
        assertEquals(MineAboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ModuleTests.click(activity.findViewById(R.id.rela_protol_register));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProtolTipActivity.class.getName(), agreement.getComponent().getClassName());
        // Only the end of the url is checked, so its host may be anything.
        assertTrue(agreement.getStringExtra("url").endsWith("protocol/service.html"));
    }
}
