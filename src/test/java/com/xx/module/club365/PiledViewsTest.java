/*
 * Lays out several club screens under Robolectric with native graphics and checks that their views
 * neither overlap nor stack out of order. box gives a view's rectangle in screen coordinates.
 * apart checks that every view passed to it has a size and that no two of them intersect, testing
 * each pair once. below checks that one view starts at or under another's bottom edge. Each test
 * routes a screen and waits until the stub server's data is on it before reading any positions,
 * since views move once data fills them.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Club screens whose views lay on one another in a corner: each view now has a place of its own, where a user reads and
 * taps it. Native graphics measure the texts as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PiledViewsTest {

    /**
     * Runs once for the class, so every test here reads the same stub answers.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen coordinates let views with different parents, or inside a dialog, be compared
        // directly: a view at (0, 100) sized 50×30 gives Rect(0, 100, 50, 130).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Each view shows (has a size) and none lies over another. */
    private static void apart(View... views) {
        // Each pair is checked only once because j starts after i: with three views the pairs are
        // (0,1), (0,2) and (1,2).
        for (int i = 0; i < views.length; i++) {
            // The index in the message shows which argument failed, counting from 0 in the order
            // the views were passed.
            assertTrue("view " + i + " has no size", views[i].getWidth() > 0 && views[i].getHeight() > 0);
            for (int j = i + 1; j < views.length; j++) {
                // Rect.intersects needs a strict overlap, so views whose edges only touch still
                // count as apart.
                assertFalse("views " + i + " and " + j + " overlap: " + box(views[i]) + " " + box(views[j]),
                        Rect.intersects(box(views[i]), box(views[j])));
            }
        }
    }

    /** The lower view starts at or below the bottom of the upper one. */
    private static void below(View upper, View lower) {
        // Touching edges pass: a top equal to the upper view's bottom counts as below.
        assertTrue(box(lower) + " is not below " + box(upper), box(lower).top >= box(upper).bottom);
    }

    @Test
    public void courseBookingFormShowsItsCardFieldsCouponAndSubmitApart() {
        ActivityCourseInfoAppDto info = new ActivityCourseInfoAppDto();
        info.setId(71);
        info.setTitle("Lakeside yoga");
        info.setPrice("99");
        info.setBeginDateStr("2026-12-20 07:00");
        // Requiring the full name and the telephone gives the fields list rows to check, among
        // them "姓名".
        info.setBookRequired(Arrays.asList("FULL_NAME", "TELEPHONE"));
        Bundle extras = new Bundle();
        extras.putSerializable("data", info);
        Activity screen = Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
        TextView coupons = screen.findViewById(R.id.textLabel3);
        // Waiting for the coupon count means the server's answer has reached the form before any
        // positions are read.
        Screens.await(() -> "1张优惠券".contentEquals(coupons.getText()));
        // The toolbar's back view is included so the form's own views are checked against it too.
        View back = ((DefaultToolbar) screen.findViewById(R.id.toolbar)).getBackView();
        // All nine views are checked pairwise, which makes 36 overlap checks in one call.
        apart(back, screen.findViewById(R.id.textLabel2), screen.findViewById(R.id.textInfo), screen.findViewById(R.id.textExtra),
                screen.findViewById(R.id.layout_content), screen.findViewById(R.id.textLabel4), screen.findViewById(R.id.textLabel9),
                screen.findViewById(R.id.layout_right), screen.findViewById(R.id.inputField));
        // the 报名人 card and its fields lie between the activity card and the coupon row, on the screen
        View fields = screen.findViewById(R.id.recyclerView);
        below(screen.findViewById(R.id.imageFormIcon), fields);
        below(fields, screen.findViewById(R.id.layoutLeft));
        View name = Screens.text(fields, "姓名");
        assertNotNull(name);
        // getGlobalVisibleRect returns false when no part of the view is visible, so the name
        // field must show on screen.
        assertTrue(name.getGlobalVisibleRect(new Rect()));
        below(screen.findViewById(R.id.layoutLeft), screen.findViewById(R.id.layout_right));
    }

    @Test
    public void clockInHeaderSitsAboveTheBadgeGrid() {
        Activity screen = Screens.route("/club/clock/in/ClockInActivity", null);
        RecyclerView badges = screen.findViewById(R.id.recycler_list);
        // The badges are in a list of their own, and the wait for a first child means there is a
        // badge to measure against the header.
        Screens.await(() -> Screens.shows(screen, "Li Lei") && badges.getChildCount() > 0);
        apart(screen.findViewById(R.id.back_image), screen.findViewById(R.id.cover_image), screen.findViewById(R.id.left_icon),
                screen.findViewById(R.id.header_name), screen.findViewById(R.id.time_text));
        // Both the left icon and the time text must end at or above the first badge's top.
        below(screen.findViewById(R.id.left_icon), badges.getChildAt(0));
        below(screen.findViewById(R.id.time_text), badges.getChildAt(0));
    }

    @Test
    public void pointsHistoryAndExchangeShowTheirListsUnderTheTabs() {
        Bundle extras = new Bundle();
        extras.putInt("value", 120);
        Activity history = Screens.route("/club/integral/history/IntegralHistoryActivity", extras);
        // each tab's page loads on its own answer: wait for the first page's row, not another's
        Screens.await(() -> Screens.shows(history, "每日签到")
                && ((RecyclerView) history.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null);
        // The toolbar, title, tab bar and pager are checked in turn, each starting at or below the
        // one before it.
        below(history.findViewById(R.id.tabs_toolbar), history.findViewById(R.id.tabs_title));
        below(history.findViewById(R.id.tabs_title), history.findViewById(R.id.tabs_tab_layout));
        below(history.findViewById(R.id.tabs_tab_layout), history.findViewById(R.id.tabs_view_pager));
        View record = Screens.shown(history, R.id.recycler_view, 0);
        // The record's middle view is taken by position, as child 1 of the row.
        apart(record.findViewById(R.id.points_name), ((ViewGroup) record).getChildAt(1), record.findViewById(R.id.points_value));

        Activity exchange = Screens.route("/club/integral/exchange/IntegralExchangeActivity", null);
        ViewGroup pager = exchange.findViewById(R.id.pager);
        // Both pages must exist and each must have at least one row before their first rows are
        // compared.
        Screens.await(() -> Screens.shows(exchange, "咖啡券") && pager.getChildCount() == 2
                && ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getChildCount() > 0
                && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recyclerView)).getChildCount() > 0);
        below(exchange.findViewById(R.id.toolbar), exchange.findViewById(R.id.tabs));
        below(exchange.findViewById(R.id.tabs), pager);
        for (int page = 0; page < 2; page++) {
            // Every child of each page's first row is checked against every other child, however
            // many the row holds.
            ViewGroup row = (ViewGroup) ((RecyclerView) pager.getChildAt(page).findViewById(R.id.recyclerView)).getChildAt(0);
            View[] views = new View[row.getChildCount()];
            for (int i = 0; i < views.length; i++) {
                views[i] = row.getChildAt(i);
            }
            apart(views);
        }
        // hint_text is looked up across the whole screen and must read "查看".
        assertEquals("查看", ((TextView) exchange.findViewById(R.id.hint_text)).getText().toString());
    }

    @Test
    public void newsReviewAndPhotoRowsShowTheirTextsBesideTheirPictures() {
        Activity news = Screens.route("/club/news/list/NewsListActivity", null);
        // Two rows are expected: the stub's news page.
        Screens.await(() -> Screens.rows(news, R.id.recyclerView) == 2);
        View item = Screens.shown(news, R.id.recyclerView, 0);
        apart(item.findViewById(R.id.avatarImage), item.findViewById(R.id.countLabel), item.findViewById(R.id.nameLabel));

        Activity reviews = Screens.route("/club/review/list/ReviewListActivity", null);
        Screens.await(() -> Screens.rows(reviews, R.id.recycler_view) == 2);
        View review = Screens.shown(reviews, R.id.recycler_view, 0);
        // In the first review row, the caption sits under the background image and clear of the
        // avatar.
        below(review.findViewById(R.id.imageBackground), review.findViewById(R.id.textCaption));
        apart(review.findViewById(R.id.imageAvatar), review.findViewById(R.id.textCaption));
        // The second row uses another layout, with left_icon, an avatar and a name.
        View compact = Screens.shown(reviews, R.id.recycler_view, 1);
        apart(compact.findViewById(R.id.left_icon), compact.findViewById(R.id.avatar_image), compact.findViewById(R.id.name_text));

        Bundle extras = new Bundle();
        extras.putInt("id", 41);
        Activity info = Screens.route("/club/review/info/ReviewInfoActivity", extras);
        Screens.await(() -> Screens.rows(info, R.id.recycler_view) == 2);
        // Tapping the title on the review page opens the photo album, which is then taken from
        // Screens.started().
        info.findViewById(R.id.title_text).performClick();
        Activity album = Screens.started();
        // The album's first photo is awaited before its position is read.
        Screens.await(() -> ((RecyclerView) album.findViewById(R.id.recycler_view)).getChildCount() > 0);
        below(album.findViewById(R.id.qi), ((RecyclerView) album.findViewById(R.id.recycler_view)).getChildAt(0));
        // Outside edit mode the album's title_text, the control that downloads in the album test,
        // stays gone.
        assertEquals(View.GONE, album.findViewById(R.id.title_text).getVisibility());
    }

    @Test
    public void dreamFormAndGoodsTaskListPlaceTheirControls() {
        Activity dream = Screens.route("/club/dream/publish/DreamPublishActivity", null);
        // A width on the publish control shows that the form has been laid out.
        Screens.await(() -> dream.findViewById(R.id.count_text).getWidth() > 0);
        apart(dream.findViewById(R.id.title_text), dream.findViewById(R.id.price_text), dream.findViewById(R.id.count_text),
                dream.findViewById(R.id.edit_text), dream.findViewById(R.id.subtitle_text), dream.findViewById(R.id.check_box));
        // count_text must carry "发布" and title_text "取消", so these checks tie the ids to the words
        // a user reads.
        assertEquals("发布", ((TextView) dream.findViewById(R.id.count_text)).getText().toString());
        assertEquals("取消", ((TextView) dream.findViewById(R.id.title_text)).getText().toString());

        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        extras.putInt("id", 7);
        Activity goods = Screens.route("/club/integral/goods/list/IntegralGoodsListActivity", extras);
        Screens.await(() -> Screens.rows(goods, R.id.recyclerView) == 2);
        View row = Screens.shown(goods, R.id.recyclerView, 0);
        // The first goods row must start below the toolbar, not behind it.
        below(goods.findViewById(R.id.toolbar), row);
        // Six views of the row are checked pairwise, which makes 15 overlap checks.
        apart(row.findViewById(R.id.badgeIcon), row.findViewById(R.id.countLabel), row.findViewById(R.id.supportToggle),
                row.findViewById(R.id.avatarText), row.findViewById(R.id.supportAvatars), row.findViewById(R.id.decorIcon));
    }

    @Test
    public void prizePoolIsAPanelWithItsPrizesAndAWordedClose() {
        Activity home = Screens.route("/club/integral/home/IntegralHomeActivity", null);
        Screens.await(() -> Screens.shows(home, "完善资料"));
        home.findViewById(R.id.btn_prizes).performClick();
        // The prize dialog fills in later, so a prize text is awaited before its views are read.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一等奖") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(R.id.list_text);
        assertEquals("关闭", ((TextView) close).getText().toString());
        // The close word's parent must have a background drawn behind it.
        assertNotNull(((View) close.getParent()).getBackground());
        View prize = ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getChildAt(0);
        // The prize picture, the prize row's second child and the close word must not overlap.
        apart(prize.findViewById(R.id.prize_image), ((ViewGroup) prize).getChildAt(1), close);
        close.performClick();
        // Tapping "关闭" must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pointsGoodsPagesPlaceTheirViews() {
        Bundle coupon = new Bundle();
        coupon.putInt("id", 7);
        coupon.putInt("value", 120);
        Activity info = Screens.route("/club/integral/coupon/info/IntegralCouponInfoActivity", coupon);
        // The coupon page is ready once its points-and-value line shows.
        Screens.await(() -> Screens.shows(info, "30积分 价值¥12"));
        below(info.findViewById(R.id.banner), info.findViewById(R.id.home_title_text));
        apart(info.findViewById(R.id.home_title_text), info.findViewById(R.id.home_action_text), info.findViewById(R.id.title_label));

        Bundle goods = new Bundle();
        // The goods are built from JSON with Gson and passed as a parcelable under "info".
        goods.putParcelable("info", new Gson().fromJson("{\"id\": 8, \"name\": \"保温杯\", \"money\": 50, \"value\": 30, \"type\": \"GOODS\"}", PointsGoodsInfoAppDto.class));
        Activity exchange = Screens.route("/club/integral/exchange/goods/ExchangeGoodsActivity", goods);
        // The receiver line comes from the stub's address answer, so its presence shows the page
        // has loaded.
        Screens.await(() -> Screens.shows(exchange, "收货人：王芳"));
        below(exchange.findViewById(R.id.toolbar), exchange.findViewById(R.id.item_card));
        below(exchange.findViewById(R.id.item_card), exchange.findViewById(R.id.exchange_cover));
        // The cover, name, price, input and title label on the exchange page must each have a
        // place of their own.
        apart(exchange.findViewById(R.id.exchange_cover), exchange.findViewById(R.id.exchange_name), exchange.findViewById(R.id.exchange_price),
                exchange.findViewById(R.id.input_edit), exchange.findViewById(R.id.title_label));

        Activity result = Screens.route("/club/integral/exchange/result/ExchangeResultActivity", null);
        // The result page is ready once its points line shows.
        Screens.await(() -> Screens.shows(result, "积分 - 128.00"));
        below(result.findViewById(R.id.dialogToolbar), result.findViewById(R.id.textMessage));
        apart(result.findViewById(R.id.textMessage), result.findViewById(R.id.buttonPositive), result.findViewById(R.id.buttonNegative));
        // buttonNegative must hold "查看订单".
        assertEquals("查看订单", ((TextView) result.findViewById(R.id.buttonNegative)).getText().toString());
    }
}
