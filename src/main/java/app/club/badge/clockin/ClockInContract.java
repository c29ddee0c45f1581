/*
 * Splits the clock-in screen into three roles: actions the view triggers, a callback that receives
 * loaded badge info or an error message, and a model that performs the three matching network
 * calls.
 */
package app.club.badge.clockin;

import com.xx.common.entity.BadgeInfoDto;

import app.net.callback.SimpleCallback;

public interface ClockInContract {

    interface ClockInView {
        void onLoadInfo();

        void onSignLocation(int badgeId, double lat, double lng);

        void onPunchResult(String id, String value);
    }


    interface ClockInInfoCallback {

        void onInfoLoaded(BadgeInfoDto infoDto);

        void onError(String message);
    }

    interface ClockInModel {

        void fetchInfo(SimpleCallback<BadgeInfoDto> callback);
        
        void signAt(int badgeId, double lat, double lng, SimpleCallback<String> callback);

        void punch(String id, String code, SimpleCallback<String> callback);
    }

}
