package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lc.lib.common.BaseApplication;
import com.lc.lib.utils.ACache;
import com.squareup.picasso.PicassoProvider;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.VirtualOrderListActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductDetailActivity;
import com.xx.thy.module.newmall.activity.virtual.order.InvalidVipCardActivity;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardMaFragment;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardVipFragment;
import com.xx.thy.module.newmall.order.ChoiceVirtualPayTypeActivity;
import com.xx.thy.module.start.bean.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoucherTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void voucherIsBoughtToItsPayChoice() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        VirtualProductDetailActivity detail = Robolectric.buildActivity(VirtualProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirtualProductDetailActivity.class).putExtra("product_id", 61L)).setup().get();
        TextView title = detail.findViewById(R.id.tv_product_title);
        waitFor(() -> "下午茶双人券".equals(title.getText().toString()));
        click(detail.findViewById(R.id.tv_buy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy));
        waitFor(() -> request("POST /virtual_order/getById") != null);
        assertTrue(request("POST /virtual_order/create").contains("61"));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ChoiceVirtualPayTypeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardWalletListsTheCardsAndLeadsToTheSpentOnes() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1}", User.class));
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardVipFragment && f.getView() != null));
        RecyclerView cards = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardVipFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertTrue(StubServer.requests().stream().anyMatch(sent -> sent.startsWith("POST /virtual_order/queryAllTicket") && sent.contains("\"type\":1")));
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        click(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bottom));
        assertEquals(InvalidVipCardActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** Han Mei's club coupon heads the card wallet; using it is sent with its id, and the wallet reloads. */
    @Test
    public void clubCouponInTheWalletIsUsed() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        ACache.get(RuntimeEnvironment.getApplication()).put("user", new Gson().fromJson("{\"userId\":1002}", User.class));
        VirtualOrderListActivity wallet = Robolectric.buildActivity(VirtualOrderListActivity.class).setup().get();
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VirtualCardMaFragment && f.getView() != null));
        RecyclerView cards = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VirtualCardMaFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 4000);
        View coupon = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("俱乐部下午茶代金券", ((TextView) coupon.findViewById(R.id.coupon_item_tv_name)).getText().toString());

        click(coupon.findViewById(R.id.coupon_item_tv_use));
        waitFor(() -> StubServer.requests().stream().filter(sent -> sent.startsWith("POST /api/club/activity/order/ticket/1002")).count() == 2);
        String used = request("POST /api/club/activity/order/use");
        assertTrue(used.contains("\"id\":501") && used.contains("\"userId\":1002"));
    }
}
