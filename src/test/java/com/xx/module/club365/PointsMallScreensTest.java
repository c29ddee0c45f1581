/*
 * Drives the points mall's screens by route and checks both what they show and what they post to
 * StubServer. Most tests note StubServer.requests().size() before the action they check and count
 * matching requests only from that index, so the posts made while the screen loads are not
 * counted. The task screens get "time" and "id" extras: the privilege test advances the main
 * looper past those 30 seconds and expects a completion for taskId 7. Dialogs are read through
 * ShadowDialog and messages through ShadowToast.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity;
import com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;
import com.google.gson.Gson;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.common.widget.SkuDialog;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The points mall's task screens: the goods list, the privilege list, the exchange of a goods and a coupon. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallScreensTest {

    /**
     * Called once before the class's first test, so every route has Screens.start behind it.
     */
    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void goodsListAddsThePickedSpecificationToTheCart() {
        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        // "time" is the task's length in seconds and "id" the task id, as the privilege test shows
        // when 31 seconds give a completion for taskId=7.
        extras.putInt("id", 7);
        Activity screen = Screens.route("/club/integral/goods/list/IntegralGoodsListActivity", extras);
        // Both rows from the answer must be in before a row's cart icon is clicked.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        Screens.shown(screen, R.id.recyclerView, 0).findViewById(R.id.decorIcon).performClick();
        // The cart icon opens a SkuDialog; it is awaited as the latest dialog before its button is
        // pressed.
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof SkuDialog);
        // Requests are counted from here so that only the cart save from the dialog is matched.
        int since = StubServer.requests().size();
        // The dialog's button is found by the platform's ok string, so its label must stay
        // android.R.string.ok.
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(android.R.string.ok)).performClick();
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // Exactly one save is expected, carrying the sku and goods ids picked in the dialog and a
        // count of 1.
        assertEquals(1, Screens.requests(since, "POST /goods/car/save.app skuId=3011&goodsId=301&count=1"));
    }

    @Test
    public void privilegeListShowsOnePageAndStopsAfterTheLast() {
        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        extras.putInt("id", 7);
        IntegralPrivilegeListActivity screen = Screens.route("/club/integral/privilege/list/IntegralPrivilegeListActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        // The second row's name checks the order in which the answer's rows are shown.
        assertEquals("平台补贴高尔夫体验课", ((TextView) Screens.row(screen, R.id.recyclerView, 1).findViewById(R.id.tv_name)).getText().toString());
        // A TimerView is on the screen while the task's time runs.
        assertNotNull(Screens.find(screen, TimerView.class));
        int since = StubServer.requests().size();
        // onLoadMore is called directly instead of by a swipe; because the first page was the
        // last, it must show the toast and post nothing.
        screen.onLoadMore(screen.findViewById(R.id.refreshLayout));
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(since, "POST /privilege/service/rand/list.app"));
        // the task's time runs out: the task is reported and the timer goes, with no error shown
        int toasts = ShadowToast.shownToastCount();
        // Idling the main looper for 31 seconds runs past the 30 given in the extras without
        // waiting in real time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        Screens.await(() -> Screens.find(screen, TimerView.class) == null);
        assertEquals(1, Screens.requests(since, "POST /points/task/complete.app taskId=7"));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void couponInfoShowsThePriceAndExchangesTheCoupon() {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        extras.putInt("value", 120);
        // The coupon id 7 and a value of 120 are passed in as extras.
        Activity screen = Screens.route("/club/integral/coupon/info/IntegralCouponInfoActivity", extras);
        // Cost and value are shown together in one text.
        Screens.await(() -> Screens.shows(screen, "30积分 价值¥12"));
        // Counted from 0 because the click statistic is posted while the screen opens, before any
        // click in this test.
        assertEquals(1, Screens.requests(0, "POST /statistic/event.app key=credit%20mall_exchange_click&data="));
        // title_label acts as the exchange button; its confirm dialog is read straight away, with
        // no wait, so it opens on the click itself.
        screen.findViewById(R.id.title_label).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("是否花费30积分兑换", ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString());
        dialog.findViewById(R.id.confirmButton).performClick();
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("兑换成功!", ShadowToast.getTextOfLatestToast());
        // One exchange post is expected, carrying only the coupon id.
        assertEquals(1, Screens.requests(0, "POST /points/exchange/coupon.app id=7"));
    }

    @Test
    public void exchangeGoodsNeedsAnAddressThenSendsItWithTheNote() {
        Bundle extras = new Bundle();
        // Gson builds the parcelable goods from JSON: id 8, money 50, value 30, type GOODS.
        extras.putParcelable("info", new Gson().fromJson("{\"id\": 8, \"name\": \"保温杯\", \"money\": 50, \"value\": 30, \"type\": \"GOODS\"}", PointsGoodsInfoAppDto.class));
        ExchangeGoodsActivity screen = Screens.route("/club/integral/exchange/goods/ExchangeGoodsActivity", extras);
        // The address answer fills the consignee line; the screen is only used after that.
        Screens.await(() -> Screens.shows(screen, "收货人：王芳"));
        assertTrue(Screens.shows(screen, "保温杯") && Screens.shows(screen, "¥50"));
        // A result with code 101 for request 100 and no data comes before the click, which must
        // then show the 请选择收货地址 toast instead of posting.
        screen.onActivityResult(100, 101, null);
        int since = StubServer.requests().size();
        screen.findViewById(R.id.title_label).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        AddressAppDto picked = new AddressAppDto();
        picked.setId(72);
        // Code 100 with an AddressAppDto under "data" gives the screen address 72, the one sent in
        // the exchange post.
        screen.onActivityResult(100, 100, new Intent().putExtra("data", picked));
        ((TextView) screen.findViewById(R.id.input_edit)).setText("工作日送");
        screen.findViewById(R.id.title_label).performClick();
        // After a successful exchange the screen finishes and starts ExchangeResultActivity.
        Screens.await(screen::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.started() instanceof ExchangeResultActivity);
        // The note is matched percent-encoded as UTF-8, so the exact request string depends on
        // that encoding.
        assertEquals(1, Screens.requests(since, "POST /points/exchange/goods.app id=8&addressId=72&remark=%E5%B7%A5%E4%BD%9C%E6%97%A5%E9%80%81"));
    }
}
