/*
 * Implements the search data source as calls on the shared ApiClient service. Each method enqueues
 * one asynchronous request and wraps the caller's SimpleCallback in an ApiCallback, so results
 * arrive later through that callback rather than as return values.
 */
package app.shop.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class SearchModel extends ViewProvider<SearchPresenter, SearchContract.SearchDataSource> {

    public SearchModel(SearchPresenter SearchPresenter) {
        super(SearchPresenter);
    }

    @Override
    public SearchContract.SearchDataSource getContract() {

        // A new anonymous data source is built on every getContract call; it keeps no fields, so
        // each instance behaves the same.
        return new SearchContract.SearchDataSource() {
            @Override
            public void sendTrack(String url, String params, SimpleCallback<String> callback) {
                // Non-empty params choose recordStatisticEvent with both url and params; null or
                // "" choose recordStatisticKey with the url alone.
                if (params!=null&&!params.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(url, params).enqueue(new ApiCallback<String>(callback));

                }else {
                    ApiClient.getInstance().getService().recordStatisticKey(url).enqueue(new ApiCallback<String>(callback));

                }

            }



            @Override
            public void fetchGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo( id).enqueue(new ApiCallback<GoodsInfoAppDto>(callback));
            }

            @Override
            public void fetchCount(int id, Long userId,int count, SimpleCallback<Integer> callback) {
                // The arguments are reordered for addGoodsCar as userId, id, count, and userId may
                // be null.
                ApiClient.getInstance().getService().addGoodsCar(userId, id,count).enqueue(new ApiCallback<Integer>(callback));
            }

            @Override
            public void fetchGoodsPage(int page, int limit, String keyword, SimpleCallback<Paginable<GoodsAppDto>> callback) {
                // Page and limit go first, then three null positional arguments of listGoods, then
                // the keyword.
                ApiClient.getInstance().getService().listGoods(page, limit, null, null, null, keyword).enqueue(new ApiCallback<Paginable<GoodsAppDto>>(callback));
            }

        };
    }
}
