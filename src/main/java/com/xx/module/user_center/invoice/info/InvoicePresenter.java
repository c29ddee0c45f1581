/*
 * Connects the invoice screen to InvoiceModel. Each action shows the loading indicator, hands the
 * request to the model's api and, when the callback fires, hides the indicator and passes the
 * outcome on. A successful fetch goes to showInvoice, a successful submit passes the server's
 * message to showError, and any failure is shown as a toast. Every view access is guarded because
 * the screen may be gone by the time the asynchronous answer arrives.
 */
package com.xx.module.user_center.invoice.info;

import com.xx.common.entity.InvoiceInfoAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class InvoicePresenter extends BasePresenter<InvoiceInfoActivity, InvoiceModel, InvoiceContract.InvoiceActions> {

    @Override
    public InvoiceModel createModel() {
        return new InvoiceModel(this);
    }

    @Override
    public InvoiceContract.InvoiceActions getContract() {
        return new InvoiceContract.InvoiceActions() {
            @Override
            public void requestInvoiceInfo(int id) {
                // A null view means the screen is no longer attached; the request is still sent.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchInvoiceInfo(id, new SimpleCallback<InvoiceInfoAppDto>() {
                    @Override
                    public void onSuccess(InvoiceInfoAppDto info) {
                        // The view is checked again here rather than reused from the start, since
                        // it may have been released while the request was in flight.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showInvoice(info);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The error text from the callback is shown as a toast; the code
                            // argument is not used.
                            ToastUtils.show(error);
                        }
                    }
                });
            }

            @Override
            public void submitInvoice(int id, boolean personal, String header, String receiveAddress,
                    String receivePhone, String taxNum, String bankName, String bankAccount,
                    String companyAddress, String companyPhone) {
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().submitInvoice(id, personal, header, receiveAddress, receivePhone,
                        taxNum, bankName, bankAccount, companyAddress, companyPhone,
                        new SimpleCallback<String>() {
                            @Override
                            public void onSuccess(String msg) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // On success the server's message string is handed to
                                    // showError.
                                    getView().createContract().showError(msg);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtils.show(error);
                                }
                            }
                        });
            }
        };
    }
}
