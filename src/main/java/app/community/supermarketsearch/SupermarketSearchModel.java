/*
 * Turns supermarket search requests into calls on the shared ApiClient service. Each call is
 * enqueued with an ApiCallback around the caller's callback, so results arrive asynchronously.
 * Only loadGoods chooses among endpoints, by keyword first and then by category; the other methods
 * each map to exactly one call. No paging state is kept here, because page numbers and sizes come
 * from the presenter.
 */
package app.community.supermarketsearch;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class SupermarketSearchModel extends ViewProvider<SupermarketSearchPresenter, SupermarketSearchContract.SupermarketSearchApi> {
    public SupermarketSearchModel(SupermarketSearchPresenter presenter) {
        super(presenter);
    }

    @Override
    public SupermarketSearchContract.SupermarketSearchApi getContract() {
        // A new implementation with no fields is built on every call.
        return new SupermarketSearchContract.SupermarketSearchApi() {
            @Override
            public void loadBanners(String city, int purpose, SimpleCallback<List<BannerAppDto>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listBanners(city, String.valueOf(purpose))
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void addToCart( int object, int goodsListDto,SimpleCallback<Integer> callback){
                // Uses the same endpoint as OrderSaveModel.createOrder, passing both ints in
                // order; the presenter hands the Integer result to setPageState.
                ApiClient.getInstance()
                        .getService()
                        .addSupermarketCarCount(object, goodsListDto)
                        .enqueue(new ApiCallback<>(callback));
            }
            @Override
            public void loadCart(SimpleCallback<GoodsCarAppDto>callback) {
             ApiClient.getInstance()
                     .getService()
                        .getSupermarketCar()
                        .enqueue(new ApiCallback<>(callback));

            }

            @Override
            public void loadGoods(String keywords, int categoryId, int pageNum, int pageSize,   SimpleCallback<Paginable<GoodsAppBean>> callback) {
               // Keywords take precedence; category 0 lists all goods
               if(keywords!=null){
                   // Any non-null keyword ignores categoryId. For example, ("milk", 5, 1, 10) asks
                   // the search endpoint for page 1 of 10 items, not for category 5.
                   ApiClient.getInstance()
                           .getService()
                         .searchSupermarketGoods(keywords, pageNum,   pageSize)
                           .enqueue(new ApiCallback<>(callback));
               }else if(categoryId==0){
                   // Reached only with null keywords; (null, 0, 2, 10) asks for page 2 of all
                   // goods.
                   ApiClient.getInstance()
                           .getService()
                            .listAllSupermarketGoods(pageNum,   pageSize)
                           .enqueue(new ApiCallback<>(callback));
               }else{
                   // Reached with null keywords and a non-zero category; (null, 5, 2, 10) asks for
                   // page 2 of category 5.
                   ApiClient.getInstance()
                           .getService()
                            .listSupermarketGoods( categoryId,pageNum,   pageSize)
                           .enqueue(new ApiCallback<>(callback));
               }

            }

            @Override
            public void loadCategories( SimpleCallback<List<KeyValueDto>>callback){
              // Takes no arguments; the category list comes back through the callback.
              ApiClient.getInstance()
                      .getService()
                        .getSupermarketTypes()
                        .enqueue(new ApiCallback<>(callback));


            }

            @Override
            public  void loadCartCount(int userId, SimpleCallback<Integer> callback  ){
                // The tapped product's id is sent as goodsId, which puts it in the cart, and the
                // count arrives as an Integer
                ApiClient.getInstance()
                        .getService()
                        .addSupermarketCar(userId)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
    }
