/*
 * Drives NewCollectionActivity against StubServer as a logged-in user. It covers the course tab's
 * list, deleting a selected course, the mall and review tabs, and a product marked and unmarked on
 * its page turning up in the mall tab. The three lists share the id recycler_collection, so each
 * is looked up inside its own container. The delete test also keeps a MainActivity stopped behind
 * and checks that resuming it rebuilds its pager. mallFavourites opens a fresh collection screen
 * on each call and reads the product names once a new query has been answered.
 */
package com.xx.thy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.mine.ui.activity.NewCollectionActivity;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewCollectionActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void host() {
        ModuleTests.providers();
        ModuleTests.login(RuntimeEnvironment.getApplication());
    }

    /** The collected courses load into the first tab's list (an empty view while none have come; the delete below may take one). */
    @Test
    public void listsTheCollections() {
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        // recycler_collection also exists in frame_container_new and
        // frame_container_wonderful_new, so the search starts from frame_container to reach the
        // course list.
        RecyclerView list = activity.findViewById(R.id.frame_container).findViewById(R.id.recycler_collection);
        // The adapter is a BaseQuickAdapter, whose getData exposes the loaded items.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()));
    }

    /** The edit control reads 编辑; the selected course is deleted and leaves the list, and the home behind, which rebuilds its pages on the delete, comes back. */
    @Test
    public void deletesTheSelectedAndGoesBackHome() {
        // The controller is kept so the same MainActivity can be stopped now and brought back at
        // the end.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        ViewPager pages = home.get().findViewById(R.id.viewpager);
        assertTrue(ModuleTests.waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 3));
        // The first adapter is kept to tell, after the delete, whether the pager got a new one.
        PagerAdapter built = pages.getAdapter();
        // Pausing and stopping puts the home behind the collection screen, as when the user leaves
        // it.
        home.pause().stop();

        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.frame_container).findViewById(R.id.recycler_collection);
        // Two courses load; the first row is the one selected for deletion below.
        assertTrue(ModuleTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        TextView edit = activity.findViewById(R.id.tv_right);
        assertEquals("编辑", edit.getText().toString());
        // Tapping 编辑 is followed by ticking the first row's cb_edit and pressing btn_del, which
        // asks for confirmation in a dialog.
        ModuleTests.click(edit);
        ModuleTests.click(list.getChildAt(0).findViewById(R.id.cb_edit));
        ModuleTests.click(activity.findViewById(R.id.btn_del));
        // This dialog is android.app.AlertDialog, not the appcompat one used on the settings
        // screen.
        ModuleTests.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // pkIds=9 is the selected first course; the delete reaches the server as a GET on
        // favorite.json.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream()
                .anyMatch(sent -> sent.startsWith("GET /api/restaurant/2.5.1/0/favorite.json?pkIds=9&type=0&favoriteType=1&"))));
        // the reloaded list keeps only the other course (10)
        java.util.List<?> left = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertTrue(ModuleTests.waitFor(() -> left.size() == 1
                && ((com.xx.thy.module.college.bean.CourseActivesBean) left.get(0)).getCourseId() == 10));
        activity.finish();

        // restart, start and resume bring the stopped home back to the front.
        home.restart().start().resume();
        // A pager adapter other than built shows that the home rebuilt its pages while the
        // collection screen was open, and three pages must again be present.
        assertTrue(ModuleTests.waitFor(() -> pages.getAdapter() != built && pages.getChildCount() == 3));
    }

    /** The mall tab lists the user's favourites but the reviews (type 6), which the review tab lists alone. */
    @Test
    public void splitsTheMallFavouritesFromTheReviews() {
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        // Tapping frame_right switches to the mall side, where frame_container_new holds the
        // products and frame_container_wonderful_new the reviews.
        ModuleTests.click(activity.findViewById(R.id.frame_right));
        RecyclerView products = activity.findViewById(R.id.frame_container_new).findViewById(R.id.recycler_collection);
        RecyclerView reviews = activity.findViewById(R.id.frame_container_wonderful_new).findViewById(R.id.recycler_collection);
        assertTrue(ModuleTests.waitFor(() -> products.getAdapter().getItemCount() == 2 && reviews.getAdapter().getItemCount() == 1));
        // The favourites query is a POST whose JSON body carries userId 1001.
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /user_favorite/queryByPage") && sent.contains("\"userId\":1001")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_container_new).getVisibility());
        // Measuring and laying out the list gives it view holders;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        assertEquals("青瓷茶具", ((TextView) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_name)).getText().toString());
    }

    /** A product marked on its page joins the mall tab's favourites, and unmarked there leaves them. */
    @Test
    public void aProductMarkedOnItsPageJoinsTheFavouritesAndLeavesThemUnmarked() {
        // Product 9's page; mall_info_id is passed as a long extra.
        Intent glass = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", 9L);
        TextView fav = Robolectric.buildActivity(ProductDetailActivity.class, glass).setup().get().findViewById(R.id.tv_fav);
        // The page first asks the server whether the product is already a favourite.
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /user_favorite/is_favorite"))));
        // the page takes a tap on the mark once its answer has drawn the mark's icon
        assertTrue(ModuleTests.waitFor(() -> fav.getCompoundDrawables()[1] != null));
        ModuleTests.click(fav);
        assertTrue(ModuleTests.waitFor(() -> "已收藏".equals(fav.getText().toString())));
        // Each mallFavourites call opens a new collection screen, so the names reflect the server
        // after the mark.
        assertTrue(mallFavourites().contains("玻璃茶杯"));
        ModuleTests.click(fav);
        assertTrue(ModuleTests.waitFor(() -> "收藏".equals(fav.getText().toString())));
        assertTrue(!mallFavourites().contains("玻璃茶杯"));
    }

    /** The names the favourites' mall tab lists, once its list has come. */
    private static java.util.List<String> mallFavourites() {
        // queryByPage requests are counted before the screen opens, so the wait below needs one
        // sent by this screen, not one left over from an earlier call.
        long asked = StubServer.requests().stream().filter(sent -> sent.startsWith("POST /user_favorite/queryByPage")).count();
        NewCollectionActivity activity = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        ModuleTests.click(activity.findViewById(R.id.frame_right));
        RecyclerView products = activity.findViewById(R.id.frame_container_new).findViewById(R.id.recycler_collection);
        assertTrue(ModuleTests.waitFor(() -> StubServer.requests().stream().filter(sent -> sent.startsWith("POST /user_favorite/queryByPage")).count() > asked
                && products.getAdapter().getItemCount() > 0));
        // After the list has items, a further 500 ms of wall time passes, with waitFor as the
        // loop, before the list is laid out.
        long end = System.currentTimeMillis() + 500;
        ModuleTests.waitFor(() -> System.currentTimeMillis() > end);
        products.measure(0, 0);
        // The layout is 4000 px tall, taller than the 2000 used above, so that more rows fit and
        // get holders for the lookups below.
        products.layout(0, 0, 1000, 4000);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Names are read in adapter order from each holder's tv_product_name.
        for (int i = 0; i < products.getAdapter().getItemCount(); i++) {
            names.add(((TextView) products.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_product_name)).getText().toString());
        }
        return names;
    }
}

