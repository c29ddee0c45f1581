/*
 * Robolectric tests for the coupon, invoice and message list screens. Each screen is opened by
 * class or by route path, the test waits for server data, and then it taps rows or controls.
 * Outcomes are checked in three ways: the request log read through Screens.request, which gives a
 * logged request as its method, path and form body; the next activity that Robolectric records as
 * started; and view text, visibility and Placement bounds. Several tests measure and lay out a
 * RecyclerView at 1080 by 1920 themselves, so that findViewHolderForAdapterPosition(0) returns a
 * holder. Two private helpers find a tab's fragment view and tap a control by its word.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.coupon_list.CouponListActivity;
import com.xx.module.user_center.invoice.history.InvoiceHistoryActivity;
import com.xx.module.user_center.invoice.info.InvoiceInfoActivity;
import com.xx.module.user_center.message.MessageActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void couponListExchangesTheTappedCoupon() {
        CouponListActivity screen = Screens.open(CouponListActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        // measure(0, 0) passes an unspecified measure spec. The fixed 1080 by 1920 layout that
        // follows places the rows, so position 0 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        Screens.waitFor(() -> Screens.request("POST /coupon/use.app") != null);
        // The exact body ties the request to the first row's coupon: id 41 with type REDUCTION.
        assertEquals("POST /coupon/use.app id=41&type=REDUCTION", Screens.request("POST /coupon/use.app"));
    }

    @Test
    public void myCouponsOpenTheCouponCentreWhichReceivesTheTappedCoupon() {
        android.app.Activity mine = Screens.route("/user/mine/coupon/list/MineCouponListActivity", null);
        // 折扣券 must show in the activity first. Then the other coupon is awaited inside its own
        // tab's fragment view.
        Screens.waitFor(() -> Screens.shows(mine, "折扣券"));
        // each tab lists its own coupons: the usable one, and the one past its date
        Screens.waitFor(() -> Screens.shows(tab(mine, app.coupon.list.secondary.SecondaryCouponFragment.class), "满减券"));
        assertFalse(Screens.shows(tab(mine, app.coupon.list.primary.PrimaryCouponFragment.class), "满减券"));
        assertFalse(Screens.shows(tab(mine, app.coupon.list.secondary.SecondaryCouponFragment.class), "折扣券"));
        mine.findViewById(R.id.tv_edit).performClick();
        // Robolectric only records the intent that tv_edit starts. The test builds
        // CouponReceiveActivity from that intent and runs its lifecycle through setup().
        android.content.Intent next = org.robolectric.Shadows.shadowOf(mine.getApplication()).getNextStartedActivity();
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.xx.module.user_center.coupon2.receive.CouponReceiveActivity.class, next).setup().get();
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(screen, "新人礼券"));
        // The row is reached through its data binding, so the test can click actionButton and poll
        // the bound item's isReceive().
        app.ui.binding5.AppListItemBinding2 row = androidx.databinding.DataBindingUtil
                .getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        row.actionButton.performClick();
        Screens.waitFor(() -> row.getAppInfo().isReceive());
        assertEquals("POST /v2/coupon/receive.app id=51", Screens.request("POST /v2/coupon/receive.app"));
        // The list is laid out again so that the claimed row is on screen before its new text
        // 查看可用商品 is checked.
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(screen, "查看可用商品"));
    }

    @Test
    public void invoiceHistoryShowsTheIssuedInvoices() {
        InvoiceHistoryActivity screen = Screens.open(InvoiceHistoryActivity.class, null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        // The first page asks for ten entries, with apply=true.
        assertEquals("POST /invoice/list.app pageNo=1&pageSize=10&apply=true", Screens.request("POST /invoice/list.app"));
        // the issued invoice, not the one still to apply for
        Screens.waitFor(() -> Screens.shows(screen, "龙井茶礼盒"));
        assertFalse(Screens.shows(screen, "年度会员卡"));
        // the row shows each of its fields whole on the screen, in the list that fills the screen under the toolbar
        Screens.waitFor(() -> list.getChildCount() == 1);
        app.Placement.below(screen.findViewById(R.id.toolbar), list);
        // The list's bottom must equal the content view's bottom, so the list reaches the window's
        // content edge.
        assertEquals(app.Placement.bounds(screen.findViewById(android.R.id.content)).bottom, app.Placement.bounds(list).bottom);
        for (int field : new int[] {R.id.attrText, R.id.count_text, R.id.moneyText, R.id.name_text, R.id.numText, R.id.total_text}) {
            app.Placement.whole(list.getChildAt(0).findViewById(field));
        }
    }

    @Test
    public void invoiceHistoryRowTappedAsAnEmptyPageArrivesOpensNothing() {
        InvoiceHistoryActivity screen = Screens.route("/user/invoice/history/list/InvoiceHistoryActivity", null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row view is taken before the refresh, so the tap lands on a row whose adapter data
        // has just been emptied.
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // a refresh comes back empty, and the row is tapped before the list lays out again
        screen.createContract().onLoaded(true, new java.util.ArrayList<>());
        row.performClick();
        // assertNull proves that the tap on the stale row started no activity.
        assertNull(org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity());
    }

    /**
     * Returns the view of the first attached fragment that is an instance of page, or null when
     * there is none.
     */
    private static android.view.View tab(android.app.Activity screen, Class<?> page) {
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void messageListShowsTheMessagesAndMarksTheTappedOneRead() {
        MessageActivity screen = Screens.route("/user/message/list/MessageActivity", null);
        RecyclerView list = Screens.list(screen);
        // Each message takes a row of its own height, so both are laid out on the screen.
        Screens.waitFor(() -> list.getChildCount() == 2);
        assertTrue(Screens.shows(screen, "您的订单已发货") && Screens.shows(screen, "会员积分到账"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> Screens.request("POST /message/read.app") != null);
        // This is only a contains check: the read request must include 11 somewhere in it.
        assertTrue(Screens.request("POST /message/read.app").contains("11"));
    }

    @Test
    public void invoiceListShowsTheInvoicesAndOpensTheWaitingOnesForm() {
        android.app.Activity screen = Screens.route("/user/invoice/list/InvoiceActivity", null);
        RecyclerView list = Screens.list(screen);
        // Both one adapter row and one laid-out child are required, so the checks below read a row
        // that is already on screen.
        Screens.waitFor(() -> Screens.rows(list) == 1 && list.getChildCount() == 1);
        // This list shows 年度会员卡 and not 龙井茶礼盒, the reverse of what the history screen shows.
        assertTrue(Screens.shows(screen, "年度会员卡") && !Screens.shows(screen, "龙井茶礼盒"));
        // the row shows each of its fields whole on the screen, in the list under the toolbar
        app.Placement.below(screen.findViewById(R.id.toolbar), list);
        assertEquals(app.Placement.bounds(screen.findViewById(android.R.id.content)).bottom, app.Placement.bounds(list).bottom);
        for (int field : new int[] {R.id.numText, R.id.statusButton, R.id.name_text, R.id.count_text, R.id.attrText, R.id.moneyText, R.id.total_text}) {
            app.Placement.whole(list.getChildAt(0).findViewById(field));
        }
        // statusButton on the row must start InvoiceInfoActivity for invoice 21. The intent is
        // only read here, not launched.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusButton).performClick();
        android.content.Intent form = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(InvoiceInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(21, form.getIntExtra("id", 0));
        // 开票历史 is tapped through tap(), so it must also be finger-sized and on screen.
        tap(screen, "开票历史");
        assertEquals(InvoiceHistoryActivity.class.getName(), org.robolectric.Shadows.shadowOf(screen.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void invoiceListRowOfAnInvoiceWithoutImagesShowsItsGoodsAfterAnInvoiceOfMany() {
        android.app.Activity screen = Screens.route("/user/invoice/list/InvoiceActivity", null);
        com.xx.common.entity.InvoiceAppDto many = new com.xx.common.entity.InvoiceAppDto();
        many.setName("年度会员卡");
        many.setListImages(java.util.Arrays.asList("a.png", "b.png"));
        many.setStatus("WAIT");
        com.xx.common.entity.InvoiceAppDto single = new com.xx.common.entity.InvoiceAppDto();
        single.setName("龙井茶礼盒");
        single.setStatus("WAIT");
        // The adapter is built directly with two invoices, one with two images and one with no
        // image list, so the test can drive binding by hand.
        invoice.list.InvoiceListAdapter adapter = new invoice.list.InvoiceListAdapter(screen, java.util.Arrays.asList(many, single));
        invoice.list.InvoiceListAdapter.InvoiceViewHolder row = adapter.onCreateViewHolder(Screens.list(screen), 0);
        adapter.onBindViewHolder(row, 0);
        // the same row, recycled for the invoice that has no image list
        adapter.onBindViewHolder(row, 1);
        android.widget.TextView name = row.itemView.findViewById(R.id.name_text);
        // After the rebind the name must be visible and show the second invoice, so nothing from
        // the first binding may carry over.
        assertEquals(android.view.View.VISIBLE, name.getVisibility());
        assertEquals("龙井茶礼盒", name.getText().toString());
    }

    @Test
    public void invoiceFormAsksACompanyForItsTaxNumberThenSubmitsTheRequest() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 22);
        InvoiceInfoActivity screen = Screens.route("/user/invoice/info/InvoiceInfoActivity", extras);
        ((android.widget.EditText) screen.findViewById(R.id.code_input)).setText("示例科技有限公司");
        ((android.widget.EditText) screen.findViewById(R.id.email_input)).setText("a@example.com");
        ((android.widget.EditText) screen.findViewById(R.id.address_input)).setText("13800000000");
        // option_one_button followed by label_ten, with no tax number given, must toast the exact
        // invoice_tax_empty_error string resource.
        screen.findViewById(R.id.option_one_button).performClick();
        screen.findViewById(R.id.label_ten).performClick();
        assertEquals(screen.getString(R.string.invoice_tax_empty_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After option_two_button the same fields are submitted. The screen must finish, and the
        // request must begin with id 22 and isPersonal=true.
        screen.findViewById(R.id.option_two_button).performClick();
        tap(screen, "提交");
        Screens.waitFor(screen::isFinishing);
        assertTrue(Screens.request("POST /invoice/set/info.app").startsWith("POST /invoice/set/info.app id=22&isPersonal=true"));
    }

    /** Taps the control that shows the word, as a finger would: whole on the screen and 40dp tall (提交 had no height, 开票历史 was hidden). */
    private static void tap(android.app.Activity screen, String word) {
        // The control is looked up by its text anywhere under the decor view, through the club365
        // Screens helper.
        android.view.View control = com.xx.module.club365.Screens.text(screen.getWindow().getDecorView(), word);
        // The word is the failure message. The null check comes first, so fingerSized is never
        // called on null.
        assertTrue(word, control != null && app.Placement.fingerSized(control));
        app.Placement.onScreen(screen, control);
        control.performClick();
    }

    @Test
    public void invoiceFormShowsTheSubmittedInvoice() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 22);
        // With submit set to true the form loads the stored invoice. The test waits for code_input
        // to fill, then checks that the info request went for id 22.
        extras.putBoolean("submit", true);
        InvoiceInfoActivity screen = Screens.route("/user/invoice/info/InvoiceInfoActivity", extras);
        android.widget.EditText header = screen.findViewById(R.id.code_input);
        Screens.waitFor(() -> header.getText().length() > 0);
        assertEquals("示例科技有限公司", header.getText().toString());
        assertEquals("POST /invoice/info.app id=22", Screens.request("POST /invoice/info.app"));
    }
}
