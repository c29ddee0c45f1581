/*
 * Declares the search screen's contracts: SearchView covers tracking and local search history, and
 * SearchApi covers the one network call behind tracking.
 */
package app.search;

import com.xx.common.entity.SearchInfoDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface SearchContract {

    /**
     * view接口
     */
    interface SearchView {

        void trackEvent(String eventName, String trackId);

        List<SearchInfoDto> getHistory();

        boolean deleteHistoryItem(SearchInfoDto dto);

        boolean saveKeyword(String keyword);

        boolean deleteAllHistory(List<SearchInfoDto> dtoList);
    }

    /**
     * SearchMarker has no members, so implementing it adds no behaviour.
     */
    interface SearchMarker {

    }

    /**
     * Presenter与Model交互接口
     */
    interface SearchApi {


        void sendTrack(String eventName, String trackId, SimpleCallback<String> simpleCallback);
    }
}
