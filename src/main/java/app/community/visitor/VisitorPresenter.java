/*
 * Drives the visitor invitation screen. It forwards tracking events, turns server purposes into
 * choice items, passes the locally built times and counts to the view, and saves the invitation.
 * Each request goes through the model's contract, and the asynchronous answers come back through
 * SimpleCallback instances.
 */
package app.community.visitor;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.ShareAppDto;
import com.xx.module.community.standard.visitor.VisitorActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Loads the visitor screen's choices and creates the invitation. Loading shows while a request
 * runs, and answers arriving after the screen is gone are dropped.
 */
public class VisitorPresenter extends BasePresenter<VisitorActivity, VisitorModel, VisitorContract.PresenterContract> {

    @Override
    public VisitorContract.PresenterContract getContract() {
        return new VisitorContract.PresenterContract() {
            @Override
            public void trackEvent(String eventId, String params) {
                // The event's result only reaches the debug log, so no view check is needed.
                model.getContract().sendEvent(eventId, params, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }

            @Override
            public void loadPurposes() {
                model.getContract().fetchPurposes(new SimpleCallback<List<KeyValueAppDto<String, String>>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            // The server's message is shown as a toast, but only while the view
                            // exists.
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, String>> data) {
                        // Null data is ignored, while an empty list still reaches the view as an
                        // empty list of purposes.
                        if (getView() != null && data != null) {
                            List<ProjectDto> purposes = new ArrayList<>();
                            for (KeyValueAppDto<String, String> type : data) {
                                // Each server entry becomes a choice whose key is the purpose key
                                // and whose title is its value.
                                purposes.add(new ProjectDto(type.getKey(), type.getValue()));
                            }
                            getView().createContract().showPurposes(purposes);
                        }
                    }
                });
            }

            @Override
            public void loadTimes() {
                if (getView() != null) {
                    // Times need no request: the model builds them at once, so the view gets them
                    // within this call.
                    getView().createContract().showTimes(model.getContract().fetchTimes());
                }
            }

            @Override
            public void loadCounts() {
                if (getView() != null) {
                    // Counts are built locally like the times and shown in the same call.
                    getView().createContract().showCounts(model.getContract().fetchCounts());
                }
            }

            @Override
            public void createInvitation(String type, long date, boolean isSign, String remark) {
                if (getView() != null) {
                    // Loading is shown only if the view exists now, but the request is sent either
                    // way.
                    getView().showLoading();
                }
                model.getContract().saveInvitation(type, date, isSign, remark, new SimpleCallback<ShareAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            // Both outcomes hide the loading first, so it does not stay up after
                            // an error.
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ShareAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The share data goes to the view as it arrived, even when it is null.
                            getView().createContract().showShareDialog(data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public VisitorModel createModel() {
        // Each presenter makes its own model and passes itself to the model's constructor.
        return new VisitorModel(this);
    }
}
