package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.module.shop.car.ShoppingCarActivity;
import com.xx.module.shop.goods_info.GoodsInfoActivity;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.StubServer;

/** The goods detail, the shopping car and the two order confirmations, with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void goodsInfoShowsTheGoodsIsSharedAndSavesItAsFavorite() {
        Bundle extras = new Bundle();
        extras.putInt("id", 301);
        GoodsInfoActivity screen = Screens.open("/shop/goods/info/GoodsInfoActivity", extras);
        TextView name = screen.findViewById(R.id.goods_name);
        Screens.await(() -> "有机大米5kg".contentEquals(name.getText()));
        Screens.await(() -> "3".contentEquals(((TextView) screen.findViewById(R.id.seventh_text)).getText()));
        int since = StubServer.requests().size();
        // The share stand-in starts the share, and a started share is recorded.
        screen.findViewById(R.id.iv_share).performClick();
        Screens.await(() -> Screens.requests(since, "POST /share.app id=-1") == 1);
        screen.findViewById(R.id.third_text).performClick();
        Screens.await(() -> Screens.requests(since, "POST /favorite/save.app type=GOODS&sourceId=301") == 1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shoppingCarShowsTheCartMovesAnItemToTheFavoritesAndDeletesOne() {
        ShoppingCarActivity screen = Screens.open("/shop/shopping/car/ShoppingCarActivity", null);
        ExpandableListView list = screen.findViewById(R.id.expandableList);
        Screens.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        int moved = StubServer.requests().size();
        // The row's swipe menu: its favorite button.
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.favorite).performClick();
        Screens.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Screens.requests(moved, "POST /favorite/goods/car/save.app ids=501"));
        Screens.await(() -> Screens.requests(moved, "POST /goods/car/list.app") == 1);
        int since = StubServer.requests().size();
        screen.onDeleteCar("501");
        Screens.await(() -> Screens.requests(since, "POST /goods/car/list.app") == 1);
        assertEquals(1, Screens.requests(since, "POST /goods/car/delete.app ids=501"));
    }

    @Test
    public void orderConfirmGoodsSubmitsTheOrderAndOpensThePayment() {
        GoodsInfoAppDto info = new GoodsInfoAppDto();
        info.setId(301);
        info.setName("有机大米5kg");
        info.setPrice("89.00");
        GoodsSKUAppDto sku = new GoodsSKUAppDto();
        sku.setId(3011);
        sku.setPrice("89.00");
        sku.setCount(2);
        Bundle extras = new Bundle();
        extras.putParcelable("info", info);
        extras.putParcelable("sku", sku);
        OrderConfirmGoodsActivity screen = Screens.open("/shop/order/confirm/goods/OrderConfirmGoodsActivity", extras);
        TextView consignee = screen.findViewById(R.id.address_name);
        Screens.await(() -> consignee.getText().toString().contains("王芳"));
        assertEquals("¥178.00", ((TextView) screen.findViewById(R.id.pay_amount)).getText().toString());
        int since = StubServer.requests().size();
        screen.findViewById(R.id.submit_order).performClick();
        Screens.await(() -> screen.isFinishing());
        assertEquals(1, Screens.requests(since, "POST /goods/order/save.app addressId=71&goodsId=301&skuId=3011&count=2"));
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", payment.getComponent().getClassName());
    }

    @Test
    public void orderConfirmCarSubmitsTheCart() {
        GoodsCarItemAppDto rice = new GoodsCarItemAppDto();
        rice.setCarId(501);
        rice.setName("有机大米5kg");
        rice.setPrice("89.00");
        rice.setCount(1);
        ArrayList<GoodsCarItemAppDto> goods = new ArrayList<>();
        goods.add(rice);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("goodsList", goods);
        OrderConfirmCarActivity screen = Screens.open("/shop/order/confirm/car/OrderConfirmCarActivity", extras);
        TextView consignee = screen.findViewById(R.id.address_name);
        Screens.await(() -> consignee.getText().toString().contains("王芳"));
        int since = StubServer.requests().size();
        screen.findViewById(R.id.submit_order).performClick();
        Screens.await(() -> screen.isFinishing());
        assertEquals(1, Screens.requests(since, "POST /goods/car/order/save.app addressId=71&cardIdStr=501"));
    }
}
