/*
 * Implements the reduced Model by sending the signIn and getSignInInfo requests through the shared
 * ApiClient service. Each result reaches the caller's SimpleCallback through an ApiCallback passed
 * to enqueue.
 */
package app.club.signin.checkin2;

import com.xx.common.entity.SignInAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CheckInModel2 extends ViewProvider<CheckInPresenter2, CheckInContract2.Model> {

    public CheckInModel2(CheckInPresenter2 viewPresenter) {
        super(viewPresenter);
    }

    @Override
    public CheckInContract2.Model getContract() {
        // Each call returns a fresh stateless Model, and nothing is cached between requests.
        return new CheckInContract2.Model() {

            @Override
            public void fetchSignInText(SimpleCallback<String> simple) {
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

        };
    }

}
