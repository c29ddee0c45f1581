package com.xx.thy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
    public static class A extends AppCompatActivity {}
    @Test
    public void starts() {
        Activity a = Robolectric.buildActivity(A.class).setup().get();
        assertEquals("THY", a.getString(R.string.app_name));
    }
}
