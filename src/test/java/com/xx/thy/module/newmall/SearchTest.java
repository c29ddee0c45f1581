/*
 * Tests mall search end to end. A word typed into the history screen's field and sent with the
 * keyboard key is stored in the local search database, and it starts the results screen. That
 * screen posts the word and category to the stub server and lists the goods that match. searchFor
 * drives the history screen, pressKey imitates the keyboard, and results() opens a results screen
 * and reads the row titles once the server has answered. History persists in the database across
 * searches.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.SearchInfo;
import com.xx.thy.module.newmall.db.AMCSqlHelper;
import com.xx.thy.module.newmall.search.SearchHistoryActivity;
import com.xx.thy.module.newmall.search.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchTest {

    /**
     * Starts the stub server once for the class, so the results screens get answers to their
     * search requests.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Each call builds a new history screen, so only the stored history carries over between
     * calls.
     */
    private static SearchHistoryActivity searchFor(String key) {
        SearchHistoryActivity history = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        EditText edit = history.findViewById(R.id.edit_search);
        edit.setText(key);
        pressKey(edit);
        return history;
    }

    /** Presses the key the keyboard shows for the field: its action for a one-line field, a new line (no action) else. */
    private static void pressKey(EditText edit) {
        // A field with TYPE_TEXT_FLAG_MULTI_LINE gets IME_ACTION_UNSPECIFIED. A one-line field
        // whose imeOptions are IME_ACTION_SEARCH plus flags masks down to IME_ACTION_SEARCH.
        boolean oneLine = (edit.getInputType() & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0;
        edit.onEditorAction(oneLine ? edit.getImeOptions() & EditorInfo.IME_MASK_ACTION : EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    @Test
    public void searchKeepsItsHistoryAndListsTheResults() throws Exception {
        // Three searches with one word repeated leave two stored entries, and the repeated word
        // becomes the newest.
        searchFor("紫砂");
        SearchHistoryActivity history = searchFor("茶具");
        Intent results = shadowOf(history).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        searchFor("紫砂");

        // Sorting by time descending puts the latest search first, so index 0 is the word searched
        // last.
        List<SearchInfo> kept = AMCSqlHelper.getHelper(RuntimeEnvironment.getApplication())
                .getDao(SearchInfo.class).queryBuilder().orderBy("time", false).query();
        assertEquals(2, kept.size());
        assertEquals("紫砂", kept.get(0).key);
        // A newly opened history screen reads the stored entries into its list.
        RecyclerView shown = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get().findViewById(R.id.recyclerView);
        assertEquals(2, shown.getAdapter().getItemCount());

        // The intent the history screen started is reused, so this results screen searches for its
        // word.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        RecyclerView goods = result.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // The posted body carries the searched word as its "key" field.
        assertTrue(request("POST /product/search").contains("\"key\":\"茶具\""));
        // a new word searched from the results screen's own field
        EditText again = result.findViewById(R.id.edit_search);
        again.setText("茶");
        pressKey(again);
        // The new word matches two goods, so the screen runs its own search and replaces the
        // one-row list.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
    }

    /** A search lists the goods whose name holds its word, in all categories (0) or in the category it was started from. */
    @Test
    public void resultsFollowTheWordAndTheCategory() {
        assertEquals("[青瓷茶具, 玻璃茶杯]", results("茶", 0).toString());
        assertEquals("[青瓷茶具]", results("茶", 4).toString());
        assertEquals("[紫砂壶]", results("紫砂", 0).toString());
        assertEquals("[]", results("茶杯", 4).toString());
    }

    private static List<String> results(String key, int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("search", key).putExtra("product_category_id", category);
        // Counting the search requests beforehand means the wait below ends on this screen's own
        // request, not an earlier one.
        long asked = StubServer.requests().stream().filter(line -> line.startsWith("POST /product/search")).count();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitFor(() -> StubServer.requests().stream().filter(line -> line.startsWith("POST /product/search")).count() > asked
                && result.findViewById(R.id.recyclerView) != null);
        RecyclerView goods = result.findViewById(R.id.recyclerView);
        // The wait ends when rows arrive or when the empty frame shows; the "[]" case ends through
        // frame_empty.
        waitFor(() -> goods.getAdapter().getItemCount() > 0 || result.findViewById(R.id.frame_empty).getVisibility() == android.view.View.VISIBLE);
        // The RecyclerView is measured and laid out so it binds a view holder for each row;
        // without a layout, findViewHolderForAdapterPosition returns null. The 4000-pixel height
        // leaves room for every row.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 4000);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < goods.getAdapter().getItemCount(); i++) {
            names.add(((android.widget.TextView) goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void deleteModeShowsItsControlsAndClearsTheHistory() {
        // One search leaves at least one entry in the history.
        searchFor("花茶");
        SearchHistoryActivity history = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        android.view.View deleteAll = history.findViewById(R.id.tv_delete_all);
        // The delete-all control stays hidden until the delete icon turns delete mode on.
        assertTrue(!deleteAll.isShown());
        history.findViewById(R.id.iv_delete).performClick();
        assertTrue(deleteAll.isShown());
        // Runs what the tap posted to the main looper, so delete mode is in place before
        // delete-all is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        deleteAll.performClick();
        assertTrue(!deleteAll.isShown());
        // Delete-all hides its control again and empties the history list.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
