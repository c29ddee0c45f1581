/*
 * Declares the supermarket search screen's API, view and action layers. The API takes explicit
 * page numbers and sizes, while the goods action takes only a refresh flag and leaves paging to
 * the presenter. The view receives banners, cart data, a cart count, goods pages with the refresh
 * flag, categories, a page state, and a finished signal when no pages remain.
 */
package app.community.supermarketsearch;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface SupermarketSearchContract {
    interface SupermarketSearchApi{
        void loadBanners(String city, int purpose ,SimpleCallback<List<BannerAppDto>> callback) ;
        void addToCart(int object, int goodsListDto,SimpleCallback<Integer> callback);
        void loadCart(SimpleCallback<GoodsCarAppDto>callback);
        void loadGoods(String keywords ,int categoryId, int pageNum, int pageSize ,   SimpleCallback<Paginable<GoodsAppBean>> callback );
        void loadCategories(  SimpleCallback<List<KeyValueDto>> callback );
        void loadCartCount(    int userId,SimpleCallback<Integer>callback );
    }
    interface SupermarketSearchView{
           void onBannersLoaded( List< BannerAppDto> bannerAppDto);
        void  onCartLoaded( GoodsCarAppDto data);
        void  onCartCountLoaded( Integer data);
        /**
         * The boolean is the refresh flag of the action that loaded the page; the presenter passes
         * a null list when a page fails.
         */
        void  onGoodsLoaded( List<GoodsAppBean> data,boolean t);
        void  onCategoriesLoaded( List<KeyValueDto> data);
        /**
         * The presenter calls this with the Integer returned by the add-to-cart request.
         */
        void  setPageState ( int index );
        void finished();
    }
    interface SupermarketSearchActions{
        void loadBanners(String city, int purpose );
       void addToCart(int object, int goodsListDto);
       void loadCart( );
        /**
         * refresh is a boxed Boolean that the presenter unboxes, so it must not be null.
         */
        void loadGoods(String keywords ,int categoryId ,Boolean refresh );
        void loadCategories( );
        void loadCartCount(int userId);
    }

}
