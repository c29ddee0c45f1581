/*
 * Drives the return-info screen: the view calls loadReturnInfo or submitReturn on the contract
 * returned here, each request goes through the model's service contract, and the answer comes back
 * through a SimpleCallback. That callback either shows the error message as a toast or hands the
 * result to the view's contract. A loading indicator is shown before each request and hidden in
 * both callback branches. If no model is set, both operations do nothing and the view gets no
 * callback.
 */
package app.order.returninfo;

import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.module.user_center.order_goods_return.info.OrderGoodsReturnInfoActivity;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;

public class ReturnInfoPresenter extends BasePresenter<OrderGoodsReturnInfoActivity, ReturnModel, GoodsReturnApi.ReturnOperations> {

    @Override
    public GoodsReturnApi.ReturnOperations getContract() {
        // A new anonymous contract is built on every call, so it holds no state of its own; all it
        // shares is the presenter's model and view.
        return new GoodsReturnApi.ReturnOperations() {

            /**
             * 获取【退货单信息】
             *
             * @param id [id]主键
             */
            @Override
            public void loadReturnInfo(int id) {
                if (null != model) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchReturnInfo(id, new SimpleCallback<OrderReturnInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The view is checked again inside the callback because the answer
                            // arrives later, when getView() may already return null; the result is
                            // then dropped without a toast or a hideLoading call.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderReturnInfoAppDto info) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onInfoLoaded(info);
                            }
                        }
                    });
                }
            }

            /**
             * 退货申请 - 保存
             *
             * @param id              [id] 主键
             * @param reason      退货原因
             * @param content 退货说明
             */
            @Override
            public void submitReturn(int id, String reason, String content) {
                if (null != model) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().submitReturn(id, reason, content, new SimpleCallback<String>() {

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The error code is not used; only msg is shown, and the view's
                                // contract is not told about the failure.
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The success text from the server is passed on unchanged for the
                                // view to show.
                                getView().createContract().onSubmitSuccess(msg);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public ReturnModel createModel() {
        return new ReturnModel(this);
    }
}
