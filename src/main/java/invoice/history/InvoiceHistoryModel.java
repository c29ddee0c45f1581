/*
 * Gives the history presenter its page request: it calls the invoice listing service with the page
 * number, page size and a true flag, and enqueues the call so the result arrives asynchronously
 * through an ApiCallback that wraps the caller's callback.
 */
package invoice.history;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class InvoiceHistoryModel extends ViewProvider<InvoiceHistoryPresenter, InvoiceHistoryContract.PageRequestApi> {

    public InvoiceHistoryModel(InvoiceHistoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public InvoiceHistoryContract.PageRequestApi getContract() {
        return new InvoiceHistoryContract.PageRequestApi() {
            @Override
            public void requestPage(int currentPage, int size, SimpleCallback<Paginable<InvoiceAppDto>> simpleCallback) {
                // The third argument is true here; the plain invoice list model passes false for
                // the same call.
                ApiClient.getInstance().getService().listInvoices(currentPage, size, true).enqueue(new ApiCallback<>(simpleCallback));
            }
        };
    }
}
