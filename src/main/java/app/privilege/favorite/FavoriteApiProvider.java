/*
 * Sends the favorites requests for the privilege list: getContract returns a stateless FavoriteApi
 * whose two methods each build a request on the shared ApiClient service and enqueue it. Each
 * wraps the caller's SimpleCallback in an ApiCallback, so results come back through the
 * presenter's callbacks.
 */
package app.privilege.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FavoriteApiProvider extends ViewProvider<FavoritePresenter, FavoriteContract.FavoriteApi> {
    
    public FavoriteApiProvider(FavoritePresenter presenter) {
        super(presenter);
    }

    @Override
    public FavoriteContract.FavoriteApi getContract() {
        // A new anonymous instance is made on every call and holds no state, so callers may call
        // getContract repeatedly.
        return new FavoriteContract.FavoriteApi() {

            @Override
            public void deleteFavorite(String ids, SimpleCallback<String> callback) {
                ApiClient.getInstance()
                        .getService()
                        .deleteFavorites(ids)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void loadFavorites(int page, int pageSize, SimpleCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>> callback) {
                ApiClient.getInstance()
                        .getService()
                        .listPrivilegeFavorites("PRIVILEGE_SERVICE",  page, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
