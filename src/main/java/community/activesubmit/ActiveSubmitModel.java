/*
 * Sends an activity sign-up to the backend. Each submit call builds one saveClubActivityOrder
 * request from the five fields and queues it, and the Integer reply or the failure reaches the
 * caller only through the given callback.
 */
package community.activesubmit;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ActiveSubmitModel extends ViewProvider<ActiveSubmitPresenter, ActiveSubmitApi.ActiveSubmitRemote> {
    public ActiveSubmitModel(ActiveSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveSubmitApi.ActiveSubmitRemote getContract() {
        return new ActiveSubmitApi.ActiveSubmitRemote() {

            @Override
            public void submit(int localitemid, String truename, String phone, int num, String content, SimpleCallback<Integer> onResult) {
                // The fields go to the service unchanged and in the same order; the ApiCallback
                // built around onResult receives the response.
                ApiClient.getInstance().getService().saveClubActivityOrder(localitemid, truename, phone, num, content)
                        .enqueue(new ApiCallback<Integer>(onResult));
            }

        };
    }
}
