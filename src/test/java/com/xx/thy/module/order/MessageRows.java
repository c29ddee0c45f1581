/*
 * Finds a message row by its title in MineMessageActivity, taps it, and returns the Intent of the
 * screen that the tap started; the caller builds that screen itself. Rows are reached by scrolling
 * to each position in turn, because only bound rows have view holders. The message activity is
 * destroyed before returning, so it does not stay alive after the tap.
 */
package com.xx.thy.module.order;

import static app.Placement.onScreen;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.thy.R;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.MineMessageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens 我的消息 and taps the message with a text, as a user does; answers the screen it starts. */
final class MessageRows {

    /**
     * Has no instances; tap is used statically.
     */
    private MessageRows() {
    }

    static Intent tap(String content) {
        ActivityController<MineMessageActivity> controller = Robolectric.buildActivity(MineMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineMessageActivity.class)).setup();
        MineMessageActivity messages = controller.get();
        RecyclerView list = messages.findViewById(R.id.recycler_message);
        // The list loads asynchronously, so the scan starts only once the adapter exists and has
        // at least one item.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loop index is copied into an effectively final variable so the lambda below can
            // use it.
            int position = i;
            list.scrollToPosition(position);
            // After scrolling, the holder may only appear after the next layout pass, so the code
            // polls for it.
            assertTrue(ModuleTests.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // contentEquals compares the title's CharSequence directly, with no toString call.
            if (content.contentEquals(((TextView) row.itemView.findViewById(R.id.tv_title)).getText())) {
                // onScreen asserts that the tap target lies on the visible screen before it is
                // clicked.
                onScreen(messages, row.itemView.findViewById(R.id.layout_content));
                ModuleTests.click(row.itemView.findViewById(R.id.layout_content));
                // The started intent is taken before destroy, so it is not lost when the activity
                // ends.
                Intent started = shadowOf(messages).getNextStartedActivity();
                controller.destroy();
                return started;
            }
        }
        // Reached when no row's title matches, after every position has been scrolled to and
        // checked.
        throw new AssertionError("no message " + content);
    }
}
