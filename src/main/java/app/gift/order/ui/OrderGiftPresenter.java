/*
 * Runs the gift-order submission for its page. submit shows a loading indicator and asks the
 * model's service to save the order. On reply it hides the indicator and either toasts the error
 * message or forwards the Integer result to the page's result callback. The model comes from
 * createModel and is read through two static accessors that both return the same field.
 */
package app.gift.order.ui;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import com.xx.module.user_center.gift.order.OrderGiftActivity;
import app.util.ToastUtils;

/**
 * MVP Presenter：持有Model/Service并处理回调，负责调用契约View实现
 */
public class OrderGiftPresenter extends BasePresenter<OrderGiftActivity, OrderGiftModel, OrderGiftContract.OrderGiftView> {

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider getGuardView(OrderGiftPresenter presenter) {
        return presenter.model;
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider getModelView(OrderGiftPresenter presenter) {
        return presenter.model;
    }

    @Override
    public OrderGiftModel createModel() {
        return new OrderGiftModel(this);
    }

    @Override
    public OrderGiftContract.OrderGiftView getContract() {
        return new OrderGiftContract.OrderGiftView() {
            @Override
            public void submit(int giftId,int number,String remark) {

                // Without a model no request is made; returning here also skips showLoading, so no
                // indicator is left spinning.
                if(getGuardView(OrderGiftPresenter.this)==null){
                    return;
                }
                if(getView()!=null) getView().showLoading();

                ((OrderGiftModel) getModelView(OrderGiftPresenter.this))
                        .getContract()
                        .request(giftId, number, remark, new SimpleCallback<Integer>() {
                            @Override
                            public void onError(int errCode, String errMsg) {

                                // When getView() is null by the time the reply arrives, neither
                                // hideLoading nor the toast runs.
                                if(getView()!=null){
                                    getView().hideLoading();
                                    ToastUtils.show(errMsg);
                                }
                            }

                            @Override
                            public void onSuccess(Integer result) {

                                if(getView()!=null){
                                    getView().hideLoading();
                                     getView().createContract().onResult(result);
                                }
                            }
                        });

            }
        };
    }
}
