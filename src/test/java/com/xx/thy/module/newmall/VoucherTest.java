/*
 * Drives the virtual-goods mall under Robolectric against StubServer. It covers buying a voucher
 * from the product list, paying for it and finding it in the card wallet, showing a ticket's codes
 * as QR images, the VIP card tab and its link to spent cards, and using a club coupon from the
 * wallet. The tests check their results through the server's recorded requests, read with request
 * and StubServer.requests. The wallet tests first write the ACache "user" entry, which sets the
 * user the later asserts assume. RecyclerViews are measured and laid out by hand so that view
 * holders exist before rows are read.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.lib.common.BaseApplication;
import com.lc.lib.utils.ACache;
import com.squareup.picasso.PicassoProvider;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductDetailActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductListActivity;
import com.xx.thy.module.newmall.activity.virtual.order.InvalidVipCardActivity;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardMaFragment;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardVipFragment;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualTicketDetailActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.order.ChoiceVirtualPayTypeActivity;
import com.xx.thy.module.newmall.pay.PayFailedEvent;
import com.xx.thy.module.start.bean.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import stub.server.StubServer;

/**
 * Every test here runs with BaseApplication as the application object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoucherTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server once, before any test builds an activity that sends requests.
        StubServer.start();
    }

    /** A voucher from the list is bought; WeChat gets its pay info and, with no WeChat to pay in, the payment stays unpaid. */
    @Test
    public void voucherIsBoughtFromTheListAndStaysUnpaid() {
        // Registers Picasso's content provider so that rows loading images find Picasso ready.
        Robolectric.setupContentProvider(PicassoProvider.class);
        VirtualProductListActivity list = Robolectric.buildActivity(VirtualProductListActivity.class).setup().get();
        RecyclerView products = list.findViewById(R.id.recyclerview);
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        // Measuring and laying out in a 1000 by 2000 box binds the visible rows, so the call below
        // returns a holder for position 0 instead of null.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        View row = products.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("满200减100", ((TextView) row.findViewById(R.id.tv_discount_info)).getText().toString());
        click(row);
        // getNextStartedActivity takes the intent the row click started, so the detail activity
        // gets the extras the list put in it.
        VirtualProductDetailActivity detail = Robolectric.buildActivity(VirtualProductDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_product_title);
        // The title comes from a server load, so the test polls for it rather than reading it
        // right away.
        waitFor(() -> "下午茶双人券".equals(title.getText().toString()));
        click(detail.findViewById(R.id.tv_buy));
        // Both dialog buttons must pass Placement.fingerSized before either is tapped.
        assertTrue(app.Placement.fingerSized(ShadowDialog.getLatestDialog().findViewById(R.id.ivAdd)) && app.Placement.fingerSized(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy)));
        // One tap on ivAdd makes the quantity 2, which the create body checked below must carry
        // for product 61.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivAdd));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy));
        // The create body is read only after the getById request has been seen.
        waitFor(() -> request("POST /virtual_order/getById") != null);
        assertTrue(request("POST /virtual_order/create").contains("\"virtualProductId\":61,\"quantity\":2"));
        // peek leaves the intent in place, so the next line can still take it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChoiceVirtualPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // two vouchers of ¥88 make a new order of ¥176
        long id = pay.<VirtualOrderInfo>getParcelableExtra("virtual_order_info").id;
        // The id comes from the parcelled VirtualOrderInfo and must be above 9104. The pay request
        // below must carry this same id.
        assertTrue(id > 9104);

        List<PayFailedEvent> unpaid = new ArrayList<>();
        // The subscription is made before the pay screen is built, so a PayFailedEvent posted
        // while paying is not missed. It is dropped after the wait, so later events do not land in
        // this list.
        Subscription watch = RxBus.getDefault().toObservable(PayFailedEvent.class).subscribe(unpaid::add);
        ChoiceVirtualPayTypeActivity choice = Robolectric.buildActivity(ChoiceVirtualPayTypeActivity.class, pay).setup().get();
        assertEquals("¥176", ((TextView) choice.findViewById(R.id.tv_total_money)).getText().toString());
        click(choice.findViewById(R.id.tv_sure));
        waitFor(() -> !unpaid.isEmpty());
        watch.unsubscribe();
        // The pay body must carry the new order's id with channel 0, in that order.
        assertTrue(request("POST /order/pay").contains("\"orderId\":" + id + ",\"channel\":0"));
        // After the failed payment no further screen is started.
        assertEquals(null, shadowOf(choice).getNextStartedActivity());

        // the bought voucher joins the unused vouchers (卡券) beside the one held before, and not the VIP cards
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1}", User.class));
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        // Both tabs are read, so the wait ends only when both fragments have views.
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardMaFragment && f.getView() != null)
                && wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardVipFragment && f.getView() != null));
        RecyclerView vouchers = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardMaFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        RecyclerView cards = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardVipFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        // The test waits for 3 vouchers and 2 VIP cards in one condition, so neither list is read
        // half-loaded.
        waitFor(() -> vouchers.getAdapter().getItemCount() == 3 && cards.getAdapter().getItemCount() == 2);
        vouchers.measure(0, 0);
        // A 4000 px tall box lets every row bind, including position 1.
        vouchers.layout(0, 0, 1000, 4000);
        // The bought voucher shows at position 1 of the voucher list.
        assertEquals("下午茶双人券", ((TextView) vouchers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        assertEquals("云帆茶室会员卡", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The bought voucher's codes each show as a QR. */
    @Test
    public void ticketShowsEachCodeAsAQr() {
        // Gson builds the order directly from JSON, with productJson given as a JSON string
        // escaped inside the outer JSON. There is one ticket code and no server load.
        VirtualOrderInfo order = new Gson().fromJson("{\"id\":9101,\"ticketCodes\":\"TK9101\",\"productJson\":\"{\\\"name\\\":\\\"下午茶双人券\\\"}\"}", VirtualOrderInfo.class);
        VirtualTicketDetailActivity ticket = Robolectric.buildActivity(VirtualTicketDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirtualTicketDetailActivity.class).putExtra("info", order)).setup().get();
        RecyclerView codes = ticket.findViewById(R.id.recyclerview);
        codes.measure(0, 0);
        codes.layout(0, 0, 1000, 2000);
        // A single code gives a single row, at position 0.
        View row = codes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("TK9101", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
        // A non-null drawable shows that a QR image was set for the code.
        assertNotNull(((ImageView) row.findViewById(R.id.iv_erweima)).getDrawable());
    }

    /**
     * For userId 1 the VIP tab lists two cards, requested with type 1. Tapping the first card's
     * frame_user shows its QR, and the second card's tv_bottom opens InvalidVipCardActivity.
     */
    @Test
    public void cardWalletListsTheCardsAndLeadsToTheSpentOnes() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1}", User.class));
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardVipFragment && f.getView() != null));
        RecyclerView cards = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardVipFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        // The type 1 in the queryAllTicket body is what marks this as the VIP card request.
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /virtual_order/queryAllTicket") && sent.contains("\"type\":1")));
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame_user));
        // The rows are laid out again after the tap, so the change the tap made is applied before
        // the QR view is read.
        cards.layout(0, 0, 1000, 4000);
        assertNotNull(((ImageView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_erweima)).getDrawable());
        click(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bottom));
        // The wallet activity is asked for the started intent because the fragment starts
        // activities through its host.
        assertEquals(InvalidVipCardActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** The old login's club coupon heads the card wallet, above the vouchers with their value; using it is sent with its id, and the wallet reloads. */
    @Test
    public void clubCouponInTheWalletIsUsed() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // userId 1001 is a different user from the other tests, and the coupon asserts below
        // expect it.
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1001}", User.class));
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardMaFragment && f.getView() != null));
        RecyclerView cards = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardMaFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        // Three items are listed: the club coupon at position 0 and the vouchers after it.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        View coupon = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("俱乐部下午茶代金券", ((TextView) coupon.findViewById(R.id.coupon_item_tv_name)).getText().toString());
        // The voucher at position 1 shows its value as the bare number 100.
        assertEquals("100", ((TextView) cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_price)).getText().toString());

        click(coupon.findViewById(R.id.coupon_item_tv_use));
        // The ticket list for user 1001 must be requested twice, once on the first load and once
        // on the reload after the use.
        waitFor(() -> StubServer.requests().stream().filter(sent -> sent.startsWith("POST /api/club/activity/order/ticket/1001")).count() == 2);
        String used = request("POST /api/club/activity/order/use");
        // The use request must carry the coupon's id 502 and the user's id 1001.
        assertTrue(used.contains("\"id\":502") && used.contains("\"userId\":1001"));
    }
}
