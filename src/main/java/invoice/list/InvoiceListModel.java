/*
 * Gives the invoice list presenter its page request: it calls the invoice listing service with the
 * page number, page size and a false flag, and enqueues the call so the result arrives
 * asynchronously through an ApiCallback that wraps the caller's callback.
 */
package invoice.list;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class InvoiceListModel extends ViewProvider<InvoiceListPresenter, InvoiceListContract.PageRequestApi> {

    public InvoiceListModel(InvoiceListPresenter presenter) {
        super(presenter);
    }

    @Override
    public InvoiceListContract.PageRequestApi getContract() {
        return new InvoiceListContract.PageRequestApi() {
            @Override
            public void requestPage(int currentPage,
                                    int size, SimpleCallback<Paginable<InvoiceAppDto>> simpleCallback) {
                // The third argument is false here, while the history model passes true to the
                // same service call.
                ApiClient.getInstance().getService().listInvoices(currentPage, size, false).enqueue(new ApiCallback<>(simpleCallback));
            }
        };
    }
}
