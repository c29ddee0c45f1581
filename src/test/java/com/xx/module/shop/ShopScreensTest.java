/*
 * Drives the shop's screens under Robolectric and checks both what they draw and what they ask the
 * server. Each test opens a screen by its route with an extras Bundle, waits with Screens.await
 * until a list or text reaches the expected state, then compares rows and texts. Requests are
 * checked against the request log that StubServer keeps, and that log is shared by the whole
 * class. Counting only from a `since` index taken just before the action keeps calls made by
 * earlier tests or earlier screens out of each count. Screens.start runs once in the @BeforeClass
 * hook, before any test opens a screen.
 */
package com.xx.module.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.module.shop.classify.ClassifyActivity;
import com.xx.module.shop.family_info.FamilyInfoActivity;
import com.xx.module.shop.family_list.FamilyListActivity;
import com.xx.module.shop.search.SearchActivity;
import com.xx.module.shop.toplist.TopListActivity;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;
import com.xx.module.shop.search_info.SearchInfoActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.shop.home.ShopHomeFragment;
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
        // The coupon travels as the "id" extra, and it shows up as couponId=31 in the logged
        // request checked below.
        Bundle extras = new Bundle();
        extras.putInt("id", 31);
        // Size of the log before the screen opens, so requests(since, ...) counts only what this
        // screen sends.
        int since = StubServer.requests().size();
        CouponGoodsListActivity screen = Screens.open("/shop/coupon/goods/CouponGoodsListActivity", extras);
        // Waits for the two goods of coupon 31 before asserting anything, because checking earlier
        // could still see an empty list.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        // Exactly one first-page request, with pageNo=1 and pageSize=10; a duplicate load on open
        // would make this 2.
        assertEquals(1, Screens.requests(since, "POST /v2/coupon/product.app couponId=31&pageNo=1&pageSize=10"));
        assertEquals(View.GONE, screen.findViewById(R.id.listSubtitle).getVisibility());
        assertTrue(Screens.texts(Screens.row(screen, R.id.recyclerView, 0)).contains("东北大米10kg"));
        // The title fills separately from the list, so it gets its own wait; 3 is the cart count
        // the screen shows there.
        Screens.await(() -> "3".contentEquals(((TextView) screen.findViewById(R.id.listTitle)).getText()));
        // another coupon lists its own goods
        extras.putInt("id", 17);
        // Reuses the same Bundle with id 17, so a second instance must ask for its own coupon and
        // list one good.
        CouponGoodsListActivity other = Screens.open("/shop/coupon/goods/CouponGoodsListActivity", extras);
        Screens.await(() -> Screens.rows(other, R.id.recyclerView) == 1);
        assertTrue(Screens.texts(Screens.row(other, R.id.recyclerView, 0)).contains("小米2kg"));
    }

    @Test
    public void classifyShowsTheCategoryTabsAndItsGoods() {
        // A parent category with one child gives two tabs: index 0 for the whole category 21 and
        // index 1 for the child 211.
        GoodsCategoryAppDto rice = new GoodsCategoryAppDto();
        rice.setId(211);
        rice.setName("大米");
        GoodsCategoryAppDto grain = new GoodsCategoryAppDto();
        grain.setId(21);
        grain.setName("粮油");
        grain.setChilds(List.of(rice));
        Bundle extras = new Bundle();
        // The category goes in as a Parcelable under "base"; bannerType becomes the type field of
        // the banner request.
        extras.putParcelable("base", grain);
        extras.putString("bannerType", "SHOP");
        int since = StubServer.requests().size();
        ClassifyActivity screen = Screens.open("/shop/classify/ClassifyActivity", extras);
        // Three rows for the whole category, whose request filters only by category1.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 3);
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabCount());
        // Uses > 0 rather than == 1, so a repeated page-one request does not fail the test.
        assertTrue(Screens.requests(since, "POST /goods/list.app pageNo=1&pageSize=10&category1=21&search=") > 0);
        assertTrue(Screens.requests(since, "POST /banner.app type=SHOP&typeId=21") > 0);
        // the 大米 tab lists only its rice
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting tab 1 reloads with category2=211 added, and the list drops from three rows to
        // two.
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        assertTrue(Screens.requests(since, "POST /goods/list.app pageNo=1&pageSize=10&category1=21&category2=211&search=") > 0);
        assertTrue(Screens.texts(Screens.row(screen, R.id.recyclerView, 1)).contains("糯米2kg"));
    }

    @Test
    public void couponGoodsLoadMoreAfterTheLastPageAsksNothingAndSaysSo() {
        // Opened without extras, and the test expects the two rows of the first page to be all
        // there is.
        CouponGoodsListActivity screen = Screens.open("/shop/coupon/goods/CouponGoodsListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        // Taken after the first page has loaded, so only requests caused by load-more are counted.
        int since = StubServer.requests().size();
        // Calls onLoadMore directly instead of swiping, so no gesture or layout pass is needed to
        // trigger it.
        screen.onLoadMore((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout));
        // Waits for any toast first, so the equality check below never reads null.
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        // Counts with the bare path, so any coupon-goods request at all, whatever its fields,
        // fails this.
        assertEquals(0, Screens.requests(since, "POST /v2/coupon/product.app"));
        assertEquals(2, Screens.rows(screen, R.id.recyclerView));
    }

    @Test
    public void searchInfoShowsTheKeywordsGoodsAndRefusesAnEmptyKeyword() {
        Bundle extras = new Bundle();
        extras.putString("keyWord", "米");
        int since = StubServer.requests().size();
        SearchInfoActivity screen = Screens.open("/shop/search/info/SearchInfoActivity", extras);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 4);
        // Exactly one first-page request, carrying the keyword encoded in the search field and no
        // category fields.
        assertEquals(1, Screens.requests(since, "POST /goods/list.app pageNo=1&pageSize=10&search=%E7%B1%B3"));
        // a search while the first refresh still ends would be ignored
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        Screens.await(() -> refresh.getState() == RefreshState.None);
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("小米");
        // Fires the keyboard's search action, the same path the search key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 1);
        assertTrue(Screens.texts(Screens.row(screen, R.id.recyclerView, 0)).contains("小米2kg"));
        // A lone space is expected to be refused just like an empty keyword.
        input.setText(" ");
        int before = StubServer.requests().size();
        // Both checks follow the action without a wait, so the refusal must happen at once on the
        // key press.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(screen.getString(R.string.search_keyword_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.requests(before, "POST /goods/list.app"));
    }

    @Test
    public void familyListShowsTheHeadlines() {
        int since = StubServer.requests().size();
        FamilyListActivity screen = Screens.open("/shop/family/headlines/list/FamilyListActivity", null);
        Screens.await(() -> Screens.rows(screen, R.id.recyclerView) == 2);
        // One first-page request for the headlines list.
        assertEquals(1, Screens.requests(since, "POST /goods/family/headlines/list.app pageNo=1&pageSize=10"));
        View row = Screens.row(screen, R.id.recyclerView, 1);
        // Row 1's second_text holds that headline's title.
        assertEquals("冬季暖身汤品推荐", ((TextView) row.findViewById(R.id.second_text)).getText().toString());
    }

    @Test
    public void familyInfoShowsTheLikesAndALikeCountsUp() {
        Bundle extras = new Bundle();
        extras.putInt("id", 41);
        FamilyInfoActivity screen = Screens.open("/shop/family/headlines/info/FamilyInfoActivity", extras);
        TextView likes = screen.findViewById(R.id.pageSubtitle);
        // Headline 41 starts with 5 likes, read from pageSubtitle.
        Screens.await(() -> "5".contentEquals(likes.getText()));
        int since = StubServer.requests().size();
        // Clicking frameContainer sends the like; the count must reach 6 and exactly one like
        // request for id 41 must be logged.
        screen.findViewById(R.id.frameContainer).performClick();
        Screens.await(() -> "6".contentEquals(likes.getText()));
        assertEquals(1, Screens.requests(since, "POST /goods/family/headlines/like.app id=41"));
        // the second headline opens its own likes
        extras.putInt("id", 42);
        FamilyInfoActivity second = Screens.open("/shop/family/headlines/info/FamilyInfoActivity", extras);
        // Headline 42 shows 8, so the second instance loads its own count rather than keeping the
        // first one's.
        Screens.await(() -> "8".contentEquals(((TextView) second.findViewById(R.id.pageSubtitle)).getText()));
    }

    @Test
    public void searchOpensTheKeywordsGoodsAndKeepsTheKeywordInTheHistory() {
        SearchActivity screen = Screens.open("/shop/search/SearchActivity", null);
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("大米");
        // The search screen loads no goods itself: it starts the results screen with the keyWord
        // extra and finishes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("大米", results.getStringExtra("keyWord"));
        assertTrue(screen.isFinishing());
        // A fresh SearchActivity must list the keyword, so it has to be stored and not only held
        // by the first instance.
        SearchActivity again = Screens.open("/shop/search/SearchActivity", null);
        assertEquals(1, Screens.rows(again, R.id.history_recycler));
        assertEquals("大米", ((TextView) Screens.row(again, R.id.history_recycler, 0).findViewById(R.id.key_text)).getText().toString());
    }

    @Test
    public void topListShowsThePopularGoods() {
        TopListActivity screen = Screens.open("/shop/top/list/TopListActivity", null);
        // Waits until the activity has attached its first fragment and that fragment has a view;
        // that root view is the RecyclerView cast below.
        Screens.await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()
                && screen.getSupportFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView list = (RecyclerView)
                screen.getSupportFragmentManager().getFragments().get(0).getView();
        // Counts adapter items rather than laid-out rows, so no layout pass is needed.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void shopHomeListsTheFirstCategorysGoods() {
        int since = StubServer.requests().size();
        ShopHomeFragment home = new ShopHomeFragment();
        // commitNow hosts the fragment in a bare FragmentActivity synchronously, so getView is
        // non-null on the next line.
        Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, home).commitNow();
        RecyclerView goods = home.getView().findViewById(R.id.goods_view);
        // Only waits for some rows, since the goods are then checked by their texts.
        Screens.await(() -> Screens.rows(goods) > 0);
        // The index's first category is 全部商品 (id 1), whose children are the tabs beside this one.
        assertEquals(1, Screens.requests(since, "POST /goods/list.app pageNo=1&pageSize=10&isRecommend=true&category1=1&search="));
        String shown = Screens.texts(goods);
        // The shown text is passed as the failure message, so a failing run prints what the list
        // held.
        assertTrue(shown, shown.contains("岩茶礼盒") && shown.contains("青瓷茶杯"));
        // Goods from other categories must not appear in the first category's list.
        assertFalse(shown, shown.contains("有机大米5kg") || shown.contains("新春礼盒"));
    }
}
