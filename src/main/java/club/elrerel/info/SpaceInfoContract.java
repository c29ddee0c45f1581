/*
 * Contracts for the space detail flow: a request by field id, a callback-based fetch of a
 * ClubFieldAppDto, and its delivery to the view.
 */
package club.elrerel.info;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubFieldAppDto;

public interface SpaceInfoContract {
    interface SpaceIdAction {
        void execute(int fieldId);
    }

    interface SpaceInfoFetcher {
        void fetchField(int fieldId, SimpleCallback<ClubFieldAppDto> callBack);
    }

    interface SpaceInfoCallback {
        void onFieldLoaded(ClubFieldAppDto fieldInfoAppDto);
    }
}
