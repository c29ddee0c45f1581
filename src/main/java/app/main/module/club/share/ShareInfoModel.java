/*
 * Turns the unlock page's two requests into calls on the shared API service: one loads an
 * activity's unlock details, the other saves a sign-up order with a contact name and number. Each
 * result arrives later through the given SimpleCallback, wrapped in an ApiCallback, and never
 * through a return value.
 */
package app.main.module.club.share;

import com.xx.common.entity.ActivityUnlockInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Requests of the unlock activity page.
 */
public class ShareInfoModel extends ViewProvider<ShareInfoPresenter, ShareInfoContract.ShareInfoApi> {

    public ShareInfoModel(ShareInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ShareInfoContract.ShareInfoApi getContract() {
        // A new anonymous implementation is made on every call. It keeps no state of its own, so
        // any two of them behave alike.
        return new ShareInfoContract.ShareInfoApi() {
            @Override
            public void fetchUnlockInfo(int id, SimpleCallback<ActivityUnlockInfoAppDto> callback) {
                ApiClient.getInstance().getService().getActivityUnlockInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void saveOrder(int id, String contactsUser, String contactsNumber, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().saveActivityUnlockOrder(id, contactsUser, contactsNumber).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
