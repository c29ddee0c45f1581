/*
 * Robolectric tests of the privilege detail, buy and comment screens, run against StubServer,
 * whose request log each test reads to check what a screen sent. Screens are opened by route path
 * through TravelScreensTest.open. Each answer is awaited with TravelScreensTest.idleUntil or
 * RestaurantScreensTest.lastRequest, which advance the main looper; the asserts after those waits
 * repeat the condition because the waits return quietly on timeout. tapCoupon drives the buy
 * screen's coupon sheet, and commentSheet opens the detail's comment sheet for the last two tests.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeScreensTest {

    @BeforeClass
    public static void server() {
        // Shares TravelScreensTest's class setup, which sets java.vm.name to Dalvik and starts
        // StubServer before any test here runs.
        TravelScreensTest.server();
    }

    /**
     * Reads a TextView's text by id; a view of another type at that id fails with
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void infoShowsThePrivilegeAndAddsItToTheFavourites() throws Exception {
        // The id extra is the privilege the screen asks for, and the info.app request must carry
        // it as id=21.
        PrivilegeInfoActivity screen = TravelScreensTest.open("/privilege/info/PrivilegeInfoActivity", PrivilegeInfoActivity.class, new Intent().putExtra("id", 21));
        // lastRequest returns the last logged line with that prefix, so this holds only while no
        // later info.app line is in the log.
        assertEquals("POST /privilege/service/info.app id=21", RestaurantScreensTest.lastRequest("POST /privilege/service/info.app"));
        // Waits until the answer has been bound; the equality asserts below report the failure if
        // this wait timed out.
        TravelScreensTest.idleUntil(() -> text(screen, R.id.tv_price).length() > 0);
        assertEquals("会员价：¥300", text(screen, R.id.tv_price));
        // 1500 likes are shortened to thousands.
        assertEquals("1k+", text(screen, R.id.tv_like));
        assertEquals("满300减50", text(screen, R.id.tv_coupon));
        screen.findViewById(R.id.tv_favorite).performClick();
        // The favourite request names the type PRIVILEGE_SERVICE and passes the opened id as
        // sourceId.
        assertEquals("POST /favorite/save.app type=PRIVILEGE_SERVICE&sourceId=21", RestaurantScreensTest.lastRequest("POST /favorite/save.app"));
        // The answer may still be on its way when the request is logged.
        TravelScreensTest.idleUntil(() -> "已收藏".equals(text(screen, R.id.tv_favorite)));
        assertEquals("已收藏", text(screen, R.id.tv_favorite));
        // Without items to pick, buying goes straight to the buy screen with the loaded privilege.
        screen.findViewById(R.id.tv_buy).performClick();
        // nextStarted polls until the screen has started an activity and takes that intent off
        // Robolectric's queue.
        Intent buy = TravelScreensTest.nextStarted();
        assertEquals(PrivilegeBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The loaded privilege travels as the parcelable info extra, and its id must match the one
        // opened.
        assertEquals(21, ((PrivilegeServiceAppDto) buy.getParcelableExtra("info")).getId());

        // Another row's privilege shows its own price and favourite.
        PrivilegeInfoActivity golf = TravelScreensTest.open("/privilege/info/PrivilegeInfoActivity", PrivilegeInfoActivity.class, new Intent().putExtra("id", 44));
        // the earlier screen's request is logged already: wait for this one's
        TravelScreensTest.idleUntil(() -> StubServer.requests().contains("POST /privilege/service/info.app id=44"));
        assertEquals("POST /privilege/service/info.app id=44", RestaurantScreensTest.lastRequest("POST /privilege/service/info.app"));
        TravelScreensTest.idleUntil(() -> text(golf, R.id.tv_price).length() > 0);
        // For 44 the price label has a different prefix from 21's, and the favourite shows 已收藏
        // with no tap made on this screen.
        assertEquals("补贴价：¥299", text(golf, R.id.tv_price));
        assertEquals("已收藏", text(golf, R.id.tv_favorite));
    }

    @Test
    public void buyTakesTheSelectedCouponOffThenOrdersAndOpensPayment() throws Exception {
        // Only id, name and price are set on the privilege handed to the buy screen.
        PrivilegeServiceAppDto info = new PrivilegeServiceAppDto();
        info.setId(21);
        info.setName("高尔夫体验课");
        info.setPrice("300");
        PrivilegeBuyActivity screen = TravelScreensTest.open("/privilege/buy/PrivilegeBuyActivity", PrivilegeBuyActivity.class, new Intent().putExtra("info", info));
        // Opening the buy screen asks for the coupons of id 21 and then the card balance.
        assertEquals("POST /privilege/service/order/coupon.app id=21", RestaurantScreensTest.lastRequest("POST /privilege/service/order/coupon.app"));
        // Only waits for the balance request to be logged and handled; its line is not checked.
        RestaurantScreensTest.lastRequest("POST /user/card/money.app");
        // ¥250 is ¥300 less the ¥50 of 满300减50, which is applied before any tap.
        TravelScreensTest.idleUntil(() -> "¥250".equals(text(screen, R.id.tv_price)));
        assertEquals("¥250", text(screen, R.id.tv_price));
        // the stacking coupon taken too: ¥300 less ¥50 and ¥20
        tapCoupon(screen, 1);
        TravelScreensTest.idleUntil(() -> "¥230".equals(text(screen, R.id.tv_price)));
        // 满300减50 unticked again: the order goes without it
        tapCoupon(screen, 0);
        // ¥280 is ¥300 less only the ¥20 stacking coupon once row 0 is unticked.
        TravelScreensTest.idleUntil(() -> "¥280".equals(text(screen, R.id.tv_price)));
        screen.findViewById(R.id.tv_buy).performClick();
        // With the name, phone and number fields empty, the tap only shows this toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) screen.findViewById(R.id.et_number)).setText("2");
        screen.findViewById(R.id.tv_buy).performClick();
        String order = RestaurantScreensTest.lastRequest("POST /privilege/service/order/save.app");
        // The body carries the stacking coupon as superpositionCouponId=32 and the number field as
        // age, with useGiftCard=false.
        assertEquals("POST /privilege/service/order/save.app id=21&userName=%E6%9D%8E%E5%9B%9B&telphone=13900000000&age=2&isBoy=true&address=&useGiftCard=false&superpositionCouponId=32", order);
        // The payment screen gets a PaymentEntity whose from is 2 here and whose price is the ¥280
        // total as a bare number.
        Intent payment = TravelScreensTest.nextStarted();
        PaymentEntity entity = payment.getParcelableExtra("payment");
        assertEquals(2, entity.getFrom());
        assertEquals("280", entity.getPrice());
        // The buy screen finishes once the order has been placed.
        assertTrue(screen.isFinishing());
        // payment and the detail have the new order
        android.app.Activity detail = TravelScreensTest.open("/user/order/privilege/info/OrderPrivilegeInfoActivity",
                com.xx.module.user_center.order_privilege_info.OrderPrivilegeInfoActivity.class, new Intent().putExtra("id", (int) entity.getId()));
        // The entity's id is the new order's id; waiting on the name row makes sure the detail's
        // answer has arrived before its other fields are read.
        TravelScreensTest.idleUntil(() -> "李四".equals(RestaurantScreensTest.value(detail, "姓名")));
        assertEquals("高尔夫体验课", text(detail, R.id.productName));
        assertEquals("¥280", text(detail, R.id.moneyText));
        // The detail lists the ¥20 stacking coupon as the reduction.
        assertEquals("-¥20", text(detail, R.id.couponText));
        // ordersShow opens the PRIVILEGE_SERVICE order list and waits for a row containing the
        // text.
        assertTrue(RestaurantScreensTest.ordersShow("PRIVILEGE_SERVICE", "高尔夫体验课"));
        assertTrue(RestaurantScreensTest.ordersShow("PRIVILEGE_SERVICE", "¥280"));

        // a ¥199 service is offered the stacking coupon alone, no 满300减50
        info.setId(41);
        // The same dto is sent again with another id and a price under ¥300.
        info.setPrice("199");
        PrivilegeBuyActivity spa = TravelScreensTest.open("/privilege/buy/PrivilegeBuyActivity", PrivilegeBuyActivity.class, new Intent().putExtra("info", info));
        // Waits for the coupon count, then the price shows ¥199, the price set on the dto.
        TravelScreensTest.idleUntil(() -> "1张优惠券".equals(text(spa, R.id.tv_coupon_count)));
        assertEquals("1张优惠券", text(spa, R.id.tv_coupon_count));
        assertEquals("¥199", text(spa, R.id.tv_price));
    }

    /** Opens the buy screen's coupon sheet, taps that row and closes the sheet. */
    private static void tapCoupon(PrivilegeBuyActivity screen, int row) throws InterruptedException {
        // The sheet opens as a DialogFragment tagged coupon in the screen's fragment manager.
        screen.findViewById(R.id.ll_coupon).performClick();
        TravelScreensTest.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("coupon") != null);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("coupon");
        RecyclerView coupons = sheet.getView().findViewById(R.id.recycler_view);
        // measure and layout give the list a 1000×2000 size so it creates row views; without them
        // getChildAt would have no row to tap.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1000, 2000);
        // Rows count from the top: in the buy test, 0 is 满300减50 and 1 the stacking coupon.
        coupons.getChildAt(row).performClick();
        sheet.dismiss();
        // Waiting until the tag is gone keeps a later tapCoupon from finding this closing sheet
        // instead of a new one.
        TravelScreensTest.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("coupon") == null);
    }

    /** Service 21's page with its comment sheet opened. */
    private static View commentSheet() throws Exception {
        PrivilegeInfoActivity screen = TravelScreensTest.open("/privilege/info/PrivilegeInfoActivity", PrivilegeInfoActivity.class, new Intent().putExtra("id", 21));
        // Waits for the info request so the page is loaded before its bottom bar is checked.
        RestaurantScreensTest.lastRequest("POST /privilege/service/info.app");
        // Each of the four bottom-bar controls must pass app.Placement.fingerSized before the
        // comment sheet is opened.
        for (int id : new int[] {R.id.iv_chat, R.id.tv_like, R.id.tv_favorite, R.id.tv_comment}) assertTrue("the bottom bar's controls are finger-sized", app.Placement.fingerSized(screen.findViewById(id)));
        screen.findViewById(R.id.tv_comment).performClick();
        TravelScreensTest.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("comment") != null);
        // Returns the dialog's decor view so the sheet's views can be searched like a window's.
        View sheet = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("comment")).getDialog().getWindow().getDecorView();
        return sheet;
    }

    @Test
    public void aSentCommentShowsInTheComments() throws Exception {
        View sheet = commentSheet();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // before is read only after the first comments arrive, so it is at least 1.
        TravelScreensTest.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        TextView count = sheet.findViewById(R.id.comment_count);
        // The label is the row count followed by 条, e.g. 3 rows show 3条.
        assertEquals(before + "条", count.getText().toString());
        ((EditText) sheet.findViewById(R.id.input)).setText("场地很安静");
        sheet.findViewById(R.id.submit).performClick();
        // The sent comment must show up as exactly one more row.
        TravelScreensTest.idleUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // the count follows the comments shown
        assertEquals((before + 1) + "条", count.getText().toString());
        ArrayList<View> sent = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the comment, so a match shows it
        // was rendered in the sheet.
        sheet.findViewsWithText(sent, "场地很安静", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!sent.isEmpty());
    }

    @Test
    public void infoCommentIsReported() throws Exception {
        View sheet = commentSheet();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // Waits for the first row to be bound, not only counted, since its report control is
        // tapped next.
        TravelScreensTest.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        int before = list.getAdapter().getItemCount();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.report_view).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // The message asks 确定举报…; the button comes after it.
        confirm.get(confirm.size() - 1).performClick();
        // The success toast comes after the report answer; the request names comment id 41, and
        // the count label drops by one.
        TravelScreensTest.idleUntil(() -> "已举报成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("POST /v1/privilege/comment/report.app id=41", RestaurantScreensTest.lastRequest("POST /v1/privilege/comment/report.app"));
        assertEquals((before - 1) + "条", ((TextView) sheet.findViewById(R.id.comment_count)).getText().toString());
    }
}
