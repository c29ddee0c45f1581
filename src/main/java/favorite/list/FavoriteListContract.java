/*
 * Defines the view, presenter and model roles of the paged favorite list. The presenter calls
 * fetchPage and deleteFavorite on the model, which answer through a SimpleCallback, and the
 * presenter then calls showList, onDeleteResult or finished on the view. In showList, replace set
 * to true discards the current items, while false appends a page.
 */
package favorite.list;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import java.util.List;

public interface FavoriteListContract {
    interface FavoriteListView {
        /**
         * 显示活动列表
         */
        void showList(boolean replace, List<FavoriteAppDto<V1ActivityAppDto>> list);

        /**
         * 删除结果返回
         */
        void onDeleteResult(int position, String s);

        /**
         * 数据加载结束
         */
        void finished();
    }

    /**
     * deleteItem takes either a list position with that item's id, or -1 with a comma-separated
     * list of ids.
     */
    interface FavoriteListPresenter {
        /**
         * 加载收藏列表数据
         */
        void loadFavorites(boolean replace);

        /**
         * 删除收藏
         */
        void deleteItem(int position, String id);
    }

    interface FavoriteListModel {
        /**
         * 获取分页的数据
         */
        void fetchPage(int index, int size, SimpleCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>> callback);

        /**
         * 删除收藏
         */
        void deleteFavorite(String id, SimpleCallback<String> callback);
    }
}
