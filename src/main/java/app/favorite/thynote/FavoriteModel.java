/*
 * Data source that calls the remote favourites API through the shared ApiClient service. Both
 * calls are queued asynchronously, and ApiCallback passes each outcome on to the given
 * SimpleCallback, whose methods the presenter implements.
 */
package app.favorite.thynote;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FavoriteModel extends ViewProvider<FavoritePresenter, FavoriteContract.DataSource> {

    public FavoriteModel(FavoritePresenter presenter) {
        super(presenter);
    }

    @Override
    public FavoriteContract.DataSource getContract() {
        return new FavoriteContract.DataSource() {
            @Override
            public void loadFavorites(int page, int pageSize, SimpleCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>> callback) {
                // The category argument is fixed, so only note favourites are listed, one page of
                // pageSize items at a time.
                ApiClient.getInstance().getService()
                        .listThyNoteFavorites("THY_NOTE",page,pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void deleteFavorite(String ids, SimpleCallback<String> callback) {
                // A single call deletes every id in the comma-separated string.
                ApiClient.getInstance().getService()
                        .deleteFavorites(ids)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
