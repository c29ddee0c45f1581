/*
 * Keeps the paging state for the favorites list and carries load and delete requests from the view
 * to the API provider. Each loadPage call asks for the next page only while pages remain, and the
 * callbacks pass results back through the fragment's ListView contract; results are dropped when
 * the view is gone.
 */
package app.privilege.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class FavoritePresenter extends BasePresenter<FavoriteListFragment, FavoriteApiProvider, FavoriteContract.ActionView> {

    /**
     * pageIndex is the last page requested, zero before any; server pages start at one.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public FavoriteApiProvider createModel() {
        return new FavoriteApiProvider(this);
    }

    @Override
    public FavoriteContract.ActionView getContract() {
        return new FavoriteContract.ActionView() {

            @Override
            public void loadPage(boolean isRefresh) {
                if (model == null) {
                    return;
                }
                // A refresh restarts from page one, and totalPages is reset to 1 so that first
                // request is allowed. Example: after a reply with three total pages, load-more
                // asks for pages 2 and 3, then the next call finds 3 < 3 false and reports
                // finished.
                if (isRefresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                if (pageIndex < totalPages) {
                    pageIndex++;
                    model.getContract().loadFavorites(pageIndex, pageSize, new SimpleCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>>() {

                        @Override
                        public void onSuccess(Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>> paginable) {
                            if (getView() == null || paginable == null) {
                                return;
                            }
                            // totalPages is updated from every reply, so later loads follow the
                            // server's latest count.
                            totalPages = paginable.getTotalPage();
                            List<FavoriteAppDto<V1PrivilegeServiceAppDto>> newList = paginable.getList();
                            getView().createContract().onListLoaded(isRefresh, newList);
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // The failed page is requested again on the next load.
                            pageIndex--;
                            if (getView() != null) {
                                ToastUtils.show(errMsg);
                                // A null list lets the view stop its spinner; on a refresh it also
                                // empties the list.
                                getView().createContract().onListLoaded(isRefresh, null);
                            }
                        }
                    });
                } else if (getView() != null) {
                    getView().createContract().finished();
                }
            }

            @Override
            public void deleteItem(int position, String ids) {
                if (model != null) {
                    model.getContract().deleteFavorite(ids, new SimpleCallback<String>() {

                        @Override
                        public void onError(int errCode, String errMsg) {
                            if (getView() != null) {
                                // On failure only a toast is shown; the list is not changed.
                                ToastUtils.show(errMsg);
                            }
                        }

                        @Override
                        public void onSuccess(String message) {
                            if (getView() != null) {
                                getView().createContract().onItemDeleted(position, message);
                            }
                        }
                    });
                }
            }
        };
    }
}
