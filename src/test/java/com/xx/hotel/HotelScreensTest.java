/*
 * Drives the hotel booking screens under Robolectric. Each test reaches a screen by its ARouter
 * path through open, reads its data binding through binding, and runs the main looper with await
 * until StubServer's answers reach the views. StubServer keeps one request log for the whole run,
 * so a test notes the log's size first and counts only later lines with requests(since, prefix).
 * Screens started by a click are read from the application shadow's queue of started intents,
 * which getNextStartedActivity consumes one at a time. Later steps rely on what the server kept
 * from earlier ones, such as a saved, cancelled or deleted order.
 */
package com.xx.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.base.KBaseActivity;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.bean.RefundOrderDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.hotel.ui.CancelOrderActivity;
import com.xx.hotel.ui.DetailsActivity;
import com.xx.hotel.ui.OrderActivity;
import com.xx.hotel.viewmodel.OrderInfoViewModel;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;
import com.xx.thy.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.hotel.binding.ActivityCancelOrderBinding;
import app.hotel.binding.HotelDetailBindingBase;
import app.hotel.binding.OrderFormBinding;
import app.hotel.binding.OrderInfoBinding;
import app.hotel.binding.HotelActivityRefundOrderBinding;
import app.hotel.binding.RefreshListBinding;
import stub.server.StubServer;

