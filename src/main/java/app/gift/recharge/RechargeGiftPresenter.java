/*
 * Loads the gift-card list for its page. loadGifts shows loading and asks the model's service for
 * all gift cards; on reply it hides loading and hands the page a list. The model is read through
 * two static accessors that both return the same field, first to check that it exists and then to
 * reach its service.
 */
package app.gift.recharge;

import com.xx.common.entity.GiftCardAppDto;
import com.xx.module.user_center.gift.recharge.RechargeGiftActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeGiftPresenter extends BasePresenter<RechargeGiftActivity, RechargeGiftModel, RechargeGiftContract.RechargeGiftView> {
    /** 返回 Presenter 持有的 Model */
    public static ViewProvider getViewCheck(RechargeGiftPresenter presenter) {
        return presenter.model;
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider getViewModel(RechargeGiftPresenter presenter) {
        return presenter.model;
    }

    @Override
    public RechargeGiftModel createModel() {
        return new RechargeGiftModel(this);
    }

    @Override
    public RechargeGiftContract.RechargeGiftView getContract() {
        return new RechargeGiftContract.RechargeGiftView() {


            @Override
            public void loadGifts() {

                // Without a model the call returns before showLoading, so the page is left
                // unchanged.
                if(getViewCheck(RechargeGiftPresenter.this)==null){
                    return;
                }
                if(getView()!=null) {

                    getView().showLoading();
                }
                ((RechargeGiftModel) getViewModel(RechargeGiftPresenter.this)).getContract()
                        .fetchGifts(new SimpleCallback<List<GiftCardAppDto>>() {
                            @Override
                            public void onError(int errCode, String errMsg) {

                                if(getView()!=null){
                                    getView().hideLoading();
                                    ToastUtils.show(errMsg);
                                    // Failure reports null to the page, while the success path
                                    // below never passes null, so the page can tell a failed load
                                    // from an empty one.
                                    getView().createContract().onGiftsLoaded(null);
                                }
                            }

                            @Override
                            public void onSuccess(List<GiftCardAppDto> list) {
                                if(getView()!=null){
                                    getView().hideLoading();
                                    // A null list from the server becomes an empty list.
                                    getView().createContract().onGiftsLoaded(list==null?new ArrayList<>():list);
                                }
                            }
                        });
            }

        };
    }
}
