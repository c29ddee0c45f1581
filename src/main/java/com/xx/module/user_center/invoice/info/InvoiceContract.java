/*
 * Declares the three roles of the invoice screen: the view shows a fetched invoice and messages,
 * the actions are what the screen asks of its presenter, and the api is what the presenter asks of
 * its model, answering later through callbacks.
 */
package com.xx.module.user_center.invoice.info;

import com.xx.common.entity.InvoiceInfoAppDto;

import app.net.callback.SimpleCallback;

public interface InvoiceContract {

    interface InvoiceView {
        /**
         * Receives the invoice data fetched for the id given to requestInvoiceInfo.
         */
        void showInvoice(InvoiceInfoAppDto invoiceInfo);

        /**
         * Ends the form: called once a submit has been answered.
         */
        void showError(String errMsg);
    }

    interface InvoiceActions {
        void requestInvoiceInfo(int id);

        void submitInvoice(int id, boolean personal, String header, String receiveAddress,
                String receivePhone, String taxNum, String bankName, String bankAccount,
                String companyAddress, String companyPhone);
    }

    interface InvoiceApi {
        /**
         * Both api calls return at once; the result arrives later through the SimpleCallback.
         */
        void fetchInvoiceInfo(int id, SimpleCallback<InvoiceInfoAppDto> callback);

        void submitInvoice(int id, boolean personal, String header, String receiveAddress,
                String receivePhone, String taxNum, String bankName, String bankAccount,
                String companyAddress, String companyPhone, SimpleCallback<String> callback);
    }
}
