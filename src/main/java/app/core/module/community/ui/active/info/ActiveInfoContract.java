package app.core.module.community.ui.active.info;

import com.xx.common.entity.CommunityActivityInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * The activity detail: the screen's callback, the presenter's actions and the model's requests.
 */
public interface ActiveInfoContract {

    interface Callback {
        void onDetailLoaded(CommunityActivityInfoAppDto activity);

        /** orderId is null when the order needs no payment. */
        void onPayment(Integer orderId);

        /** orderId is null when the sign-up needs no payment. */
        void onSignUpPayment(Integer orderId);
    }

    interface Actions {
        void loadDetail(int id);

        void track(String key, String data);

        void pay(int id, String contact, String phone);

        void signUp(int id, String contact, String phone);
    }

    interface Request {
        void fetchDetail(int id, SimpleCallback<CommunityActivityInfoAppDto> callback);

        void postTrack(String key, String data, SimpleCallback<String> callback);

        void saveOrder(int id, String contact, String phone, SimpleCallback<Integer> callback);

        void saveSignUp(int id, String contact, String phone, SimpleCallback<Integer> callback);
    }
}
