/*
 * Checks that the club's screens show answers that match what they post: the share screen shows
 * the unlock activity for the routed id, the history's 支出 tab lists only spent points, and a newly
 * published wish appears on both the full and the user's own list, attributed to the user.
 * expenses finds the pager's page whose "type" argument is "out" and returns its view, or null
 * until that page exists, so the waits can keep asking for it.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in answers by what the club's screens post: the unlock activity asked for, the points of a kind, the wish's author. */
@RunWith(RobolectricTestRunner.class)
public class PostedAnswersTest {

    /**
     * Called once before the class's first test, so Screens.start comes before every route.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void unlockRowOpensItsOwnActivity() {
        Bundle extras = new Bundle();
        extras.putInt("id", 31);
        Activity screen = Screens.route("/club/share/info/ShareInfoActivity", extras);
        TextView title = screen.findViewById(R.id.tv_title);
        // The title stays empty until the share answer is applied, so its length is the condition
        // to wait on.
        Screens.await(() -> title.getText().length() > 0);
        assertEquals("Morning tea", title.getText().toString());
    }

    @Test
    public void expenseTabListsOnlyTheSpentPoints() {
        Bundle extras = new Bundle();
        extras.putInt("value", 120);
        Activity screen = Screens.route("/club/integral/history/IntegralHistoryActivity", extras);
        ((View) Screens.text(screen.getWindow().getDecorView(), "支出").getParent()).performClick();
        // The page may not exist yet, so the wait checks that before it searches the page's texts.
        Screens.await(() -> expenses(screen) != null && Screens.text(expenses(screen), "兑换咖啡券") != null);
        // An income entry must not show up on the spending page.
        assertNull(Screens.text(expenses(screen), "每日签到"));
    }

    @Test
    public void publishedWishReadsFromTheUsersName() {
        Activity publish = Screens.route("/club/dream/publish/DreamPublishActivity", null);
        ((EditText) publish.findViewById(R.id.edit_text)).setText("Learn to sail");
        // count_text acts as the publish button, and the screen finishing marks the post as done.
        publish.findViewById(R.id.count_text).performClick();
        Screens.await(publish::isFinishing);
        Activity list = Screens.route("/club/dream/all/DreamListActivity", null);
        // The full list now has three rows, and the new wish is the last one, at index 2.
        Screens.await(() -> Screens.rows(list, R.id.listView) == 3);
        assertNotNull(Screens.text(Screens.row(list, R.id.listView, 2), "来自张三\nLearn to sail"));
        // it is the user's own wish too
        Activity mine = Screens.route("/club/dream/mine/DreamMineActivity", null);
        // In the user's own list the wish is the second of two rows.
        Screens.await(() -> Screens.rows(mine, R.id.recyclerView) == 2);
        assertNotNull(Screens.text(Screens.row(mine, R.id.recyclerView, 1), "来自张三\nLearn to sail"));
    }

    /** The 支出 page's view, once the pager has made it. */
    private static View expenses(Activity screen) {
        // Pages are matched by their arguments, not by their place, and any page without arguments
        // is passed over.
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && "out".equals(page.getArguments().getString("type"))) {
                return page.getView();
            }
        }
        // Null when no page has type "out"; getView can also return null before that page's view
        // is made.
        return null;
    }
}
