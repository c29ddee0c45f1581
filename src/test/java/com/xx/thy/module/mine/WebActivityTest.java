/*
 * Opens WebActivity with a title and an HTML snippet in its extras and checks that the title is
 * shown and that the snippet is what the WebView was handed. No server is started, since the page
 * text comes with the intent.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.mine.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** The web page shows its title and the page text it is handed. */
    @Test
    public void showsTheTitleAndThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "Club rules").putExtra("url", "<p>Members first</p>");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("Club rules", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView page = activity.findViewById(R.id.wv);
        // Although the extra is named url, its HTML is checked as loaded data through
        // getLastLoadData, not as an address.
        assertEquals("<p>Members first</p>", shadowOf(page).getLastLoadData().data);
    }
}
