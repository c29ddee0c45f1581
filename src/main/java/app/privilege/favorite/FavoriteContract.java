/*
 * Defines the three roles of the favorites screen: ListView receives results in the fragment,
 * ActionView is the presenter's entry for loading pages and deleting, and FavoriteApi sends the
 * server requests.
 */
package app.privilege.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface FavoriteContract {

    // 列表View
    interface ListView {
        void onListLoaded(boolean isRefresh, List<FavoriteAppDto<V1PrivilegeServiceAppDto>> newList);

        void onItemDeleted(int position, String message);

        void finished();
    }


    interface FavoriteApi {

        void deleteFavorite(String ids, SimpleCallback<String> callback);

        void loadFavorites(int page, int pageSize, SimpleCallback<Paginable<FavoriteAppDto<V1PrivilegeServiceAppDto>>> callback);
    }

    interface ActionView {

        void loadPage(boolean isRefresh);

        /**
         * The position is handed back to onItemDeleted; the fragment passes -1 for a delete of
         * several comma-separated ids, which makes it reload instead of removing one row.
         */
        void deleteItem(int position, String ids);
    }

}
