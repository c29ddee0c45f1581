/*
 * Implements the popularity list data source as calls on the shared ApiClient service. Each method
 * enqueues one asynchronous request with the caller's SimpleCallback wrapped in an ApiCallback.
 */
package app.shop.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class TopListModel extends ViewProvider<TopListPresenter, TopListContract.TopListDataSource> {


    public TopListModel(TopListPresenter   GoodsTopListPresenter) {
        super(GoodsTopListPresenter);
    }

    @Override
    public TopListContract.TopListDataSource getContract() {

        return new TopListContract.TopListDataSource() {
            @Override
            public void sendTrack(String url, String params, SimpleCallback<String> callback) {
                // Non-empty params send recordStatisticEvent with url and params; null or "" send
                // recordStatisticKey with the url only.
                if (params!=null&&!params.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(url, params).enqueue(new ApiCallback<String>(callback));

                }else {
                    ApiClient.getInstance().getService().recordStatisticKey(url).enqueue(new ApiCallback<String>(callback));

                }
            }

            @Override
            public void fetchGoodsInfo(int id, SimpleCallback<GoodsInfoAppDto> callback) {
                ApiClient.getInstance().getService().getGoodsInfo(id).enqueue(new ApiCallback<GoodsInfoAppDto>(callback));
            }

            @Override
            public void fetchPopularity(SimpleCallback<List<GoodsPopularityAppDto>> callback) {
                // No paging or filter arguments are sent; the whole list comes back in one
                // response.
                ApiClient.getInstance().getService().listGoodsPopularity().enqueue(new ApiCallback<List<GoodsPopularityAppDto>>(callback));

            }
        };
    }
}
