package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;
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

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void goodsListAddsThePickedSpecificationToTheCart() {
        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        extras.putInt("id", 7);
        Activity screen = Screens.open(IntegralGoodsListActivity.class, extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        Screens.shown(screen, R.id.recyclerView, 0).findViewById(R.id.decorIcon).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof SkuDialog);
        int since = StubServer.requests().size();
        Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(android.R.string.ok)).performClick();
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screens.requests(since, "POST /goods/car/save.app skuId=3011&goodsId=301&count=1"));
    }

    @Test
    public void privilegeListShowsOnePageAndStopsAfterTheLast() {
        Bundle extras = new Bundle();
        extras.putInt("time", 30);
        extras.putInt("id", 7);
        IntegralPrivilegeListActivity screen = Screens.open(IntegralPrivilegeListActivity.class, extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertEquals("平台补贴高尔夫体验课", ((TextView) Screens.row(screen, R.id.recyclerView, 1).findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(Screens.find(screen, TimerView.class));
        int since = StubServer.requests().size();
        screen.onLoadMore(screen.findViewById(R.id.refreshLayout));
        Screens.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(since, "POST /privilege/service/rand/list.app"));
    }
}
