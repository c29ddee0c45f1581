/*
 * Checks three screens that could not be read whole: it lays them out with native graphics and
 * compares the views' real on-screen bounds. Each test waits with await until its data has
 * arrived, then asserts on positions taken from Placement. Before each test, a token and project 7
 * are stored, and ARouter's internal context is set by reflection. route() can then navigate by
 * path and pick up the started activity from Screens.
 */
package com.xx.thy;

import static app.Placement.bounds;
import static app.Placement.onScreen;
import static com.xx.module.club365.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.club365.Screens;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.util.AppSettings;
import stub.server.StubServer;

/**
 * Screens a user could not read whole: the home tab's entry card had no word, the THY note's product row lay
 * below a list cut to 110px, the mall order detail read as one column of unlabelled values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOffScreensTest {

    @BeforeClass
    public static void startServer() {
        // Starts the stub server once for all tests in the class.
        StubServer.start();
    }

    @Before
    public void signedIn() throws Exception {
        AppSettings.getInstance().setBaseToken("token-1");
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        AppSettings.getInstance().setCurrentProject(project);
        // ARouter's internal class keeps a static mContext. Setting it to the Robolectric
        // application by reflection gives build().navigation() a context to start activities from.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Opens the screen by its route, as the app does. */
    private static Activity route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return Screens.started();
    }

    private static void leftOf(View left, View right) {
        // Touching edges pass and any overlap fails. The failure message shows both rects.
        assertTrue(bounds(left) + " is not left of " + bounds(right), bounds(left).right <= bounds(right).left);
    }

    @Test
    public void homeRestaurantCardShowsItsWord() throws Exception {
        Activity main = route("/app/homepage/MainActivity", null);
        View card = main.findViewById(R.id.restaurant);
        // The home screen fills in the card after it loads, so the test waits until it is shown.
        await(() -> card.isShown());
        Dialog coupon = ShadowDialog.getLatestDialog();
        // A coupon dialog may appear over the home screen. It is dismissed when present, and its
        // absence is fine.
        if (coupon != null) {
            coupon.dismiss();
        }
        assertEquals("the card holds its word", 1, ((ViewGroup) card).getChildCount());
        TextView word = (TextView) ((ViewGroup) card).getChildAt(0);
        assertEquals("餐饮", word.getText().toString());
        Rect inside = bounds(card);
        // The word must lie inside the card and have a non-zero size, so it is really drawn.
        assertTrue(inside.contains(bounds(word)) && word.getWidth() > 0 && word.getHeight() > 0);
    }

    @Test
    public void noteProductRowIsReachedByScrollingAboveTheCommentBar() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("id", 3);
        Activity note = route("/club/renribex/info/THYInfoActivity", extras);
        RecyclerView list = note.findViewById(R.id.rv_content);
        // Waits until all three items exist and the third one is bound to a view holder.
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        // View type 2 at position 2 marks the product row.
        assertEquals(2, list.getAdapter().getItemViewType(2));
        View product = list.findViewHolderForAdapterPosition(2).itemView;
        NestedScrollView scroll = note.findViewById(R.id.scroll_view);
        // pictures that come late grow the page: scroll down again until the row is reached
        await(() -> {
            scroll.fullScroll(View.FOCUS_DOWN);
            return bounds(product).bottom <= note.getWindow().getDecorView().getHeight();
        });
        onScreen(note, product);
        // The product row must end above the comment bar's top edge, so the bar does not cover it.
        assertTrue(bounds(product).bottom <= bounds(note.findViewById(R.id.et_comment)).top);
    }

    @Test
    public void mallOrderDetailShowsTitleOnTopValuesBesideLabelsAndActionsAtTheBottom() {
        // Built directly rather than routed, with the order id passed as the string "9002".
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_id", "9002")).setup().get();
        TextView number = detail.findViewById(R.id.tv_order_num);
        // The detail loads asynchronously, and the order number showing "9002" marks that loading
        // is done.
        await(() -> "9002".contentEquals(number.getText()));
        assertEquals(0, bounds(detail.findViewById(R.id.rl_title)).top);
        leftOf(detail.findViewById(R.id.iv_back), detail.findViewById(R.id.tv_title));
        // The title bar must end above the wait-for-payment section, so the two do not overlap.
        assertTrue(bounds(detail.findViewById(R.id.rl_title)).bottom <= bounds(detail.findViewById(R.id.linear_order_wait_pay)).top);
        assertEquals("订单编号", ((TextView) detail.findViewById(R.id.tv_order_num_title)).getText().toString());
        leftOf(detail.findViewById(R.id.tv_order_num_title), number);
        leftOf(number, detail.findViewById(R.id.tv_order_num_copy));
        leftOf(detail.findViewById(R.id.tv_pre_pay_title), detail.findViewById(R.id.tv_order_total_price));
        // Each bottom action must be visible on the screen before its left-to-right order is
        // checked.
        for (int id : new int[]{R.id.tv_total_money_end, R.id.tv_cancel_order, R.id.tv_go_pay}) {
            onScreen(detail, detail.findViewById(id));
        }
        leftOf(detail.findViewById(R.id.tv_total_money_end), detail.findViewById(R.id.tv_cancel_order));
        leftOf(detail.findViewById(R.id.tv_cancel_order), detail.findViewById(R.id.tv_go_pay));
    }
}
