package com.xx.module.club365;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;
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
}
