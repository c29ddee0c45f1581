/*
 * Drives the club food screens in Robolectric against the stub server, opening each through
 * Waits.route and polling with Waits.await until the asynchronous loads and clicks land. The tests
 * share the stub server's cart: a plus on the list is read back on a dish page, and the order test
 * expects the cart to be empty once booked. Request checks first take the size of
 * StubServer.requests() as a mark and count with Waits.requests only what is logged after it, so
 * calls made by earlier tests are not counted.
 */
package com.xx.module.community;

import static app.Placement.beside;
import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.g9.food.info.FoodInfoActivity;
import com.xx.module.community.g9.food.list.FoodListActivity;
import com.xx.module.community.g9.food.submit.FoodSubmitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.R;
import stub.server.StubServer;

/** The club (g9) food screens: the menu, a dish and the order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoodScreensTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Before
    public void routes() {
        // Run before every test so each route path used below resolves to its activity.
        Waits.loadRoutes();
    }

    @Test
    public void foodListLoadsTheCartAndTheClubsDishes() {
        // Mark taken before the screen opens, so the list and cart requests it fires are the only
        // ones counted.
        int since = StubServer.requests().size();
        FoodListActivity list = Waits.route("/community/g9/food/list/FoodListActivity", new Intent().putExtra("id", 5).putExtra("title", "Menu"));
        RecyclerView dishes = list.findViewById(R.id.recycler_view);
        await(() -> dishes.getAdapter().getItemCount() == 2);
        // Exactly one list request, carrying the club id 5 passed in the intent.
        assertEquals(1, requests(since, "POST /club/fendatra/list.app clubId=5"));
        assertTrue(requests(since, "POST /club/fendatra/car/get.app") > 0);
        list.findViewById(R.id.tv_subtitle).performClick();
        // The tapped control only starts an activity; the shadow application records that intent,
        // and it is read here rather than waiting for the screen.
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FoodSubmitActivity.class.getName(), submit.getComponent().getClassName());
    }

    /** A dish row in the list shows its count between − and +, as the dish page does. */
    @Test
    public void foodRowShowsMinusAndPlusBesideItsCount() {
        FoodListActivity list = Waits.route("/community/g9/food/list/FoodListActivity", new Intent().putExtra("id", 5));
        RecyclerView dishes = list.findViewById(R.id.recycler_view);
        // The holder is null until the adapter has data and the row is laid out, so this polls
        // until row 0 can be read.
        await(() -> dishes.findViewHolderForAdapterPosition(0) != null);
        View row = dishes.findViewHolderForAdapterPosition(0).itemView;
        beside(row.findViewById(R.id.icon_image), row.findViewById(R.id.primary_label));
        beside(row.findViewById(R.id.primary_label), row.findViewById(R.id.badge_image));
    }

    @Test
    public void cartCountAndTotalFollowPlusAndMinus() {
        FoodListActivity list = Waits.route("/community/g9/food/list/FoodListActivity", new Intent().putExtra("id", 5));
        RecyclerView dishes = list.findViewById(R.id.recycler_view);
        android.widget.TextView count = list.findViewById(R.id.tv_list_title);
        android.widget.TextView total = list.findViewById(R.id.tv_hint);
        // Both the list and the cart total must have loaded before the starting values are read.
        await(() -> dishes.getAdapter().getItemCount() == 2 && total.length() > 0);
        String counted = count.getText().toString();
        String paid = total.getText().toString();
        // Only the digits are kept, so a count title such as "已选菜品（3）" gives 3 and a total such as
        // "需支付：¥60" gives 60.
        int before = Integer.parseInt(counted.replaceAll("\\D", ""));
        int money = Integer.parseInt(paid.replaceAll("\\D", ""));
        // A fixed measure and layout binds the rows, so the holder at position 1 is not null when
        // its plus is clicked.
        dishes.measure(0, 0);
        dishes.layout(0, 0, 1080, 1920);
        dishes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.badge_image).performClick();
        // With the dish at row 1 at 25 each, one plus turns 3 selected and ¥60 due into "已选菜品（4）"
        // and "需支付：¥85".
        await(() -> count.getText().toString().equals("已选菜品（" + (before + 1) + "）") && total.getText().toString().equals("需支付：¥" + (money + 25)));
        // The dish page for id 92 reads its own count from the cart, so showing 1 means the plus
        // reached the stub server's cart.
        FoodInfoActivity noodles = Waits.route("/community/g9/food/info/FoodInfoActivity", new Intent().putExtra("id", 92));
        android.widget.TextView dishCount = noodles.findViewById(R.id.tv_home_title);
        await(() -> dishCount.getText().toString().equals("1"));
        // Laid out again before the second click, so row 1's holder is bound when its minus is
        // clicked.
        dishes.measure(0, 0);
        dishes.layout(0, 0, 1080, 1920);
        dishes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icon_image).performClick();
        // The minus must bring both texts back to the exact strings read at the start.
        await(() -> count.getText().toString().equals(counted) && total.getText().toString().equals(paid));
    }

    @Test
    public void foodInfoAddsTheDishToTheCart() {
        int since = StubServer.requests().size();
        FoodInfoActivity info = Waits.route("/community/g9/food/info/FoodInfoActivity", new Intent().putExtra("id", 91));
        // The add is tapped only after the dish's info request has been logged.
        await(() -> requests(since, "POST /club/fendatra/info.app id=91") > 0);
        info.findViewById(R.id.iv_cover).performClick();
        // Exactly one add request, with isAdd=true, for the dish shown.
        await(() -> requests(since, "POST /club/fendatra/car.app id=91&isAdd=true") == 1);
    }

    @Test
    public void foodOrderNeedsADateThenBooks() {
        FoodListActivity menu = Waits.route("/community/g9/food/list/FoodListActivity", new Intent().putExtra("id", 5));
        android.widget.TextView due = menu.findViewById(R.id.tv_hint);
        await(() -> due.length() > 0);
        // The digits of the selected count, kept as a string so they can be compared with the
        // order row's "共N件" text.
        String ordered = ((android.widget.TextView) menu.findViewById(R.id.tv_list_title)).getText().toString().replaceAll("\\D", "");
        // Only the label is removed, leaving the "¥" amount, which is later compared with "¥" plus
        // the payment price.
        String paid = due.getText().toString().replace("需支付：", "");
        assertTrue(Integer.parseInt(ordered) > 0);
        FoodSubmitActivity submit = Waits.route("/community/g9/food/submit/FoodSubmitActivity", new Intent().putExtra("price", "60"));
        // the time, - and + rows and 提交 are tall enough for a finger (they were 19-22dp words), 提交 whole on the screen
        for (int control : new int[] {R.id.tv_time, R.id.btn_minus, R.id.btn_plus, R.id.btn_submit}) {
            // Each control is checked with Placement.fingerSized.
            assertTrue(app.Placement.fingerSized(submit.findViewById(control)));
        }
        // Placement.onScreen is applied to the submit button, the control clicked next.
        app.Placement.onScreen(submit, submit.findViewById(R.id.btn_submit));
        int since = StubServer.requests().size();
        submit.findViewById(R.id.btn_submit).performClick();
        // Submitting with no date picked shows this toast; the mark taken just before lets the
        // later count include only the real booking.
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.tv_time).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // 09:30 turned on the picker books the whole hour, 09:00
        android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(R.id.scroll_view)).getChildAt(0);
        ((android.widget.DatePicker) content.getChildAt(0)).updateDate(2027, 0, 10);
        ((android.widget.TimePicker) content.getChildAt(1)).setHour(9);
        ((android.widget.TimePicker) content.getChildAt(1)).setMinute(30);
        // Confirming the picker only stores the chosen time; the booking is sent by the submit
        // click that follows.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !picker.isShowing());
        submit.findViewById(R.id.btn_submit).performClick();
        // GregorianCalendar counts months from 0, so month 0 matches updateDate's month 0 above,
        // and the minute is 0 because 09:30 books the whole hour.
        long whole = new java.util.GregorianCalendar(2027, 0, 10, 9, 0).getTimeInMillis();
        // The trailing "&" ends the match at the end of the beginTime value, so a longer number
        // that merely starts with these digits does not count.
        await(() -> requests(since, "POST /club/fendatra/car/order/save.app beginTime=" + whole + "&") == 1);
        // payment opens for the order placed, asking the cart's amount
        com.xx.common.entity.PaymentEntity payment = Waits.placed();
        // The payment's price plus "¥" must equal the amount the cart showed before ordering.
        assertEquals(paid, "¥" + payment.getPrice());
        // the ordered dishes leave the cart
        FoodListActivity list = Waits.route("/community/g9/food/list/FoodListActivity", new Intent().putExtra("id", 5));
        android.widget.TextView count = list.findViewById(R.id.tv_list_title);
        // Reopening the list reloads the cart, which must show zero selected after the order.
        await(() -> count.getText().toString().equals("已选菜品（0）"));
        // the order joins the user's orders with the cart's count and amount
        RecyclerView orders = Waits.route("/user/order/all/list/OrderAllListActivity", null).findViewById(R.id.listView);
        // The poll is a lambda, which may only capture effectively final locals, so the found
        // views and the row's text are carried out through a list and a one-element array.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        String[] shown = new String[1];
        // the list may load again, so the row is read in the pass that finds it
        await(() -> {
            found.clear();
            orders.measure(0, 0);
            // A tall layout binds many rows at once, so the club food order can be found among the
            // user's other orders.
            orders.layout(0, 0, 1000, 8000);
            orders.findViewsWithText(found, "俱乐部美食", View.FIND_VIEWS_WITH_TEXT);
            // findContainingItemView gives the list row that holds the found text, or null when
            // none is bound.
            View row = found.isEmpty() ? null : orders.findContainingItemView(found.get(0));
            shown[0] = row == null ? null : ((android.widget.TextView) row.findViewById(R.id.ol_tvCount)).getText() + " "
                    + ((android.widget.TextView) row.findViewById(R.id.ol_tvPrice)).getText();
            return row != null;
        });
        // The row reads "共" with the selected count and "件", then the amount, as "共3件 ¥60".
        assertEquals("共" + ordered + "件 " + paid, shown[0]);
        // its detail's 立即支付 pays that amount
        android.app.Activity order = Waits.route("/user/order/club/food/info/OrderFoodInfoActivity", new Intent().putExtra("id", payment.getId()));
        // Waits until the detail has loaded far enough to show the card with the pay action.
        await(() -> order.findViewById(R.id.card_second).isShown());
        com.xx.module.club365.Screens.tap(order, "立即支付");
        com.xx.common.entity.PaymentEntity again = org.robolectric.Shadows.shadowOf(order.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        // Paying from the order detail must open payment for the same order id and amount.
        assertEquals(payment.getId() + " " + paid, again.getId() + " ¥" + again.getPrice());
    }
}
