/*
 * Robolectric tests for the order screens: detail screens of each order kind, the all-orders and
 * per-type lists, goods returns, delivery tracking and payment hand-offs. Screens are opened by
 * class or by route, mostly with id 501, and the tests wait until the server's order text shows.
 * Many tests then replace the loaded order by calling the screen's createContract() callbacks with
 * an OrderAppDto parsed by Gson, to reach states such as PAY_WAIT or SIGNED. Results are checked
 * in the request log, in toasts and dialogs, and in the intent Robolectric records as started
 * next; tests clear that record first when an earlier start could still be queued. The goods-list
 * tests share the static opened count, which goodsOrders() must set before page() reads it.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.xx.module.user_center.order_active_info.OrderActiveInfoActivity;
import com.xx.module.user_center.order_list.OrderListActivity;
import com.xx.module.user_center.order_airport_info.OrderAirportInfoActivity;
import com.xx.module.user_center.order_club.field.OrderFieldInfoActivity;
import com.xx.module.user_center.order_club.food.OrderFoodInfoActivity;
import com.xx.module.user_center.order_club.room.OrderRoomInfoActivity;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity;
import com.xx.module.user_center.order_goods_return.info.OrderGoodsReturnInfoActivity;
import com.xx.module.user_center.order_goods_return.submit.OrderGoodsReturnSubmitActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.ReasonPickerDialog;
import com.xx.module.user_center.order_privilege_info.OrderPrivilegeInfoActivity;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void otherOrderDetailsShowTheServersOrder() {
        // Each detail is opened with id 501 and must show the order's text. The airport and food
        // screens are checked for their own texts, 北京-上海 and 宫保鸡丁, instead.
        show(OrderRoomInfoActivity.class, "云杉会员礼包");
        android.app.Activity privilege = show(OrderPrivilegeInfoActivity.class, "云杉会员礼包");
        // barOnTop takes the opened screen and its bar's id, which differs by screen: title_bar on
        // some, toolbar on others.
        barOnTop(show(OrderFieldInfoActivity.class, "云杉会员礼包"), R.id.title_bar);
        barOnTop(show(OrderAirportInfoActivity.class, "北京-上海"), R.id.toolbar);
        show(OrderFoodInfoActivity.class, "宫保鸡丁");
        android.app.Activity hotel = show(OrderHotelInfoActivity.class, "云杉会员礼包");
        barOnTop(show(OrderActiveInfoActivity.class, "云杉会员礼包"), R.id.toolbar);
        show(OrderRestaurantInfoActivity.class, "云杉会员礼包");
        // The club active detail is opened by its route rather than by class. Its bar is checked
        // together with the others at the end.
        android.app.Activity club = order501("/user/order/club/active/info/OrderActiveInfoActivity", "云杉会员礼包");
        barOnTop(privilege, R.id.toolbar);
        barOnTop(hotel, R.id.title_bar);
        barOnTop(club, R.id.toolbar);
    }

    /** The screen's bar shows whole at the window's top. */
    private static void barOnTop(android.app.Activity screen, int bar) {
        // whole is checked first, and then a top of exactly 0 pins the bar to the window's top
        // edge.
        app.Placement.whole(screen.findViewById(bar));
        assertEquals(0, app.Placement.bounds(screen.findViewById(bar)).top);
    }

    @Test
    public void orderDetailsShowTheFailureReasonWhenItsNoticeIsTapped() {
        // Each detail screen has its own notice view id. failReason opens the screen with no
        // extras and taps that view.
        failReason(OrderHotelInfoActivity.class, R.id.failReasonButton);
        failReason(OrderPrivilegeInfoActivity.class, R.id.failedText);
        failReason(OrderRoomInfoActivity.class, R.id.failLayout);
        failReason(OrderFoodInfoActivity.class, R.id.failLayout);
        failReason(com.xx.module.user_center.order_club.activity.OrderActiveInfoActivity.class, R.id.failNoticeView);
        // a field order whose booking failed shows 失败原因, and a tap on it tells the reason
        OrderFieldInfoActivity field = Screens.open(OrderFieldInfoActivity.class, null);
        // The field screen is handed a VERIFY_FAIL order with a failMsg directly, and the dialog
        // raised by the tap must show that message.
        field.createContract().onInfoLoaded(new com.google.gson.Gson().fromJson("{\"status\": \"VERIFY_FAIL\", \"failMsg\": \"场地维修\"}",
                com.xx.common.entity.OrderAppDto.class));
        // This tap uses the club365 Screens helper, which finds the control by its text.
        com.xx.module.club365.Screens.tap(field, "失败原因");
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "场地维修"));
    }

    @Test
    public void orderDetailsOpenTheirProductWhenItIsTapped() {
        // Privilege order 501 opens PrivilegeInfoActivity through product_info, and the club
        // active order opens ActiveInfoActivity through cl_product. Both intents must carry id 9.
        product(order501("/user/order/privilege/info/OrderPrivilegeInfoActivity", "云杉会员礼包"), R.id.product_info, "com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity");
        product(order501("/user/order/club/active/info/OrderActiveInfoActivity", "云杉会员礼包"), R.id.cl_product, "com.xx.module.community.g9.active.info.ActiveInfoActivity");
    }

    private static void product(android.app.Activity screen, int card, String target) {
        // Clearing first means the intent read after the click is the one this click started, not
        // one queued when the screen opened.
        org.robolectric.Shadows.shadowOf(screen.getApplication()).clearNextStartedActivities();
        screen.findViewById(card).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(target, opened.getComponent().getClassName());
        // The opened intent carries id 9, which is distinct from the order id 501 used to open the
        // screen.
        assertEquals(9, opened.getIntExtra("id", 0));
    }

    private static void failReason(Class<? extends android.app.Activity> detail, int notice) {
        android.app.Activity screen = Screens.open(detail, null);
        // The dialog showing before the tap is kept, so a dialog left over from an earlier screen
        // cannot pass the check.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(notice).performClick();
        // The activity's class name is the failure message, so a failure names the screen whose
        // notice raised no new MessageDialog.
        assertTrue(detail.getName(), ShadowDialog.getLatestDialog() instanceof app.widget.MessageDialog
                && ShadowDialog.getLatestDialog() != before);
    }

    @Test
    public void returnDetailSubmitsTheShipmentAndChecksItsFields() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 61);
        OrderGoodsReturnInfoActivity screen = Screens.open(OrderGoodsReturnInfoActivity.class, extras);
        Screens.waitFor(() -> Screens.shows(screen, "申请成功"));
        barOnTop(screen, R.id.title_bar);
        // Each control must be shown, carry its word and be finger-sized.
        control(screen.findViewById(R.id.tv_service), "联系客服");
        control(screen.findViewById(R.id.tv_call), "客服电话");
        control(screen.findViewById(R.id.tv_submit), "提交");
        // Submitting with both delivery fields empty must toast 请输入退货快递公司.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入退货快递公司", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etDeliveryCompany)).setText("顺丰");
        ((EditText) screen.findViewById(R.id.etDeliveryNo)).setText("SF9");
        screen.findViewById(R.id.tv_submit).performClick();
        // The success toast is awaited, because the delivery request answers asynchronously.
        Screens.waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // the reloaded return shows the stored delivery read-only
        Screens.waitFor(() -> !screen.findViewById(R.id.etDeliveryCompany).isEnabled());
        // The company name goes into the form body percent-encoded, followed by deliverySN with
        // the typed number.
        assertTrue(Screens.request("POST /order/return/set/delivery.app").endsWith("deliveryCompany=%E9%A1%BA%E4%B8%B0&deliverySN=SF9"));
    }

    @Test
    public void returnRequestNeedsAReasonThenSendsItAndTheReturnListShowsIt() {
        android.os.Bundle order = new android.os.Bundle();
        order.putInt("id", 501);
        OrderGoodsReturnSubmitActivity screen = Screens.route("/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity", order);
        barOnTop(screen, R.id.title_bar);
        // ll_reason opens the reason picker. It must be finger-sized, and so must the submit
        // control.
        control(screen.findViewById(R.id.ll_reason), "退款原因");
        control(screen.findViewById(R.id.tv_submit), "提交");
        screen.findViewById(R.id.tv_submit).performClick();
        // Submitting before a reason is picked must toast 请选择退款原因.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // pickFirstReason clicks row 0 of the picker, which the save request later carries as
        // reasonId=1.
        pickFirstReason(screen);
        ((EditText) screen.findViewById(R.id.etDescription)).setText("broken");
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(screen::isFinishing);
        // No signed extra was given, so the save request ends with order 501, isSigned=false,
        // reason 1 and the typed remark.
        assertTrue(Screens.request("POST /order/return/save.app").endsWith("id=501&isSigned=false&reasonId=1&remark=broken"));
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("type", "GOODS");
        // Page 6 is selected so that the pager attaches the ReturnListFragment, which the next
        // lines look up by type.
        extras.putSerializable("tabs", app.util.OrderStatusUtils.getStatusOptions("GOODS"));
        OrderListActivity returns = Screens.route("/user/order/list/OrderListActivity", extras);
        ((androidx.viewpager.widget.ViewPager) returns.findViewById(R.id.view_pager)).setCurrentItem(6, false);
        android.view.View page = returns.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.order.returnlist.ReturnListFragment).findFirst().get().getView();
        // the returned order's goods join the return there was
        RecyclerView list = Screens.list(page);
        // Two or more rows are awaited, so that both 保温杯 and 云杉茶具套装 can be checked on the page.
        Screens.waitFor(() -> Screens.rows(list) >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(page, "保温杯") && Screens.shows(page, "云杉茶具套装"));
    }

    @Test
    public void returnRequestUploadsThePickedPhotoFirst() throws Exception {
        OrderGoodsReturnSubmitActivity screen = Screens.open(OrderGoodsReturnSubmitActivity.class, null);
        // Screens.pickPhoto supplies a photo to the iv_add_image picker before the reason is
        // picked.
        Screens.pickPhoto(screen, R.id.iv_add_image);
        pickFirstReason(screen);
        ((EditText) screen.findViewById(R.id.etDescription)).setText("torn");
        screen.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(screen::isFinishing);
        // The upload is logged as multipart, without its body.
        assertEquals("POST /image/uploads.app <multipart>", Screens.request("POST /image/uploads.app"));
        // The expected image URL is the thy.server.url property plus uploads/photo-1.png,
        // URL-encoded in UTF-8 the way the form body carries it.
        String photo = java.net.URLEncoder.encode(System.getProperty("thy.server.url") + "uploads/photo-1.png", java.nio.charset.StandardCharsets.UTF_8);
        // The whole log is searched for the exact save request. The screen was opened with no
        // extras, and the request carries id=0.
        assertTrue(stub.server.StubServer.requests().contains("POST /order/return/save.app id=0&isSigned=false&reasonId=1&remark=torn&imageUrls=" + photo));
    }

    /** The control shows its word and is tall enough for a finger (it was a bare strip). */
    private static void control(android.view.View control, String word) {
        // isShown also needs every ancestor to be visible, so a control hidden by its parent fails
        // here.
        assertTrue(word, control.isShown() && Screens.shows(control, word)
                && app.Placement.fingerSized(control));
    }

    private static void pickFirstReason(OrderGoodsReturnSubmitActivity screen) {
        screen.findViewById(R.id.ll_reason).performClick();
        // The picker is a dialog, so the test polls until the latest dialog is a
        // ReasonPickerDialog before it reads the list.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReasonPickerDialog);
        RecyclerView reasons = Screens.list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog's RecyclerView is laid out by hand at 1080 by 1920, so position 0 has a
        // holder to click.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void activeOrderAwaitingPaymentOpensPaymentWithItsMoney() {
        OrderActiveInfoActivity screen = order501("/user/order/active/info/OrderActiveInfoActivity", "云杉会员礼包");
        // the stand-in serves one order for every detail screen; this one is shown as awaiting payment
        screen.createContract().showOrder(new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"name\": \"云杉会员礼包\", \"status\": \"PAY_WAIT\", \"money\": \"99.00\", \"payEndTime\": 60}",
                com.xx.common.entity.OrderAppDto.class));
        // Cleared so that the intent read next is the one card_three starts.
        org.robolectric.Shadows.shadowOf(screen.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.card_three).performClick();
        android.content.Intent payment = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        // The PaymentEntity travels as the parcelable payment extra. Its price and id must match
        // the order's money 99.00 and id 501.
        com.xx.common.entity.PaymentEntity entity = payment.getParcelableExtra("payment");
        assertEquals("99.00", entity.getPrice());
        assertEquals(Integer.valueOf(501), entity.getId());
        // The back button must finish the detail.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void activeOrderAwaitingPaymentCountsOneSecondASecondAfterAReload() {
        OrderActiveInfoActivity screen = order501("/user/order/active/info/OrderActiveInfoActivity", "云杉会员礼包");
        com.xx.common.entity.OrderAppDto waiting = new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"name\": \"云杉会员礼包\", \"status\": \"PAY_WAIT\", \"money\": \"99.00\", \"payEndTime\": 60}",
                com.xx.common.entity.OrderAppDto.class);
        // shown, then shown again as a payment event's reload shows it
        screen.createContract().showOrder(waiting);
        screen.createContract().showOrder(waiting);
        // Idling the main looper for one second runs the countdown's pending work. Starting from
        // payEndTime 60, with the order shown twice, the label must read exactly 0分钟58秒.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("需付款：¥99.00 剩余：0分钟58秒", ((TextView) screen.findViewById(R.id.text_label_y)).getText().toString());
    }

    @Test
    public void paidPrivilegeOrderOffersNoPayment() {
        OrderPrivilegeInfoActivity screen = order501("/user/order/privilege/info/OrderPrivilegeInfoActivity", "云杉会员礼包");
        // A PAY_SUCCESS order handed to onDetail must show 已支付 and hide payButton.
        screen.createContract().onDetail(new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"name\": \"云杉会员礼包\", \"status\": \"PAY_SUCCESS\", \"money\": \"99.00\"}",
                com.xx.common.entity.OrderAppDto.class));
        assertTrue(Screens.shows(screen, "已支付"));
        assertFalse(screen.findViewById(R.id.payButton).isShown());
    }

    @Test
    public void hotelOrderAwaitingPaymentSubmitsItsCreditCard() {
        OrderHotelInfoActivity screen = order501("/user/order/hotel/info/OrderHotelInfoActivity", "云杉会员礼包");
        // the stand-in serves one order for every detail screen; this one is shown as awaiting payment
        screen.createContract().showOrderDetail(new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"name\": \"云杉会员礼包\", \"status\": \"PAY_WAIT\", \"money\": \"99.00\"}",
                com.xx.common.entity.OrderAppDto.class));
        // The card form is a RecyclerView of input rows: card number at 0, type at 1, date at 2
        // and email at 3. It is laid out by hand so each position has a holder.
        RecyclerView form = screen.findViewById(R.id.editList);
        form.measure(0, 0);
        form.layout(0, 0, 1080, 1920);
        // Submitting the empty form must toast 请填写完整信息.
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.input_edit)).setText("6225");
        // the card types arrive with their own answer; till then the type row's tap opens nothing
        Screens.waitFor(() -> form.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.input_edit).performClick()
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        // clickOnItem(2) picks the third card type in the dialog's list, which the request then
        // sends percent-encoded as cardType.
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ((EditText) form.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.input_edit)).setText("2027-01-31");
        ((EditText) form.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.input_edit)).setText("a@b.cn");
        screen.findViewById(R.id.submit_button).performClick();
        Screens.waitFor(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // effectiveDate is the epoch milliseconds of local midnight on 31 January 2027
        // (GregorianCalendar counts months from 0). The typed 2027-01-31 must therefore come out
        // as that value in the default time zone, and the email's @ goes as %40.
        assertTrue(Screens.request("POST /hotel/order/set/card.app").endsWith("id=501&cardNum=6225&cardType=%E9%93%B6%E8%81%94&effectiveDate="
                + new java.util.GregorianCalendar(2027, 0, 31).getTimeInMillis() + "&email=a%40b.cn"));
    }

    /** Opens order 501's detail by its route and waits till it shows the stand-in's order. */
    private static <T extends android.app.Activity> T order501(String path, String shown) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 501);
        // The screen comes back typed as the caller's T, so each test gets its own detail class
        // without a cast.
        T screen = Screens.route(path, extras);
        Screens.waitFor(() -> Screens.shows(screen, shown));
        return screen;
    }

    /**
     * Like order501, but it opens the class directly with Screens.open instead of through a route
     * path.
     */
    private static android.app.Activity show(Class<? extends android.app.Activity> detail, String text) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 501);
        android.app.Activity screen = Screens.open(detail, extras);
        Screens.waitFor(() -> Screens.shows(screen, text));
        return screen;
    }

    @Test
    public void travelOrderShowsTheTripTheDriverAndTheRequests() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 501);
        android.app.Activity screen = Screens.open(OrderTravelInfoActivity.class, extras);
        Screens.waitFor(() -> Screens.shows(screen, "行程已完成"));
        assertTrue(Screens.shows(screen, "李师傅"));
        assertTrue(Screens.shows(screen, "轻音乐"));
        assertTrue(Screens.shows(screen, "首都机场T3"));
        // its back sits in the bar at the top, the status under it, and the fare can be scrolled to
        barOnTop(screen, R.id.toolbar);
        // The back icon must be finger-sized. The fare is scrolled into view before its on-screen
        // check.
        assertTrue(app.Placement.fingerSized(screen.findViewById(R.id.left_icon)));
        app.Placement.below(screen.findViewById(R.id.toolbar), screen.findViewById(R.id.period_text));
        android.view.View fare = screen.findViewById(R.id.balance_text);
        app.Placement.scrollIntoView(fare);
        app.Placement.onScreen(screen, fare);
    }

    @Test
    public void rideCancelReasonSendsTheReasonPicked() {
        android.app.Activity screen = Screens.open(OrderTravelInfoActivity.class, null);
        // A one-element array holds the picked reason, because the lambda may only write through
        // an effectively final variable.
        int[] picked = new int[1];
        app.order.travel.ReasonDialog dialog = new app.order.travel.ReasonDialog(screen, (reason, others) -> picked[0] = reason);
        dialog.show();
        // The third radio option must be shown with some text before it is chosen.
        android.widget.RadioButton third = dialog.findViewById(R.id.rb_option_3);
        assertTrue(third.isShown() && third.getText().length() > 0);
        third.performClick();
        // tv_filter_subtitle confirms the choice. The callback must receive 3 for rb_option_3, and
        // the dialog must close.
        dialog.findViewById(R.id.tv_filter_subtitle).performClick();
        assertEquals(3, picked[0]);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void allOrdersShowTheOrdersAndOpenTheTappedTypesListWithItsOrders() {
        android.app.Activity screen = Screens.route("/user/order/all/list/OrderAllListActivity", null);
        RecyclerView list = Screens.list(screen);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabLayout);
        Screens.waitFor(() -> Screens.rows(list) == 6 && tabs.getTabCount() == 3);
        assertTrue(Screens.shows(screen, "¥128.00") && Screens.shows(screen, "共2件"));
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf(screen.getApplication());
        host.clearNextStartedActivities(); // the first tab selects itself as the tabs are built
        // Selecting tab 1 starts OrderListActivity with type HOTEL instead of switching pages
        // inside this screen.
        tabs.getTabAt(1).select();
        android.content.Intent next = host.getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HOTEL", next.getStringExtra("type"));
        // The recorded intent is run through setup(), so the hotel list loads, and the test waits
        // until it holds exactly one order.
        OrderListActivity hotel = org.robolectric.Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        Screens.waitFor(() -> Screens.rows(Screens.list(hotel)) == 1);
        // The title 酒店订单 must show once, with no second 订单 appended. Only the hotel order's number
        // may show, not O202612010501.
        assertTrue(Screens.shows(hotel, "酒店订单") && !Screens.shows(hotel, "酒店订单订单"));
        assertTrue(Screens.shows(hotel, "订单号：H202612107001") && !Screens.shows(hotel, "O202612010501"));
        // The list request must filter by type=HOTEL.
        assertTrue(Screens.request("POST /order/list.app").contains("type=HOTEL"));
        // the row opens its own order
        Screens.list(hotel).measure(0, 0);
        Screens.list(hotel).layout(0, 0, 1080, 1920);
        Screens.list(hotel).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent from the row's tap is built into the hotel detail, which must show the hotel,
        // its dates and ¥688.00.
        android.app.Activity detail = org.robolectric.Robolectric.buildActivity(OrderHotelInfoActivity.class, host.getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> Screens.shows(detail, "湖畔酒店"));
        assertTrue(Screens.shows(detail, "2026-12-20至2026-12-21") && Screens.shows(detail, "¥688.00"));
    }

    @Test
    public void aHotelOrderWaitingForPaymentOpensThePaymentFromItsRow() {
        com.xx.module.user_center.order_all_list.OrderAllListActivity screen = (com.xx.module.user_center.order_all_list.OrderAllListActivity)
                Screens.route("/user/order/all/list/OrderAllListActivity", null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) == 6);
        // The stand-in's hotel order is confirmed; the list is handed one still waiting for payment.
        screen.createContract().showOrders(true, java.util.Collections.singletonList(new com.google.gson.Gson().fromJson(
                "{\"id\":7002,\"type\":\"HOTEL\",\"status\":\"PAY_WAIT\",\"money\":\"688.00\",\"name\":\"湖畔酒店\"}",
                com.xx.common.entity.OrderAppDto.class)));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        org.robolectric.Shadows.shadowOf(screen.getApplication()).clearNextStartedActivities();
        // btn_pay on the row must start PaymentModeActivity directly, carrying a PaymentEntity in
        // the payment extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_pay).performClick();
        android.content.Intent payment = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", payment.getComponent().getClassName());
        assertEquals(4, ((com.xx.common.entity.PaymentEntity) payment.getParcelableExtra("payment")).getFrom());
    }

    @Test
    public void eachGoodsStatusTabListsItsOrdersAndACancelledOrReceivedOrderMovesToItsTab() {
        OrderListActivity screen = goodsOrders();
        // Each entry holds a status, a goods name and a status label. Entry i is checked on pager
        // tab i + 1, so the tabs from 1 to 5 are covered.
        String[][] tabs = {{"PAY_WAIT", "帆布袋", "待支付"}, {"PAY_SUCCESS", "咖啡券", "待发货"}, {"SHIPPED", "保温杯", "待收货"},
                {"SIGNED", "龙井茶礼盒", "已完成"}, {"CANCEL", "竹编果篮", "已取消"}};
        for (int i = 0; i < tabs.length; i++) {
            // Each page must hold exactly one order, showing its goods name and its label.
            android.view.View page = page(screen, i + 1, tabs[i][0], 1);
            assertTrue(tabs[i][0], Screens.shows(page, tabs[i][1]) && Screens.shows(page, tabs[i][2]));
        }
        // 帆布袋 is cancelled on its row; 保温杯's row opens its own order, whose receipt is confirmed there
        row(page(screen, 1, "PAY_WAIT", 1)).findViewById(R.id.btnCancel).performClick();
        Screens.waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that the next intent is the one the SHIPPED row's tap starts.
        org.robolectric.Shadows.shadowOf(screen.getApplication()).clearNextStartedActivities();
        row(page(screen, 3, "SHIPPED", 1)).performClick();
        OrderGoodsInfoActivity detail = org.robolectric.Robolectric.buildActivity(OrderGoodsInfoActivity.class,
                org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> Screens.shows(detail, "O202612010501") && Screens.shows(detail, "待收货"));
        // tv_right_action confirms receipt on the detail, which must then show 已完成.
        detail.findViewById(R.id.tv_right_action).performClick();
        Screens.waitFor(() -> Screens.shows(detail, "已完成"));
        // the list opened next has them in their new tabs only
        OrderListActivity next = goodsOrders();
        // The fresh list screen resets opened, so page() with 0 rows waits for this screen's own
        // status request before it accepts an empty page.
        assertEquals(0, Screens.rows(Screens.list(page(next, 1, "PAY_WAIT", 0))));
        assertEquals(0, Screens.rows(Screens.list(page(next, 3, "SHIPPED", 0))));
        // SIGNED and CANCEL must now hold two orders each, including the moved 保温杯 and 帆布袋.
        assertTrue(Screens.shows(page(next, 4, "SIGNED", 2), "保温杯") && Screens.shows(page(next, 5, "CANCEL", 2), "帆布袋"));
    }

    /** The requests logged before the last goods orders were opened. */
    private static int opened;

    private static OrderListActivity goodsOrders() {
        // The log size is taken before routing, so requests made by earlier screens are left out
        // of page()'s search.
        opened = stub.server.StubServer.requests().size();
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("type", "GOODS");
        extras.putString("title", "商城订单");
        extras.putSerializable("tabs", app.util.OrderStatusUtils.getStatusOptions("GOODS"));
        return Screens.route("/user/order/list/OrderListActivity", extras);
    }

    /** The status tab's page, shown, once its orders have come (as many rows as given). */
    private static android.view.View page(OrderListActivity screen, int tab, String status, int rows) {
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        android.view.View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && status.equals(f.getArguments().getString("status"))).findFirst().get().getView();
        // For rows > 0 the row count alone settles the wait. For 0 an empty list also shows before
        // loading, so the wait also needs a request logged since opened that ends with
        // status=<status>. For example, page(next, 1, "PAY_WAIT", 0) returns only after a request
        // ending in status=PAY_WAIT.
        Screens.waitFor(() -> Screens.rows(Screens.list(page)) == rows && (rows > 0 || stub.server.StubServer.requests()
                .subList(opened, stub.server.StubServer.requests().size()).stream().anyMatch(r -> r.endsWith("status=" + status))));
        return page;
    }

    private static android.view.View row(android.view.View page) {
        RecyclerView list = Screens.list(page);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Lays out the page's list at 1080 by 1920 and returns row 0's view.
        // findViewHolderForAdapterPosition gives null when no row is at position 0, so callers
        // pass pages already shown to have rows.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void signedGoodsOrderOpensTheReturnTypesWithItsId() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 501);
        OrderGoodsInfoActivity screen = Screens.route("/user/order/goods/info/OrderGoodsInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(screen, "O202612010501"));
        // the stand-in serves one order for every detail screen; this one is shown as signed for
        screen.createContract().showOrderInfo(new com.google.gson.Gson().fromJson(
                "{\"id\": 501, \"status\": \"SIGNED\", \"money\": \"128.00\", \"payApiType\": \"WEIXIN\", \"goods\": []}",
                com.xx.common.entity.OrderAppDto.class));
        org.robolectric.Shadows.shadowOf(screen.getApplication()).clearNextStartedActivities();
        // tv_left_action on a signed order must open the return type screen.
        screen.findViewById(R.id.tv_left_action).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        android.app.Activity type = org.robolectric.Robolectric.buildActivity(
                com.xx.module.user_center.order_goods_return.submit.OrderGoodsReturnTypeActivity.class, next).setup().get();
        // optionSigned there must pass the same order id 501 on to the next screen.
        type.findViewById(R.id.optionSigned).performClick();
        assertEquals(501, org.robolectric.Shadows.shadowOf(type.getApplication()).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void returnTypeOpensTheSignedReturnForm() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 7);
        extras.putString("price", "30");
        android.app.Activity screen = Screens.route("/user/order/goods/return/type/OrderGoodsReturnTypeActivity", extras);
        barOnTop(screen, R.id.title_bar);
        control(screen.findViewById(R.id.optionSigned), "退货退款");
        control(screen.findViewById(R.id.optionUnsigned), "仅退款");
        // optionSigned must start the submit form with signed set to true and the given id 7.
        screen.findViewById(R.id.optionSigned).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(OrderGoodsReturnSubmitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("signed", false));
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void deliveryShowsTheCarrierAndNumberItIsHanded() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("address", "建国路1号");
        // The delivery comes as a JSON string extra with expName, number, issign and an empty
        // list, plus a plain address extra.
        extras.putString("info", "{\"expName\": \"顺丰\", \"number\": \"SF100200300\", \"issign\": \"1\", \"list\": []}");
        android.app.Activity screen = Screens.route("/user/order/delivery/DeliveryActivity", extras);
        assertTrue(Screens.shows(screen, "顺丰"));
        assertTrue(Screens.shows(screen, "SF100200300"));
        assertTrue(Screens.shows(screen, "建国路1号"));
        // text_third copies the tracking number, so the clipboard's first item must equal
        // SF100200300.
        screen.findViewById(R.id.text_third).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("SF100200300", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void airportOrderSavesItsPassengerThenOpensPayment() throws Exception {
        OrderAirportInfoActivity screen = order501("/user/order/airport/info/OrderAirportInfoActivity", "北京-上海");
        // The stand-in serves one (shipped) order for every kind; this screen is handed an airport
        // order still waiting for its passenger and payment, as its presenter hands on an answer.
        screen.createContract().onOrderLoaded(new com.google.gson.Gson().fromJson(
                "{\"id\":501,\"status\":\"PAY_WAIT\",\"money\":\"1360\",\"userCount\":1}", com.xx.common.entity.OrderAppDto.class));
        RecyclerView passengers = screen.findViewById(R.id.listFirst);
        passengers.measure(0, 0);
        passengers.layout(0, 0, 1080, 1920);
        android.view.View row = passengers.findViewHolderForAdapterPosition(0).itemView;
        // inputs and values are paired by index.
        int[] inputs = {R.id.name_input, R.id.enameInput, R.id.telphoneInput, R.id.nationalityInput, R.id.passportNumInput};
        String[] values = {"张三", "ZHANG SAN", "13800000000", "中国", "E12345678"};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) row.findViewById(inputs[i])).setText(values[i]);
        }
        for (int date : new int[]{R.id.birthdayText, R.id.passportDateText}) {
            // Each date field opens an AlertDialog. Its positive button accepts the preset date,
            // and idling the main looper lets the result reach the row.
            row.findViewById(date).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        screen.findViewById(R.id.payButton).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        Screens.waitFor(() -> Screens.request("POST /fly/ticket/order/set/user/info.app") != null
                && org.robolectric.Shadows.shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        // The body is URL-decoded so that the userInfo JSON array can be matched by its name and
        // passportNum fields.
        String sent = java.net.URLDecoder.decode(Screens.request("POST /fly/ticket/order/set/user/info.app"), "UTF-8");
        assertTrue(sent, sent.startsWith("POST /fly/ticket/order/set/user/info.app id=501&userInfo=[{")
                && sent.contains("\"name\":\"张三\"") && sent.contains("\"passportNum\":\"E12345678\""));
        android.content.Intent payment = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", payment.getComponent().getClassName());
        com.xx.common.entity.PaymentEntity paid = payment.getParcelableExtra("payment");
        assertEquals(5, paid.getFrom());
        assertEquals(501, (int) paid.getId());
        // The price must be the order's money string 1360, unchanged.
        assertEquals("1360", paid.getPrice());
    }
}
