/*
 * Turns each supermarket request into one call on the shared API service from ApiClient and
 * enqueues it. The caller's SimpleCallback is wrapped in an ApiCallback so the reply flows back to
 * the presenter. The model holds no state of its own. Only requestGoods chooses among several
 * endpoints, depending on its keyword and category arguments.
 */
package app.supermarket.home;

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

public class SupermarketModel extends ViewProvider<SupermarketPresenter, SupermarketContract.Model> {
    public SupermarketModel(SupermarketPresenter p) {
        super(p);
    }

    @Override
    public SupermarketContract.Model getContract() {
        // Each getContract call builds a fresh, stateless Model, so calling getContract before
        // every request loses nothing.
        return new SupermarketContract.Model() {
            @Override
            public void requestBanners(String type, int position, SimpleCallback<List<BannerAppDto>> callback) {
                ApiClient.getInstance().getService().listBanners(type,String.valueOf(position)).enqueue(new ApiCallback<List<BannerAppDto>>(callback));
            }

            @Override
            public void requestCount(int count, int status, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().addSupermarketCarCount(count,status).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void requestGoodsCar(SimpleCallback<GoodsCarAppDto> callback) {
                ApiClient.getInstance().getService().getSupermarketCar().enqueue(new ApiCallback<GoodsCarAppDto>(callback));
            }

            // This posts idOrCode to addSupermarketCar, and its Integer reply is what the
            // presenter forwards to showCount.
            @Override
            public void requestStock(int idOrCode, SimpleCallback<Integer> callback) {
                ApiClient.getInstance().getService().addSupermarketCar(idOrCode).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void requestGoods(String keyword, int categoryId, int pageIndex, int pageSize, SimpleCallback<Paginable<GoodsAppBean>> callback) {
                // A non-null keyword takes precedence over categoryId, so a search ignores the
                // category. For example, keyword "milk" with categoryId 5 still goes to
                // searchSupermarketGoods.
                if (keyword != null) {
                    ApiClient.getInstance().getService().searchSupermarketGoods(keyword, pageIndex, pageSize).enqueue(new ApiCallback<Paginable<GoodsAppBean>>(callback));
                }else{
                    // With no keyword, categoryId 0 selects the unfiltered listing. Any other
                    // value, including a negative one, filters by that category.
                    if (categoryId == 0) {
                        ApiClient.getInstance().getService().listAllSupermarketGoods(pageIndex,pageSize).enqueue(new ApiCallback<Paginable<GoodsAppBean>>(callback));
                    }else {
                        ApiClient.getInstance().getService().listSupermarketGoods(categoryId,pageIndex,pageSize).enqueue(new ApiCallback<Paginable<GoodsAppBean>>(callback));
                    }
                }
            }

            @Override
            public void requestKeyValues(SimpleCallback<List<KeyValueDto>> callback) {
                ApiClient.getInstance().getService().getSupermarketTypes().enqueue(new ApiCallback<List<KeyValueDto>>(callback));
            }
        };
    }
}
