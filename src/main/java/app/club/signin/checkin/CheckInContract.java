/*
 * Defines the three roles of the check-in screen. Model issues three fetches and hands each result
 * to a SimpleCallback, Presenter exposes the matching load calls, and View2 receives the sign-in
 * info, a signal that the text is ready, and the unlock list.
 */
package app.club.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CheckInContract {

    interface Model {

        void fetchSignInText(final SimpleCallback<String> simple);

        void fetchSignInInfo(final SimpleCallback<SignInAppDto> simple);

        void fetchSignInItems(final SimpleCallback<List<ActivityUnlockAppDto>> simple);

    }

    interface Presenter {

        void loadSignInInfo();

        void loadSignInText();

        void loadSignInItems();

    }

    interface View2 {

        void showSignInInfo(final SignInAppDto appDto);

        void showSignInText();

        void showSignInItems(final List<ActivityUnlockAppDto> list);

    }

}
