package com.xx.module.shop;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The goods shop's screens, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void couponGoodsListShowsTheCouponsGoodsAndTheCartCount() {
        Bundle extras = new Bundle();
        extras.putInt("id", 7);
        int since = StubServer.requests().size();
        CouponGoodsListActivity screen = Screens.open(CouponGoodsListActivity.class, extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertEquals(1, Screens.requests(since, "POST /v2/coupon/product.app couponId=7&pageNo=1&pageSize=10"));
        assertEquals(View.GONE, screen.findViewById(R.id.listSubtitle).getVisibility());
        Screens.row(screen, R.id.recyclerView, 0);
        Screens.await(() -> "3".contentEquals(((TextView) screen.findViewById(R.id.listTitle)).getText()));
    }
}
