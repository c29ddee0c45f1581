/*
 * Runs the privilege card purchase screen through three actions: loading the card list, loading
 * the card price data, and buying a card. All three follow the same pattern. An action does
 * nothing without a model, shows the loading indicator if a view is attached, and calls the model.
 * Its callback then hides the indicator and either passes the result to the view or shows the
 * error message as a toast. Because the callbacks arrive later, each one checks the view again and
 * drops the result if the view is gone.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class PrivilegeBuyPresenter extends BasePresenter<PrivilegeBuyActivity, PrivilegeBuyModelProvider, PrivilegeBuyContract.PrivilegeBuyActions> {

    @Override
    public PrivilegeBuyContract.PrivilegeBuyActions getContract() {
        return new PrivilegeBuyContract.PrivilegeBuyActions() {

            @Override
            public void loadCardList(int type,Integer couponId) {
                // Without a model nothing is requested and no indicator appears.
                if (model != null) {
                    // Shown only when a view is attached; both callbacks below hide it again.
                    if (getView() != null) getView().showLoading();
                    model.getContract().queryCardList(type,couponId,new SimpleCallback<List<ListAppDto>>() {
                        @Override
                        public void onSuccess(List<ListAppDto> listAppDtos) {
                            // Rechecked because the view may have detached while the request was
                            // in flight.
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showCardList(listAppDtos);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Only the server message is shown; the error code is ignored.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCardMoney() {
                if (model != null) {
                    // Same pattern as loadCardList: the indicator comes up here and goes down in
                    // whichever callback fires.
                    if (getView() != null) getView().showLoading();
                    model.getContract().queryCardMoney(new SimpleCallback<CardMoneyAppDto>() {
                        @Override
                        public void onSuccess(CardMoneyAppDto cardMoneyAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The price data is handed to the view as received, even if it is
                                // null.
                                getView().createContract().showCardMoney(cardMoneyAppDto);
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
            }

            @Override
            public void buyCard(int payType, String appId, String payChannel, int type, boolean outTradeNo, String phone, boolean settlement, String url, Integer benefitId, Integer userBenefitId, Integer money) {
                if (model != null) {
                    // The indicator covers the whole purchase, until either callback below hides
                    // it.
                    if (getView() != null) getView().showLoading();
                    // Every purchase value is forwarded unchanged and in contract order.
                    model.getContract().buyCard(payType, appId, payChannel, type, outTradeNo, phone, settlement, url,
                            benefitId, userBenefitId, money, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer returned by the server is handed to the view as the
                                // purchase result.
                                getView().createContract().showBuyResult(integer);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // A failed purchase surfaces only as a toast carrying the server's
                                // message.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

        };
    }

    @Override
    public PrivilegeBuyModelProvider createModel() {
        // Creates the model provider bound to this presenter, which links it back through
        // ViewProvider.
        return new PrivilegeBuyModelProvider(this);
    }
}
