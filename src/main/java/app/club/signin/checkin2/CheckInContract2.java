/*
 * Declares the reduced check-in roles for the second screen: a Model with text and info fetches, a
 * Presenter with the matching loads, and a View2 that receives them.
 */
package app.club.signin.checkin2;

import com.xx.common.entity.SignInAppDto;

import app.net.callback.SimpleCallback;

public interface CheckInContract2 {

    interface Model {

        void fetchSignInText(final SimpleCallback<String> simple);

        void fetchSignInInfo(final SimpleCallback<SignInAppDto> simple);

    }

    interface Presenter {

        void loadSignInInfo();

        void loadSignInText();

    }

    interface View2 {

        void showSignInInfo(final SignInAppDto appDto);

        void showSignInText();

    }

}
