/*
 * Drives the review detail screen: load(id) shows a loading indicator and asks the model's data
 * source for the review. On reply it hides the indicator and either passes the data to the view's
 * contract or toasts the error message. The view is checked for null again inside each callback
 * because it may be gone by the time the response arrives.
 */
package app.club.review.info;

import com.xx.common.entity.ActivityReviewInfoAppDto;
import com.xx.module.club365.review_info.ReviewInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ReviewInfoPresenter extends BasePresenter<ReviewInfoActivity, ReviewInfoModel, ReviewInfoContract.InfoLoadCallback> {
    @Override
    public ReviewInfoModel createModel() {
        return new ReviewInfoModel(this);
    }

    @Override
    public ReviewInfoContract.InfoLoadCallback getContract() {
        return new ReviewInfoContract.InfoLoadCallback() {
            @Override
            public void load(int id) {
                // Without a model there is no data source, so the load is dropped and no loading
                // indicator appears.
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchInfo(id, new SimpleCallback<ActivityReviewInfoAppDto>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(ActivityReviewInfoAppDto result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showInfo(result);
                        }
                    }
                });

            }
        };
    }
}
