/*
 * Loads a headline's details and its count for the detail activity. The two loads are independent
 * and keep no state: each shows loading before its request, and on completion hides it and either
 * hands the result to the view's contract or shows the error message as a toast. A missing model
 * makes either call do nothing.
 */
package app.family.info;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.module.shop.family_info.FamilyInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class FamilyInfoPresenter extends BasePresenter<FamilyInfoActivity, FamilyInfoModel, FamilyInfoContract.Presenter> {

    @Override
    public FamilyInfoModel createModel() {
        return new FamilyInfoModel(this);
    }

    @Override
    public FamilyInfoContract.Presenter getContract() {
        return new FamilyInfoContract.Presenter() {

            @Override
            public void loadInfo(int id) {
                if (model != null) {
                    // Loading is shown only when a view is attached, but the request is sent
                    // either way.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchInfo(id, new SimpleCallback<FamilyHeadlinesInfoAppDto>() {

                        @Override
                        public void onSuccess(FamilyHeadlinesInfoAppDto result) {
                            // The view can be gone by the time the callback runs; the result is
                            // then dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showInfo(result);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);// 提示错误信息
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCount(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchCount(id, new SimpleCallback<Integer>() {

                        @Override
                        public void onSuccess(Integer result) {
                            // result is unboxed into showCount's int parameter, so a successful
                            // response must carry a non-null value.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showCount(result);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);// 提示错误信息
                            }
                        }
                    });
                }
            }
        };
    }

}
