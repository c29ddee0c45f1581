/*
 * Declares the three roles of the service info feature: the view that receives loaded details and
 * collect or subscribe outcomes, the presenter actions the screen calls, and the asynchronous
 * network API whose methods report through SimpleCallback.
 */
package app.privilege.service;

import com.xx.common.entity.PrivilegeServiceAppDto;

import app.net.callback.SimpleCallback;

public interface PrivilegeServiceContract {

    interface InfoView {

        void showServiceInfo(PrivilegeServiceAppDto serviceInfo);

        /**
         * count is the number the collect request returns, or 0 when none came back.
         */
        void onCollected(boolean success, int count);

        void onSubscribed(boolean success);

    }

    interface InfoPresenter {

        void loadServiceInfo(int type);

        void toggleCollect(boolean isCollected, int sId);

        void toggleSubscribe(boolean isSubscribed, String privilegeString, int sId);

        void trackEvent(String type, String pusType);
    }

    interface ServiceApi {

        void fetchServiceInfo(int serviceId, SimpleCallback<PrivilegeServiceAppDto> simpleCallback);

        void querySubscribe(String privilege, SimpleCallback<String> simpleCallback);

        void queryCollect(int sId, SimpleCallback<Integer> simpleCallback);

        void submitTrack(String type, String pusType, SimpleCallback<String> simpleCallback);
    }

}
