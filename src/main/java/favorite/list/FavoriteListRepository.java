/*
 * Carries out the list's model calls as network requests. fetchPage asks for one page of favorites
 * of the fixed type ACTIVITY_COURSE, and deleteFavorite passes its id string to the service
 * unchanged. Both calls are enqueued, so they return at once and answer later through the given
 * SimpleCallback, wrapped in an ApiCallback.
 */
package favorite.list;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

public class FavoriteListRepository
        extends ViewProvider<FavoriteListPresenterImpl, FavoriteListContract.FavoriteListModel> {
    public FavoriteListRepository(FavoriteListPresenterImpl parent) {
        super(parent);
    }

    @Override
    public FavoriteListContract.FavoriteListModel getContract() {
        return new FavoriteListContract.FavoriteListModel() {
            @Override
            public void fetchPage(int index, int size, SimpleCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>> callback) {
                //请求数据
                String type = "ACTIVITY_COURSE";
                // index and size go through unchanged, so the service receives page numbers
                // counting from 1, as the presenter sends them.
                ApiClient.getInstance().getService().listActivityFavorites(type,index,size)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void deleteFavorite(String id, SimpleCallback<String> callback) {
                //删除
                ApiClient.getInstance().getService().deleteFavorites(id)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
