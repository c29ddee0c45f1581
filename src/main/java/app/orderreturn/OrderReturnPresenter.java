/*
 * Connects the return submit screen to OrderReturnApiProvider. Each action shows loading on the
 * view and calls the matching ReturnApi method. When the callback fires, it hides loading and
 * either passes the data to the view's contract or shows the error message as a toast. Each action
 * does nothing when no model exists, and each callback skips the view if getView() returns null by
 * then.
 */
package app.orderreturn;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderReturnReasonAppDto;
import com.xx.module.user_center.order_goods_return.submit.OrderGoodsReturnSubmitActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

import okhttp3.MultipartBody;

public class OrderReturnPresenter extends BasePresenter<OrderGoodsReturnSubmitActivity, OrderReturnApiProvider, OrderReturnContract.ReturnActions> {

    @Override
    public OrderReturnContract.ReturnActions getContract() {
        return new OrderReturnContract.ReturnActions() {
            @Override
            public void loadReasons() {
                // Without a model the call is dropped: no loading is shown and no callback
                // follows.
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                // model.getContract() builds a fresh ReturnApi on every call, so nothing carries
                // over between requests.
                model.getContract().fetchReasons(new SimpleCallback<List<OrderReturnReasonAppDto>>() {
                    @Override
                    public void onSuccess(List<OrderReturnReasonAppDto> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Loading is hidden before the data is handed over, and only while a
                            // view is still attached.
                            getView().createContract().showReasons(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Only the message text reaches the user, as a toast. The numeric code
                            // is not shown.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void uploadImages(List<MultipartBody.Part> parts) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                // parts are passed through unchanged. The uploaded images come back as key/value
                // pairs and go to showImages.
                model.getContract().uploadImages(parts, new SimpleCallback<List<KeyValueAppDto<String, ImageAppDto>>>() {
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, ImageAppDto>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showImages(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void submitReturn(int reason_id, boolean is_signed, long sale_id, String remark, String picture) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().submitReturn(reason_id, is_signed, sale_id, remark, picture, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The success payload is a message string, which is passed to
                            // showSubmitResult.
                            getView().createContract().showSubmitResult(message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        };
    }

    @Override
    public OrderReturnApiProvider createModel() {
        // The model is built with this presenter, which it hands on to ViewProvider.
        return new OrderReturnApiProvider(this);
    }
}
