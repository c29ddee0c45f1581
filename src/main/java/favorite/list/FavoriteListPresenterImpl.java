/*
 * Pages the favorite list and deletes favorites for FavoriteListFragment through
 * FavoriteListRepository. Across calls it keeps pageIndex, the last page requested, counting from
 * 1, and totalPages, taken from the last response. A replace load resets both so that page 1 is
 * requested. When pageIndex has reached totalPages, a load reports finished() instead of making a
 * request. Results go back through the fragment's view contract, and each getContract call builds
 * a new presenter object over the same fields.
 */
package favorite.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import java.util.List;

public class FavoriteListPresenterImpl extends BasePresenter<FavoriteListFragment, FavoriteListRepository, FavoriteListContract.FavoriteListPresenter> {
    /**
     * Number of items per page that is sent to the server.
     */
    private int pageSize = 10;
    private int pageIndex = 0;
    /**
     * Starts at 1 so the first load passes the page check before any response sets the real count.
     */
    private int totalPages = 1;
    @Override
    public FavoriteListContract.FavoriteListPresenter getContract() {
        return new FavoriteListContract.FavoriteListPresenter() {

            @Override
            public void loadFavorites(boolean replace) {
                if (model==null){
                    return;
                }
                //如果替换显示，则 pageIndex = 0
                if(replace){
                    pageIndex = 0;
                    totalPages = 1;
                }
                //按数据进行分页
                if(pageIndex<totalPages){
                    pageIndex++;
                    // Captured so that onError rolls back only when no later load has moved
                    // pageIndex on. For example, if page 3 fails while it is still the current
                    // page, pageIndex goes back to 2 and page 3 is requested again.
                    final int requestedPage = pageIndex;
                    model.getContract().fetchPage(pageIndex, pageSize, new SimpleCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>>() {
                        @Override
                        public void onError(int code, String errMsg) {
                            // The failed page is requested again on the next load.
                            if (pageIndex == requestedPage) {
                                pageIndex--;
                            }
                            if (getView()!=null){
                                ToastUtils.show(errMsg);
                                // null ends the refresh or load-more as an empty page.
                                getView().createContract().showList(replace, null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<FavoriteAppDto<V1ActivityAppDto>> result) {
                            // createContract builds a new view object on each call, but that
                            // object works on the fragment's own fields.
                            if (getView()==null){
                                return;
                            }
                            if(result!=null){
                                // totalPages comes from the response; if the server reports 0, the
                                // next load-more reports finished().
                                totalPages = result.getTotalPage();
                                List<FavoriteAppDto<V1ActivityAppDto>> list = result.getList();
                                // replace is the value captured when this load began, not at the
                                // time the response arrives.
                                getView().createContract().showList(replace, list);
                            }
                        }
                    });
                }else{
                    if (getView()!=null){
                        // No request is made once every page has been fetched.
                        getView().createContract().finished();
                    }
                }

            }

            @Override
            public void deleteItem(int position, String id) {
                if (model==null){
                    return;
                }
                //删除
                model.getContract().deleteFavorite(id, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        // A failed delete only shows the error text and leaves the list unchanged.
                        if (getView()!=null){
                            ToastUtils.show(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // position is passed through unchanged, with -1 meaning a multi-item
                        // delete.
                        if (getView()==null){
                            return;
                        }
                        //进行操作
                        getView().createContract().onDeleteResult(position,result);
                    }
                });
            }
        };
    }

    @Override
    public FavoriteListRepository createModel() {
        return new FavoriteListRepository(this);
    }

}
