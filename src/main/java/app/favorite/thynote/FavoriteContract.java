/*
 * Interfaces for the favourites screen's presenter actions, view callbacks and data source. The
 * view asks the presenter to load or delete, the presenter calls the data source, and results come
 * back through the view callbacks.
 */
package app.favorite.thynote;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface FavoriteContract {

    interface PresenterActions {

        void loadList(boolean cleanAll);
        void deleteItem(int position,String id);
    }

    interface ViewCallback {

        void onDataLoaded(boolean isFirst,List<FavoriteAppDto<ThyNoteAppDto>> favoriteAppDtoList);
        void onDeleteResult(int position,String result);
        void finished();
    }

    interface DataSource {
        void loadFavorites(int page, int pageSize, SimpleCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>> callback);

        /**
         * ids may hold one id or several ids joined by commas.
         */
        void deleteFavorite(String ids, SimpleCallback<String> callback);
    }
}
