/*
 * Declares the three roles of the property-fee list: the view, which receives pages, counts and an
 * end-of-data signal; the presenter actions the screen calls; and the remote calls the model
 * makes.
 */
package pay.propertyfee;

import app.net.callback.SimpleCallback;
import com.xx.common.bean.PropertyDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface PropertyContract {

    interface PropertyListView {
        /**
         * reset tells the view whether the data starts a new list; data may be null after a failed
         * reply or an empty one.
         */
        void showList(boolean reset, List<PropertyDto> data);
        void appendList(boolean reset, List<PropertyDto> data);
        void finished();
        void showCount(Integer data, String roomCode);
    }

    interface PropertyPresenterActions {
        void refresh(int mode, boolean reset);
        void loadMore(int mode, String nickName, boolean reset);
        void submitPayment(String communityCode, String housingCode, String total);
        void onTrackEvent(String trackingPoint, String pageName);
    }

    interface PropertyRemoteApi {
        void fetchPage(int pageNumber, int pageSize, int type, String nickName, SimpleCallback<Paginable<PropertyDto>> callback);
        void fetchCount(String communityCode, String housingCode, String payerCode, SimpleCallback<Integer> callback);
        void fetchPageSimple(int pageNumber, int pageSize, int type, SimpleCallback<Paginable<PropertyDto>> callback);
        void trackEvent(String trackingPoint, String pageName, SimpleCallback<String> callback);
    }
}
