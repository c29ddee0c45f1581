/*
 * Opens club screens through Screens.route and checks where their views sit with Placement.apart
 * and below. Each test first waits with Screens.await for a text that comes from the screen's
 * answer, because rows, dialogs and day cells are only built once that answer is applied.
 * Screens.start runs once for the class before any test. The review card test is the exception: it
 * puts ReviewAdapter alone into a plain Activity, with no route and no answer to wait for. The
 * prize dialog test ends by settling a pending answer so that it cannot reach a later test's
 * screen.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.Placement.apart;
import static app.Placement.below;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.club.activity.list.ReviewAdapter;

/** Club screens whose views were drawn on top of each other in one corner: each now sits where a user reads and taps it. */
@RunWith(RobolectricTestRunner.class)
public class PlacedViewsScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void checkIn2ShowsItsBackPhaseCountdownCalendarAndDrawApart() {
        // Null extras: the check-in screen needs no bundle.
        Activity screen = Screens.route("/club/check/in/CheckInActivity2", null);
        // The draw button's text, with its count, only appears once the check-in answer has been
        // applied, so the header is checked after layout has its data.
        Screens.await(() -> Screens.shows(screen, "立即抽奖（2次）"));
        // The five header views go to one apart call, so the check covers each of them against the
        // others, not one fixed pair.
        apart(screen.findViewById(R.id.back_icon), screen.findViewById(R.id.count_text), screen.findViewById(R.id.date_text),
                screen.findViewById(R.id.refresh_layout), screen.findViewById(R.id.heading_text));
        // The first day row of the recycler exists only after the wait above, which is why it is
        // taken here and not earlier.
        View day = Screens.shown(screen, R.id.recycler_view, 0);
        apart(day.findViewById(R.id.remark_text), day.findViewById(R.id.left_icon), day.findViewById(R.id.right_icon),
                day.findViewById(R.id.name_text));
    }

    @Test
    public void listsSitUnderTheirToolbars() {
        Activity dreams = Screens.route("/club/dream/mine/DreamMineActivity", null);
        // A known wish from the answer is awaited so that the refresh layout is compared to the
        // toolbar once it holds rows.
        Screens.await(() -> Screens.shows(dreams, "Climb a mountain"));
        below(dreams.findViewById(R.id.toolbar), dreams.findViewById(R.id.refreshLayout));

        Bundle coupon = new Bundle();
        // The privilege list reads the coupon id from the "id" extra; the product name awaited
        // next marks that list as loaded before qi and rg are compared.
        coupon.putInt("id", 1);
        Activity privileges = Screens.route("/club/coupon/privilege/CouponPrivilegeListActivity", coupon);
        Screens.await(() -> Screens.shows(privileges, "有机大米5kg"));
        below(privileges.findViewById(R.id.qi), privileges.findViewById(R.id.rg));

        Bundle review = new Bundle();
        // Review 41 is the id that ReviewInfoPicturesTest and ReviewScreensTest also open; the
        // awaited 查看图册 text marks its info as loaded.
        review.putInt("id", 41);
        Activity info = Screens.route("/club/review/info/ReviewInfoActivity", review);
        Screens.await(() -> Screens.shows(info, "查看图册"));
        below(info.findViewById(R.id.toolbar), info.findViewById(R.id.recycler_view));
    }

    @Test
    public void bookingFormsSexRowOffersOneOfItsTwoWordsAndTheBirthdayRowAsksForTheDate() {
        ActivityCourseInfoAppDto course = new ActivityCourseInfoAppDto();
        course.setId(9);
        course.setTitle("Pottery morning");
        course.setPrice("0");
        // The form builds one row per bookRequired entry, so SEX and BIRTHDAY give the two rows
        // checked below.
        course.setBookRequired(Arrays.asList("SEX", "BIRTHDAY"));
        Bundle extras = new Bundle();
        // The course travels as the serializable "data" extra, so the form is driven only by this
        // object and not by a server answer.
        extras.putSerializable("data", course);
        Activity form = Screens.route("/club/active_course/order/ActiveOrderActivity", extras);
        // The radio buttons only exist once the 性别 row is built, so they are looked up after this
        // wait.
        Screens.await(() -> Screens.shows(form, "性别"));
        RadioButton male = (RadioButton) Screens.text(form.getWindow().getDecorView(), "男");
        RadioButton female = (RadioButton) Screens.text(form.getWindow().getDecorView(), "女");
        // The first word starts checked; clicking the second must move the check, which shows the
        // two buttons share one group.
        assertTrue(male.isChecked());
        female.performClick();
        assertTrue(female.isChecked());
        assertFalse(male.isChecked());
        apart(Screens.text(form.getWindow().getDecorView(), "性别"), male, female);

        View birthday = Screens.text(form.getWindow().getDecorView(), "生日");
        // The date field is found through the label's parent, so it must stay in the same row
        // container as 生日.
        TextView date = ((View) birthday.getParent()).findViewById(R.id.subtitle_text);
        // With no date picked the field shows only its hint.
        assertEquals("请选择生日", date.getHint().toString());
        apart(birthday, date);
    }

    @Test
    public void pointsMallsPrizeDialogHasItsConfirmAndCouponRowsTheirPictureBesideTheirTexts() {
        Activity screen = Screens.route("/club/integral/home/IntegralHomeActivity", null);
        // Waiting for the goods text alone could let the lottery click below run before the
        // balance arrives.
        Screens.await(() -> Screens.shows(screen, "价值¥12") && Screens.shows(screen, "120")); // the draw needs the balance
        // The coupon row is the parent of its name text; icon, name, price and cost are all
        // checked inside that one row.
        View row = (View) Screens.text(screen.getWindow().getDecorView(), "咖啡券").getParent();
        apart(row.findViewById(R.id.list_item_icon), row.findViewById(R.id.list_item_name), row.findViewById(R.id.list_item_price),
                Screens.text(row, "30积分"));

        // The prize dialog appears after the draw is answered, not at the click itself.
        screen.findViewById(R.id.btn_lottery).performClick();
        // The wait checks that a dialog exists and also that it carries the prize text, since the
        // latest dialog may be null or an older one until then.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.text(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜您获得\n10积分") != null);
        View prize = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View confirm = Screens.text(prize, "确定");
        assertNotNull(confirm);
        // Prize text, confirm button and picture must not cover one another inside the dialog.
        apart(Screens.text(prize, "恭喜您获得\n10积分"), confirm, prize.findViewById(R.id.detailImageTwo));
        confirm.performClick();
        // Confirming must close the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 确定 draws again: its answer is let in here, not on the next test's screen
        com.xx.module.community.Waits.settle();
    }

    @Test
    public void checkInAndClockInCellsShowTheirPictureAboveTheirWord() {
        Activity checkIn = Screens.route("/club/check/in/CheckInActivity", null);
        // the day cells come with sign/in/info.app, answered apart from the unlock list: wait for both
        Screens.await(() -> Screens.shows(checkIn, "Morning tea") && Screens.text(checkIn.getWindow().getDecorView(), "1") != null);
        // The day cell is the parent of the text "1"; its picture must sit above its word.
        View day = (View) Screens.text(checkIn.getWindow().getDecorView(), "1").getParent();
        below(day.findViewById(R.id.center_image), day.findViewById(R.id.label_text));

        Activity clockIn = Screens.route("/club/clock/in/ClockInActivity", null);
        Screens.await(() -> Screens.shows(clockIn, "打卡"));
        // The clock-in badge is the parent of its 打卡 text, and its avatar must sit above its name.
        View badge = (View) Screens.text(clockIn.getWindow().getDecorView(), "打卡").getParent();
        below(badge.findViewById(R.id.profile_avatar), badge.findViewById(R.id.profile_name));
    }

    @Test
    public void homesReviewCardShowsItsTitleAndLogoUnderItsPicture() {
        ActivityReviewAppDto review = new ActivityReviewAppDto();
        review.setId(1);
        review.setTitle("Lakeside yoga review");
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).create();
        Activity home = host.get();
        RecyclerView reviews = new RecyclerView(home);
        // A horizontal list holding a single review is enough to lay out one card.
        reviews.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        reviews.setAdapter(new ReviewAdapter(home, new ArrayList<>(Collections.singletonList(review))));
        home.setContentView(reviews);
        // Starting, resuming and making the host visible attaches the window, so the list can lay
        // out its card; until then it has no child to read.
        host.start().resume().visible();
        // Exactly one card is expected, because the adapter was given one review.
        Screens.await(() -> reviews.getChildCount() == 1);
        View card = reviews.getChildAt(0);
        TextView title = card.findViewById(R.id.more_text);
        assertEquals("Lakeside yoga review", title.getText().toString());
        // The head image must sit above both the title and the poster, while the poster and the
        // title must not overlap.
        below(card.findViewById(R.id.head_image), title);
        below(card.findViewById(R.id.head_image), card.findViewById(R.id.poster_image));
        apart(card.findViewById(R.id.poster_image), title);
    }
}
