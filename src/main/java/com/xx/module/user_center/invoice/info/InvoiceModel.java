/*
 * Carries out the invoice api by sending each request through the shared ApiClient service and
 * returning at once. The answer comes back asynchronously through the caller's SimpleCallback,
 * wrapped in an ApiCallback. The presenter creates the model and hands itself to the ViewProvider
 * base.
 */
package com.xx.module.user_center.invoice.info;

import com.xx.common.entity.InvoiceInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class InvoiceModel extends ViewProvider<InvoicePresenter, InvoiceContract.InvoiceApi> {

    public InvoiceModel(InvoicePresenter presenter) {
        super(presenter);
    }

    @Override
    public InvoiceContract.InvoiceApi getContract() {
        // A new stateless implementation is built on each call, so callers may call getContract
        // for every request.
        return new InvoiceContract.InvoiceApi() {
            @Override
            public void fetchInvoiceInfo(int id, SimpleCallback<InvoiceInfoAppDto> callback) {
                ApiClient.getInstance().getService().getInvoiceInfo(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void submitInvoice(int id, boolean personal, String header, String receiveAddress,
                    String receivePhone, String taxNum, String bankName, String bankAccount,
                    String companyAddress, String companyPhone, SimpleCallback<String> callback) {
                // All ten form values are passed on in the order they were received, whether or
                // not the invoice is personal.
                ApiClient.getInstance().getService().setInvoiceInfo(id, personal, header, receiveAddress,
                        receivePhone, taxNum, bankName, bankAccount, companyAddress, companyPhone)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
