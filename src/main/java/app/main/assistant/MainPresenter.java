/*
 * Presenter for MainActivity2 that turns screen actions into AssistantModel requests and sends
 * their results back to the view. Each MainView method reaches the model through one of the static
 * getters at the bottom, which all return the same model field. Every action except
 * loadAssistantInfo skips the request when that model is null. Results update the view only while
 * it still exists, or are only logged. In switchMode a non-empty result is kept in lastContent for
 * the next call.
 */
package app.main.assistant;

import com.xx.common.widget.nps.AssistantDto;
import com.xx.thy.homepage.MainActivity2;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

public class MainPresenter extends BasePresenter<MainActivity2, AssistantModel, AssistantContract.MainView> {



    /**
     * Holds the most recent non-empty switchMode result and starts as null. The next
     * switchMode(false) sends it as the tag. Example: the first switchMode(false) sends a null
     * tag, so the model reads statistics; if that returns "abc", the next switchMode(false)
     * records use time under "abc".
     */
    private String lastContent;
    @Override
    public AssistantContract.MainView getContract() {
        return new AssistantContract.MainView() {
            @Override
            public void trackEvent(String moduleId, String content) {
                // With no model nothing is sent; either outcome only writes a debug log.
                if (getModelForTrackEvent(MainPresenter.this) != null) {
                    ((AssistantModel) getModelForTrackEventCall(MainPresenter.this)).getContract().trackEvent(moduleId,content, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String errorMsg) {
                            LogUtils.debug("埋点失败");

                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");

                        }
                    });
                }
            }

            @Override
            public void fetchData() {

                if (getModelForRefresh(MainPresenter.this) != null) {
                    // Loading is shown only while a view is attached. Both callbacks hide it again
                    // only if the view still exists when the response arrives.
                    if (MainPresenter.this.getView() != null) {
                        getView().showLoading();
                    }

                    ((AssistantModel) getModelForRefreshCall(MainPresenter.this)).getContract().fetchSettings(new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String errorMsg) {

                            if (MainPresenter.this.getView() != null) {

                                getView().hideLoading();
                                // The toast shows only the numeric error code; errorMsg is not
                                // displayed.
                                ToastUtils.show(String.valueOf(code));
                            }

                        }

                        @Override
                        public void onSuccess(String result) {

                            if (MainPresenter.this.getView() != null) {

                                getView().hideLoading();
                                // The fetched text is not passed on; the view only gets a fixed
                                // message.
                                getView().createContract().showMessage("Success");

                            }

                        }
                    });

                }


            }


            @Override
            public void switchMode(Boolean isVisible) {
                // isVisible must be non-null, because comparing it with true unboxes it. true
                // sends a null tag, so the model reads statistics; false sends lastContent, which
                // records use time when non-empty.
                if (getModelForUpdate(MainPresenter.this) != null) {
                    ((AssistantModel) getModelForUpdateCall(MainPresenter.this)).getContract().updateSettings(isVisible == true ? null : getLastContent(MainPresenter.this), new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Only a non-empty result replaces lastContent; null or empty results
                            // keep the previous value.
                            if (result != null && !result.isEmpty()) {
                                LogUtils.debug("前台"+result);

                                setLastContent(MainPresenter.this, result);
                            } else {
                                LogUtils.debug("后台");
                            }
                        }

                        // Failures are ignored, leaving lastContent unchanged.
                        @Override
                        public void onError(int code, String errorMsg) {
                        }});

                }
            }

            // Asks for the questionnaire and, if the view still exists, passes the AssistantDto to
            // its showAssistant.
            @Override
            public void loadAssistantInfo() {
                ((AssistantModel) getModelForAssistant(MainPresenter.this)).getContract().fetchAssistant(new SimpleCallback<AssistantDto>() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        if (MainPresenter.this.getView() != null) {

                            // The error path hides loading and toasts the code, the same way
                            // fetchData handles its errors.
                            getView().hideLoading();
                            ToastUtils.show(String.valueOf(code));
                        }
                    }

                    @Override
                    public void onSuccess(AssistantDto dto) {


                         if (MainPresenter.this.getView() != null) {
                             MainPresenter.this.getView().createContract().showAssistant(dto);
                         }

                    }
                });

            }

            @Override
            public void trackClick(String param) {
                // Sends param as a page statistic; the outcome is only logged.
                if (getModelForClick(MainPresenter.this) != null) {
                    ((AssistantModel) getModelForClickCall(MainPresenter.this)).getContract().fetchDetail(param, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String errorMsg) {
                            LogUtils.debug("埋点失败");                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }
        };

    }

    @Override
    public AssistantModel createModel() {
        return new AssistantModel(this);
    }
    /**
     * The static accessors let the anonymous MainView reach the model and lastContent; each
     * getModel accessor returns the same model field.
     */
    public static ViewProvider getModelForAssistant(MainPresenter owner) {
        return owner.model;
    }
    public static ViewProvider getModelForRefresh(MainPresenter owner) {
        return owner.model;
    }
    public static ViewProvider getModelForRefreshCall(MainPresenter owner) {
        return owner.model;
    }

    public static ViewProvider getModelForUpdateCall(MainPresenter owner) {
        return owner.model;
    }
    public static String getLastContent(MainPresenter owner) {
        return owner.lastContent;
    }
    public static ViewProvider getModelForUpdate(MainPresenter owner) {
        return owner.model;
    }
    public static ViewProvider getModelForTrackEvent(MainPresenter owner) {
        return owner.model;
    }
    public static ViewProvider getModelForTrackEventCall(MainPresenter owner) {
        return owner.model;
    }
    /**
     * Stores the new value and also returns it.
     */
    public static String setLastContent(MainPresenter owner, String lastContent) {
        return owner.lastContent = lastContent;
    }
    public static ViewProvider getModelForClick(MainPresenter owner) {
        return owner.model;
    }
    public static ViewProvider getModelForClickCall(MainPresenter owner) {
        return owner.model;
    }
}
