package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.module.shop.classify.ClassifyActivity;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    @Test
    public void classifyShowsTheCategoryTabsAndItsGoods() {
        GoodsCategoryAppDto rice = new GoodsCategoryAppDto();
        rice.setId(211);
        rice.setName("大米");
        GoodsCategoryAppDto grain = new GoodsCategoryAppDto();
        grain.setId(21);
        grain.setName("粮油");
        grain.setChilds(List.of(rice));
        Bundle extras = new Bundle();
        extras.putParcelable("base", grain);
        extras.putString("bannerType", "SHOP");
        int since = StubServer.requests().size();
        ClassifyActivity screen = Screens.open(ClassifyActivity.class, extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 3);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        assertTrue(Screens.requests(since, "POST /goods/list.app pageNo=1&pageSize=10&category1=21&search=") > 0);
        assertTrue(Screens.requests(since, "POST /banner.app type=SHOP&typeId=21") > 0);
    }
}
