/*
 * Runs the supermarket search with an empty keyword, then with "rice", and puts the first result
 * in the cart. The search fires from the editor's search action rather than a button, so
 * onEditorAction is called as the keyboard would.
 */
package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.Placement;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.xx.thy.R;
import stub.server.StubServer;

/** Searching the supermarket and putting a find in the cart. */
@RunWith(RobolectricTestRunner.class)
public class SupermarketSearchScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void searchNeedsAKeywordThenListsGoodsToAdd() {
        SupermarketSearchActivity search = Waits.route("/community/xsw/supermarket/SupermarketSearchActivity", new Intent().putExtra("back", true));
        EditText keyword = search.findViewById(R.id.search_edit);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty search is refused with a toast that is read back at once, with no wait.
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());

        keyword.setText("rice");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView goods = search.findViewById(R.id.recycler_view);
        // Results load after the request, so the two matching goods are awaited.
        await(() -> goods.getAdapter().getItemCount() == 2);

        // a tapped product goes into the cart, which the screen tells
        View rice = goods.findViewHolderForAdapterPosition(0).itemView;
        Placement.onScreen(search, rice);
        rice.performClick();
        // Tapping the first result posts goodsId=51; the success toast follows the reply, so both
        // are awaited together.
        await(() -> count("POST /supermarket/car/save.app goodsId=51") == 1 && "增加成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
