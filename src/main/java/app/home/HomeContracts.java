/*
 * Declares the three sides of the home screen flow. HomeView is what the view asks the presenter
 * to do, HomeApi is the presenter's network calls, and HomeViewUpdates is how results come back to
 * the view.
 */
package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HomeContracts {

    public interface HomeViewUpdates {

        void finished();

        void showAlerts(List<AlertAppDto> items);

        void showGoodsCar(GoodsCarAppDto data);

        void showCount(Integer count);

        /**
         * force comes back unchanged from loadIndex. data is null when the request failed.
         */
        void showIndex(boolean force, V2IndexAppDto data);

        void showNewUser(NewUserAppDto data);

        /**
         * Receives (true, body) on success, (false, message) for most errors, and (null, null) for
         * error code -3.
         */
        void showStatus(Boolean isSuccess, String changeValue);

        void showNotice(String message);

    }

    public interface HomeView {

        void loadAlerts();

        void loadGoodsCar();

        void loadCount(int type);

        void loadIndex(boolean force);

        void loadNewUser();

        void changeStatus(int status);

        void submitStatus(int currentStatus, String changeValue);

        void trackEvent(String name, String type);
    }

    public interface HomeApi {

        void fetchAlerts(SimpleCallback<List<AlertAppDto>> callback);

        void fetchGoodsCar(SimpleCallback<GoodsCarAppDto> callback);

        void fetchCount(int type, SimpleCallback<Integer> callback);

        void fetchIndex(SimpleCallback<V2IndexAppDto> callback);

        void fetchNewUser(SimpleCallback<NewUserAppDto> callback);

        void fetchStatus(int status, SimpleCallback<String> callback);

        void postStatus(int currentStatus, String changeValue, SimpleCallback<String> callback);

        void postTrack(String name, String type, SimpleCallback<String> callback);

    }

}
