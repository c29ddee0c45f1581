package app.main.module.club.share;

import com.xx.common.entity.ActivityUnlockInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * Contract of the unlock activity page: the view's callbacks, its actions and the requests.
 */
public interface ShareInfoContract {

    interface ShareInfoView {
        void onUnlockInfoLoaded(ActivityUnlockInfoAppDto info);

        void onEnrollSuccess(String message);
    }

    interface ShareInfoActions {
        void loadUnlockInfo(int id);

        /** Signs the member up with a contact name and number. */
        void signUp(int id, String contactsUser, String contactsNumber);
    }

    interface ShareInfoApi {
        void fetchUnlockInfo(int id, SimpleCallback<ActivityUnlockInfoAppDto> callback);

        void saveOrder(int id, String contactsUser, String contactsNumber, SimpleCallback<String> callback);
    }
}
