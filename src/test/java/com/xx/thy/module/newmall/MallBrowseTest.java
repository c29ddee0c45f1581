/*
 * Walks through the mall's screens against StubServer: a category page and the product pages it
 * opens, and a product's favourite mark. It also covers the mall tab inside MainActivity,
 * headlines, a push-opened product, the popularity list, a rush card's buy dialog, and a buy
 * dialog opened directly on a one-kind product. Each test builds its screens with Robolectric,
 * polls the UI with waitFor, and checks the requests the server recorded through
 * MallTesting.request or StubServer.requests. The product and favourite helpers open a product
 * page from an intent and return once its data or its favourite answer has arrived.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.request;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.activity.headline.HeadlineDetailActivity;
import com.xx.thy.module.newmall.activity.headline.HeadlineListActivity;
import com.xx.thy.module.newmall.activity.popularity.PopularityListActivity;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.ProductCategoryInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.rush.RushListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallBrowseTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void categoryMallListsItsGoodsAndOpensOne() {
        ProductCategoryInfo category = new ProductCategoryInfo();
        category.id = 3;
        category.name = "家居";
        // The category object goes in as the category_info extra; its name becomes the page title
        // checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOwnMallActivity.class).putExtra("category_info", category);
        MyOwnMallActivity activity = Robolectric.buildActivity(MyOwnMallActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(request("POST /product/queryByPage").contains("\"productCategoryId\":4"));
        assertEquals("家居", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        app.Placement.onScreen(activity, activity.findViewById(R.id.tab_mall));
        app.Placement.onScreen(activity, activity.findViewById(R.id.tv_search));

        // Measuring and laying out the list creates view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is recorded as a started intent rather than launched; product builds the page
        // from it to read the title and price.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("青瓷茶具 199", product(next));
        // The second row opens the second product, 紫砂壶 at 399.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("紫砂壶 399", product(shadowOf(activity).getNextStartedActivity()));
    }

    /** The product page the intent opens, once its product has come: its title and price. */
    private static String product(Intent intent) {
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_product_title);
        // An empty title means the product has not arrived yet.
        waitFor(() -> !title.getText().toString().isEmpty());
        return title.getText() + " " + ((TextView) detail.findViewById(R.id.tv_real_price)).getText();
    }

    /** The favourite mark of a product page follows what the user marks and unmarks, also on the page opened anew. */
    @Test
    public void productPageMarksAndUnmarksItsFavourite() {
        Intent glass = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", 9L);
        TextView fav = favourite(glass);
        // Product 9 opens unmarked.
        assertEquals("收藏", fav.getText().toString());
        fav.performClick();
        waitFor(() -> "已收藏".equals(fav.getText().toString()));
        // A new page for the same product gets its mark from a new is_favorite answer, so it must
        // show 已收藏 too.
        TextView again = favourite(glass);
        assertEquals("已收藏", again.getText().toString());
        again.performClick();
        waitFor(() -> "收藏".equals(again.getText().toString()));
        assertEquals("收藏", favourite(glass).getText().toString());
        // new Intent(glass) copies the intent with its extra replaced by 7, and that product is
        // expected to open already marked.
        assertEquals("已收藏", favourite(new Intent(glass).putExtra("mall_info_id", 7L)).getText().toString());
    }

    /** The favourite mark of the product page the intent opens, once the page has asked for it and had the answer. */
    private static TextView favourite(Intent intent) {
        // Counting is_favorite requests first lets the wait below require one sent by this page.
        long asked = StubServer.requests().stream().filter(line -> line.startsWith("POST /user_favorite/is_favorite")).count();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        waitFor(() -> StubServer.requests().stream().filter(line -> line.startsWith("POST /user_favorite/is_favorite")).count() > asked);
        TextView fav = detail.findViewById(R.id.tv_fav);
        // the answer draws the mark's icon above its word
        waitFor(() -> fav.getCompoundDrawables()[1] != null);
        return fav;
    }

    @Test
    public void mallHomeRecommendsGoods() {
        // The tab extra 2 opens MainActivity on the mall tab.
        MainActivity host = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 2)).setup().get();
        // The mall tab's pages are its own (child) fragments.
        waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_content).getChildFragmentManager().getFragments().stream().anyMatch(fragment -> fragment instanceof NewMallFragment
                && fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2));
        // request yields null when no matching request was recorded, as these checks use it.
        assertTrue(request("POST /product/searchForRecommend") != null);
        assertTrue(request("POST /banner/queryForHomePage") != null);
    }

    @Test
    public void headlinesListAndOpenTheirStory() {
        HeadlineListActivity list = Robolectric.buildActivity(HeadlineListActivity.class).setup().get();
        ListView headlines = list.findViewById(R.id.listview);
        waitFor(() -> headlines.getAdapter().getCount() == 1);
        // Tapping the only headline records the start of its story page.
        headlines.performItemClick(null, 0, 0);
        Intent story = shadowOf(list).getNextStartedActivity();
        assertEquals(HeadlineDetailActivity.class.getName(), story.getComponent().getClassName());

        HeadlineDetailActivity detail = Robolectric.buildActivity(HeadlineDetailActivity.class, story).setup().get();
        // The story page fetches its headline with a POST to famlily_headline/getById; tv_count
        // then has to read 3.
        waitFor(() -> request("POST /famlily_headline/getById") != null);
        TextView count = detail.findViewById(R.id.tv_count);
        waitFor(() -> "3".equals(count.getText().toString()));
    }

    @Test
    public void openedPushNotificationOpensItsProduct() {
        // The action and extra key are those of the JPush library, the broadcast is limited to the
        // app's own package, and its extra is JSON with jumpType 7 and aliasId "7".
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"jumpType\":7,\"aliasId\":\"7\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // Idling the main looper delivers the broadcast to its receiver before the next started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is read from the application's shadow, since no activity exists in
        // this test.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // aliasId "7" arrives as the long extra mall_info_id 7.
        assertEquals(7L, product.getLongExtra("mall_info_id", 0));
    }

    /** The list of goods 7 and 8 shows both. */
    @Test
    public void popularityListShowsEachListsGoods() {
        PopularityListActivity popular = Robolectric.buildActivity(PopularityListActivity.class).setup().get();
        // The list may not exist yet, hence the null check before its adapter is read.
        waitFor(() -> popular.findViewById(R.id.listview) != null
                && ((ListView) popular.findViewById(R.id.listview)).getAdapter().getCount() == 2);
        // The page asks for goods 7 and 8 in one getProductListByIds request.
        assertTrue(request("POST /product/getProductListByIds").contains("7,8"));
        ListView goods = popular.findViewById(R.id.listview);
        for (int row = 0; row < 2; row++) {
            // Row 0 must read 青瓷茶具 and row 1 紫砂壶; getView with a null convertView builds each row
            // from the adapter.
            assertEquals(row == 0 ? "青瓷茶具" : "紫砂壶",
                    ((TextView) goods.getAdapter().getView(row, null, goods).findViewById(R.id.tv_product_name)).getText().toString());
        }
    }

    /** A rush card's 加入购物车 opens the buy dialog of its product, whose 确定 adds that product's kind to the cart. */
    @Test
    public void rushCardOpensItsProductsBuyDialog() {
        RushListActivity rush = Robolectric.buildActivity(RushListActivity.class).setup().get();
        ViewPager cards = rush.findViewById(R.id.viewpager);
        // The wait passes once the pager has an adapter and holds two card views.
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() == 2);
        // the pager starts on its second card; the first is brought to the middle, as a swipe does
        cards.setCurrentItem(0, false);
        // Pager children need not be in item order, so the card is picked by its product name.
        View card = "青瓷茶具".contentEquals(((TextView) cards.getChildAt(0).findViewById(R.id.tv_product_name)).getText())
                ? cards.getChildAt(0) : cards.getChildAt(1);
        assertEquals("青瓷茶具", ((TextView) card.findViewById(R.id.tv_product_name)).getText().toString());
        View join = card.findViewById(R.id.iv_join_shop);
        app.Placement.scrollIntoView(join);
        app.Placement.onScreen(rush, join);
        // Requests are counted before the tap, so the subList checks below look only at what the
        // tap and the dialog sent.
        int before = StubServer.requests().size();
        click(join);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && "青瓷茶具".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        // Opening the dialog queries the SKUs of product 7.
        assertTrue(StubServer.requests().subList(before, StubServer.requests().size()).contains("POST /sku/queryLstByVo {\"productId\":7}"));
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy);
        app.Placement.onScreen(rush, sure);
        // tv_buy is the dialog's 确定; its tap posts the cart item for product 7 with SKU 71.
        click(sure);
        waitFor(() -> StubServer.requests().subList(before, StubServer.requests().size()).stream()
                .anyMatch(sent -> sent.startsWith("POST /cart_item/addOrUpdate {\"productId\":7,\"skuId\":71,")));
    }

    /** A product whose one kind has no attribute names opens its buy dialog, at a count of 1. */
    @Test
    public void productOfOneUnnamedKindOpensItsBuyDialog() {
        // The page for product 8 only hosts the dialog, which is handed its product and its single
        // SKU directly.
        ProductDetailActivity page = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("mall_info_id", 8L)).setup().get();
        MallInfo pot = new MallInfo();
        pot.id = 8;
        pot.name = "紫砂壶";
        pot.price = "399";
        SKuInfo only = new SKuInfo();
        only.id = 81;
        only.productId = 8;
        only.price = "399";
        // An empty attachAttr gives the one SKU no attribute names.
        only.attachAttr = "";
        // The dialog is built with the CART_SHOP type and shown with the product and a one-element
        // SKU list.
        new ProductDialog(page, ProductDialog.Type.CART_SHOP).show(pot, Collections.singletonList(only));
        assertEquals("紫砂壶", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The chosen count starts at 1.
        assertEquals("已选:x1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_choiced)).getText().toString());
    }
}