/** The hotel booking screens, opened by their route paths, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    /**
     * Runs once for the class: the VM-name property is set to Dalvik before StubServer starts, so
     * any code reading java.vm.name from then on sees that value.
     */
    @BeforeClass
    public static void server() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void hotelListShowsTheFirstPageAndARowOpensItsDetails() {
        // Snapshot of the log length; requests(since, …) looks only at lines appended after it, so
        // traffic from earlier tests cannot satisfy the count.
        int since = StubServer.requests().size();
        RefreshListBinding list = binding(open("/hotel/HotelListActivity", new Bundle()));
        // The list fills asynchronously; two adapter items means the first page's answer has been
        // bound.
        await(() -> rows(list.recyclerView) == 2);
        // Log lines hold the method, the path and then the encoded body, so this prefix fixes both
        // pageNo=1 and pageSize=10 and exactly one such request is allowed.
        assertEquals(1, requests(since, "POST /v2/hotel/list.app pageNo=1&pageSize=10"));
        // The row at position 1 must start DetailsActivity carrying that hotel's id, 8 in the
        // server's first page.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(8, details.getIntExtra("id", 0));
    }

    @Test
    public void detailsShowTheHotelAndARoomOpensTheOrderForm() {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        int since = StubServer.requests().size();
        HotelDetailBindingBase details = binding(open("/hotel/DetailsActivity", extras));
        // Waits on both the room list and the name, because they are filled from separate requests
        // that can finish in either order.
        await(() -> rows(details.rvRoom) == 2 && "云杉山居".contentEquals(details.nameText.getText()));
        assertTrue(requests(since, "POST /v2/hotel/info.app id=7") > 0);
        // Tags are joined with " | " and a space follows the last one, as the expected string
        // shows.
        assertEquals("温泉 | 早餐 ", details.tagsText.getText().toString());
        details.rvRoom.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The tapped room goes to OrderActivity as JSON in the item extra; the second room of
        // hotel 7 has id 22.
        assertTrue(order.getStringExtra("item").contains("\"id\":22"));

        // The second hotel shows itself and its own rooms.
        extras.putInt("id", 8);
        // since is still the snapshot taken before hotel 7 opened, so the rooms request for hotel
        // 8 is searched among everything since then.
        HotelDetailBindingBase second = binding(open("/hotel/DetailsActivity", extras));
        await(() -> rows(second.rvRoom) == 2 && "湖畔民宿".contentEquals(second.nameText.getText()));
        // The trailing & ends the id field, so id=8 cannot match a request for id=80.
        assertTrue(requests(since, "POST /v2/hotel/rooms.app id=8&") > 0);
        assertEquals("湖景 ", second.tagsText.getText().toString());
        second.rvRoom.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first room of hotel 8 is checked by its name in the item JSON rather than by id.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("item").contains("\"name\":\"湖景大床房\""));
    }

    @Test
    public void orderFormCountsRoomsChecksTheGuestAndSubmits() {
        Bundle extras = new Bundle();
        // The room allows count 2 at price 299, which bounds the counter driven by nameIcon and
        // priceIcon below.
        extras.putString("item", "{\"id\":21,\"name\":\"山景大床房\",\"price\":299,\"count\":2,\"tags\":[\"大床\",\"含早\"]}");
        extras.putString("start", "2027-01-05");
        extras.putString("end", "2027-01-07");
        extras.putString("fitTimeSpan", "2晚");
        OrderFormBinding form = binding(open("/hotel/OrderActivity", extras));
        // The toolbar's top must equal the root's top, so nothing is placed above the toolbar.
        assertEquals(app.Placement.bounds(form.getRoot()).top, app.Placement.bounds(form.toolbar).top);
        assertEquals("大床 | 含早 ", form.dateText.getText().toString());
        // nameIcon raises the room count: the first click gives 2 × 299 = 598 in priceLabel, and
        // the second, past count 2, is refused with the toast checked below.
        form.nameIcon.performClick();
        form.nameIcon.performClick();
        assertEquals("598", form.priceLabel.getText().toString());
        assertEquals("抱歉,没有更多房间了", ShadowToast.getTextOfLatestToast());
        // priceIcon lowers the count back to one, so the order placed below is for 299.
        form.priceIcon.performClick();
        // Name and phone are still empty, so the submit only toasts; since is taken after this so
        // no request from it could count.
        form.submitText.performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        int since = StubServer.requests().size();
        form.nameInput.setText("李四");
        form.phoneInput.setText("13700001111");
        form.submitText.performClick();
        // Exactly one save for room 21; the trailing & keeps roomId=21 from matching 210.
        await(() -> requests(since, "POST /v2/hotel/order/save.app roomId=21&") == 1);
        // The payment screen is started only after the save answer, so the intent is awaited
        // before it is read.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PaymentEntity payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        // One room after the decrement, so the payment's price is 299.
        assertEquals("299", payment.getPrice());

        // The order shows in the hotel orders, and its payment's id opens it with the stay, guest and amount booked.
        Activity orders = open("/community/xsw/OrderInformationActivity", new Bundle());
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.jh)).getTabAt(3).select();
        RecyclerView list = orders.findViewById(R.id.Ce);
        // The wait needs a list request made after this test's snapshot, so rows left from an
        // earlier load cannot end it alone.
        await(() -> rows(list) >= 1 && requests(since, "POST /v2/hotel/order/list.app") > 0);
        // Measuring and laying out at 1080×1920 makes the RecyclerView create view holders,
        // without which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The newly placed order is expected in the last row, at position rows − 1.
        View row = list.findViewHolderForAdapterPosition(rows(list) - 1).itemView;
        assertEquals("山景大床房 ¥299.00", ((android.widget.TextView) row.findViewById(R.id.text_name)).getText() + " "
                + ((android.widget.TextView) row.findViewById(R.id.text_price)).getText());
        Bundle placed = new Bundle();
        // The payment's id serves as the order id that OrderInfoActivity loads.
        placed.putInt("id", payment.getId());
        OrderInfoBinding info = binding(open("/hotel/OrderInfoActivity", placed));
        // The binding's contactPhoneText shows the status here; the unpaid status appearing means
        // the detail has loaded.
        await(() -> "待支付".contentEquals(info.contactPhoneText.getText()));
        // The stay shows as month and day from the 2027-01-05 and 2027-01-07 extras, and the
        // amount with one decimal, ¥299.0, unlike the list row's ¥299.00.
        assertEquals("1月5日 1月7日 李四 13700001111 ¥299.0", info.contactNameText.getText() + " " + info.checkOutDateText.getText() + " "
                + info.serviceFeeText.getText() + " " + info.taxText.getText() + " " + info.invoiceTitleText.getText());
    }

    @Test
    public void orderFormSubmitsTheDatesPickedAfterItOpened() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("item", "{\"id\":21,\"name\":\"山景大床房\",\"price\":299,\"count\":2,\"tags\":[\"大床\"]}");
        extras.putString("start", "2027-01-05");
        extras.putString("end", "2027-01-07");
        extras.putString("fitTimeSpan", "2晚");
        OrderFormBinding form = binding(open("/hotel/OrderActivity", extras));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        HotelEntity dates = new HotelEntity(day.parse("2027-02-10"), day.parse("2027-02-12"));
        // Posting a HotelEntity on the default EventBus replaces the dates the form opened with,
        // while the form stays open.
        EventBus.getDefault().post(dates);
        // notesText shows the new range as MM-dd with the night count: 02-10 to 02-12 gives 2
        // nights.
        assertEquals("02-10至02-12  共2晚", form.notesText.getText().toString());
        int since = StubServer.requests().size();
        form.nameInput.setText("李四");
        form.phoneInput.setText("13700001111");
        form.submitText.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Consumes the payment intent so it is not left queued for a later test's check.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The save body must carry the posted dates as epoch milliseconds, not the extras the form
        // opened with; the trailing & ends the endDate field.
        assertEquals(1, requests(since, "POST /v2/hotel/order/save.app roomId=21&beginDate=" + dates.getBeginDate().getTime()
                + "&endDate=" + dates.getEndDate().getTime() + "&"));
    }

    @Test
    public void paidOrderIsCancelledWithAReasonThenDeletedAndLeavesTheHotelOrders() {
        Bundle extras = new Bundle();
        extras.putInt("id", 31);
        OrderInfoBinding info = binding(open("/hotel/OrderInfoActivity", extras));
        // Order 31 loads with the booked status in contactPhoneText.
        await(() -> "已预订".contentEquals(info.contactPhoneText.getText()));
        // For this status the button bound as guestPhoneText offers cancellation.
        assertEquals("取消订单", info.guestPhoneText.getText().toString());
        assertEquals("大床 | 含早 ", info.breakfastText.getText().toString());
        // A dialog is up as soon as the detail opens; only its being shown is checked.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        info.guestPhoneText.performClick();
        Intent cancel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        // The amount reaches the cancel screen as a two-decimal string.
        assertEquals("598.00", cancel.getStringExtra("price"));

        // Built directly from the captured intent, since a click started CancelOrderActivity and
        // open only handles routes.
        Activity screen = Robolectric.buildActivity(CancelOrderActivity.class, cancel).setup().get();
        ActivityCancelOrderBinding form = binding(screen);
        // An empty reason only toasts; since is taken afterwards so this attempt can never be
        // counted.
        form.submitText.performClick();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        int since = StubServer.requests().size();
        form.reasonInput.setText("行程变更");
        form.submitText.performClick();
        // The screen finishes after the cancel answer, which marks the request as done.
        await(screen::isFinishing);
        // Only the remark key is matched, not its URL-encoded value.
        assertEquals(1, requests(since, "POST /v2/hotel/order/cancel.app id=31&remark="));

        // The detail opened next shows the order cancelled; its delete takes it out of the hotel orders.
        OrderInfoBinding cancelled = binding(open("/hotel/OrderInfoActivity", extras));
        // Reopening the same order shows the cancelled status, so the server kept the cancel.
        await(() -> "已取消".contentEquals(cancelled.contactPhoneText.getText()));
        // For a cancelled order the same button sends a delete.
        cancelled.guestPhoneText.performClick();
        await(() -> requests(since, "POST /v2/hotel/order/delete.app id=31") == 1);
        // New snapshot so the list request counted is the one this orders screen makes.
        int loaded = StubServer.requests().size();
        OrderInformationActivity orders = (OrderInformationActivity) open("/community/xsw/OrderInformationActivity", new Bundle());
        ((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.jh)).getTabAt(3).select();
        RecyclerView list = orders.findViewById(R.id.Ce);
        // Ends once the list was requested and either holds rows or shows titleText, so an empty
        // list does not time out.
        await(() -> requests(loaded, "POST /v2/hotel/order/list.app") > 0
                && (rows(list) > 0 || OrderInformationActivity.getBinding(orders).titleText.getVisibility() == View.VISIBLE));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // No row may show the deleted order's room name; FIND_VIEWS_WITH_TEXT matches rendered
        // text as a case-insensitive substring.
        list.findViewsWithText(found, "Garden Suite", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.isEmpty());
    }

    @Test
    public void refundShowsItsStepsAndMarksTheUnfinishedLastStepOrItsOnlyStep() {
        Bundle extras = new Bundle();
        extras.putInt("id", 31);
        HotelActivityRefundOrderBinding refund = binding(open("/hotel/RefundOrderActivity", extras));
        await(() -> "商家审核".contentEquals(refund.statusText.getText()));
        assertEquals("申请退款金额        ￥598.00", refund.addTimeText.getText().toString());
        // For the loaded steps divider2 gets a plain colour background and divider1 none.
        assertTrue(refund.divider2.getBackground() instanceof ColorDrawable);
        assertEquals(null, refund.divider1.getBackground());

        // A refund just applied for has only its first step.
        refund.getHandler().getRefundData().setValue(new Gson().fromJson("{\"applyMoney\": \"598.00\", \"progress\": "
                + "[{\"title\": \"提交申请\", \"describe\": \"已提交退款申请\", \"success\": true}]}", RefundOrderDto.class));
        // The LiveData value is replaced directly; executePendingBindings applies it now instead
        // of on the next frame.
        refund.executePendingBindings();
        assertEquals("提交申请", refund.cancelRuleText.getText().toString());
        // With a single step hotelNameText is left empty.
        assertEquals("", refund.hotelNameText.getText().toString());
    }

    @Test
    public void orderInfoButtonsFollowTheStatusAndARefundOnlyForAPaidCancelledOrder() {
        // Used without a screen: visibility fields are read straight after setting data and
        // status.
        OrderInfoViewModel order = new OrderInfoViewModel();
        HotelOrderInfoDto paid = new HotelOrderInfoDto();
        paid.setPay(true);
        order.getData().setValue(paid);
        order.getStatus().set("CANCEL");
        // A paid, cancelled order shows but3; mutating setPay on the same object then hides it, so
        // the value is worked out from current data on each get.
        assertEquals(View.VISIBLE, order.getBut3Visible().get());
        paid.setPay(false);
        assertEquals(View.GONE, order.getBut3Visible().get());
        // USED hides both butVisible and but3Visible, while PAY_WAIT shows butVisible.
        order.getStatus().set("USED");
        assertEquals(View.GONE, order.getButVisible().get());
        assertEquals(View.GONE, order.getBut3Visible().get());
        order.getStatus().set("PAY_WAIT");
        assertEquals(View.VISIBLE, order.getButVisible().get());
    }

    /** Navigates to the route path as the app does and starts the activity ARouter asked the host for. */
    private static Activity open(String path, Bundle extras) {
        try {
            // ARouter's internal mContext is set by reflection to the Robolectric application, so
            // navigation starts activities through it and the shadow records the intent.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            ARouter.getInstance().build(path).with(extras).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The recorded intent only names the class; it is loaded and built with setup so the
            // activity is created, started and resumed with the route's extras.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            // Reflection failures fail the test instead of forcing a checked exception on every
            // caller.
            throw new AssertionError(e);
        }
    }

    /**
     * Unchecked cast: the caller's variable type picks B, so a wrong type only fails at the
     * assignment, and the screen must extend KBaseActivity.
     */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity screen) {
        return (B) ((KBaseActivity<?, ?>) screen).getBinding();
    }

    private static int rows(RecyclerView list) {
        // An adapter not yet set counts as zero rows, so waits can poll before the list is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * since must not exceed the log's current size or subList throws; StubServer.requests is read
     * once so both bounds come from the same list.
     */
    private static long requests(int since, String prefix) {
        List<String> all = StubServer.requests();
        return all.subList(since, all.size()).stream().filter(line -> line.startsWith(prefix)).count();
    }

    /** Lets the main looper run until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        // Wall-clock deadline of 10,000 ms; the failure message dumps the whole request log.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; requests: " + StubServer.requests());
            }
            // Each round advances the main looper's clock 50 ms, running due tasks, then sleeps 20
            // ms so network threads can deliver answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final answer posted, so assertions see settled views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
