/*
 * Serves the search screen. Tracking goes to the network through SearchApiProvider, while search
 * history lives in a local ORMLite table of SearchInfoDto rows, reached through SearchDatabase
 * with the view as its context. The history methods run synchronously. On failure they print the
 * SQLException and return null or false instead of throwing. saveKeyword does not add a second row
 * for a keyword already stored but refreshes its time, and getHistory sorts on that time, so the
 * most recently saved keyword comes first.
 */
package app.search;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.xx.common.entity.SearchInfoDto;
import com.xx.module.shop.search.SearchActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.search.db.SearchDatabase;
import app.util.LogUtils;

import java.sql.SQLException;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchActivity, SearchApiProvider, SearchContract.SearchView> {

    @Override
    public SearchContract.SearchView getContract() {
        return new SearchContract.SearchView() {

            @Override
            public void trackEvent(String eventName, String trackId) {
                if (model != null) {
                    model.getContract().sendTrack(eventName,trackId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public List<SearchInfoDto> getHistory() {
                // Stays null when no view is attached, so callers get null both in that case and
                // on a database error, but an empty list when the table has no rows.
                List<SearchInfoDto> data = null;
                if (getView() != null) {
                    Dao<SearchInfoDto, Long> dao = null;
                    try {
                        dao = SearchDatabase.getInstance(getView()).getDao(SearchInfoDto.class);
                        QueryBuilder<SearchInfoDto, Long> builder = dao.queryBuilder();
                        // false means descending, so the newest time comes first.
                        builder.orderBy("time", false);
                        data = builder.query();
                    } catch (SQLException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                return data;
            }

            @Override
            public boolean deleteHistoryItem(SearchInfoDto dto) {
                Dao<SearchInfoDto, Long> dao = null;
                try {
                    dao = SearchDatabase.getInstance(getView()).getDao(SearchInfoDto.class);
                    // Returns true whenever no SQLException occurs, even when count is 0 because
                    // no row matched.
                    int count = dao.delete(dto);
                    Log.e("main", ">>>>>> item " + count);
                    return true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean saveKeyword(String keyword) {
                Dao<SearchInfoDto, Long> dao = null;
                try {
                    dao = SearchDatabase.getInstance(getView()).getDao(SearchInfoDto.class);
                    // Looks up existing rows by the key column; only the first match is refreshed.
                    List<SearchInfoDto> list = dao.queryForEq("key", keyword);
                    if (list == null || list.size() <= 0) {
                        SearchInfoDto info = new SearchInfoDto(keyword);
                        dao.create(info);
                    } else {
                        SearchInfoDto info = list.get(0);
                        // Resetting time to now moves a repeated keyword to the top of
                        // getHistory's descending order instead of storing a copy.
                        info.time = System.currentTimeMillis();
                        dao.update(info);
                    }
                    return true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                return false;
            }

            @Override
            public boolean deleteAllHistory(List<SearchInfoDto> dtoList) {
                Dao<SearchInfoDto, Long> dao = null;
                try {
                    dao = SearchDatabase.getInstance(getView()).getDao(SearchInfoDto.class);
                    // Removes only the rows passed in, not the whole table, and reports true
                    // whenever no SQLException occurs.
                    int count = dao.delete(dtoList);
                    Log.e("main", ">>>>>> all " + count);
                    return true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return false;
            }
        };
    }

    @Override
    public SearchApiProvider createModel() {
        return new SearchApiProvider(this);
    }
}
