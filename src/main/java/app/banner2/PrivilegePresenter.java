/*
 * Sits between BannerFragment and PrivilegeRepository: it asks the repository for banners and
 * forwards the results to the fragment's view contract. It also sends tracking events, whose
 * outcome is only logged. Each getContract call returns a new stateless object, which reaches the
 * model and the view through the outer presenter.
 */
package app.banner2;

import com.xx.common.entity.BannerAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

import java.util.List;

public class PrivilegePresenter extends BasePresenter<BannerFragment, PrivilegeRepository, BannerContract.PrivilegeActions> {

    @Override
    public PrivilegeRepository createModel() {
        return new PrivilegeRepository(this);
    }

    @Override
    public BannerContract.PrivilegeActions getContract() {
        return new BannerContract.PrivilegeActions() {
            @Override
            public void loadBanners() {
                // No request is sent while the model is null.
                if (PrivilegePresenter.this.model != null) {
                    PrivilegePresenter.this.model.getContract().requestBanners(new SimpleCallback<List<BannerAppDto>>() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            // On failure the view gets null, so it closes the refresh header and
                            // keeps the banners it already has.
                            if (PrivilegePresenter.this.getView() != null) {
                                PrivilegePresenter.this.getView().createContract().showBanners(null);
                            }
                        }

                        @Override
                        public void onSuccess(List<BannerAppDto> data) {
                            // Only a non-empty list is passed on. An empty or null result leaves
                            // the view untouched.
                            if (data != null && data.size() > 0) {
                                if (PrivilegePresenter.this.getView() != null) {
                                    PrivilegePresenter.this.getView().createContract().showBanners(data);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String pageName, String businessId) {
                if (PrivilegePresenter.this.model != null) {
                    // The caller's second value goes to the repository as schemeUrl, which decides
                    // the endpoint used.
                    PrivilegePresenter.this.model.getContract().sendTrackEvent(pageName, businessId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }
        };

    }
}
