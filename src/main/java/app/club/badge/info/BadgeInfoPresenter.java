/*
 * Loads one badge's info for the ClubInfoActivity view. onClubLoaded shows a loading indicator and
 * asks the model for the badge by id. On reply it hides the indicator and either shows the error
 * as a toast or passes the result to the view's onBadgeLoaded. Replies that arrive while getView()
 * is null are dropped.
 */
package app.club.badge.info;

import com.xx.common.entity.BadgeInfoAppDto;
import com.xx.module.club365.club.ClubInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 会社信息Presenter
 */
public class BadgeInfoPresenter extends BasePresenter<ClubInfoActivity, BadgeInfoModelImpl,
        BadgeInfoContract.ClubInfoView> {


    @Override
    public BadgeInfoModelImpl createModel() {
        return new BadgeInfoModelImpl(this);
    }

    @Override
    public BadgeInfoContract.ClubInfoView getContract() {
        return new BadgeInfoContract.ClubInfoView() {
            @Override
            public void onClubLoaded(int badgeId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // Unlike the clock-in load, a failure here does not call the view's callback,
                    // so the view keeps whatever it showed before.
                    model.getContract().fetchBadge(badgeId, new SimpleCallback<BadgeInfoAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(BadgeInfoAppDto banners) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onBadgeLoaded(banners);
                            }
                        }
                    });
                }
            }
        };
    }
}
