/*
 * Supplies the check-in Model contract by sending three requests through the shared ApiClient
 * service. Each result reaches the caller's SimpleCallback through an ApiCallback passed to
 * enqueue, and the class holds no state beyond what ViewProvider keeps for the presenter.
 */
package app.club.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

public class CheckInModel extends ViewProvider<CheckInPresenter, CheckInContract.Model> {

    public CheckInModel(CheckInPresenter viewPresenter) {
        super(viewPresenter);
    }

    @Override
    public CheckInContract.Model getContract() {
        // Each call builds a new stateless anonymous Model, so callers can fetch it for every
        // request without sharing anything.
        return new CheckInContract.Model() {

            @Override
            public void fetchSignInText(SimpleCallback<String> simple) {
                 // The text fetch goes to the service's signIn call, and simple is typed for a
                 // String result.
                 ApiClient.getInstance()
                      .getService()
                      .signIn()
                      .enqueue(new ApiCallback<>(simple));
            }

            @Override
            public void fetchSignInInfo(SimpleCallback<SignInAppDto> simple) {
                 ApiClient.getInstance()
                      .getService()
                      .getSignInInfo()
                      .enqueue(new ApiCallback<>(simple));
            }

            @Override
            public void fetchSignInItems(final SimpleCallback<List<ActivityUnlockAppDto>> simple) {
                ApiClient.getInstance()
                     .getService()
                     .listActivityUnlocks()
                     .enqueue(new ApiCallback<>(simple));
            }

        };
    }

}
