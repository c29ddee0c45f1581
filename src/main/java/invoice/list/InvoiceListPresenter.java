/*
 * Loads the invoice list one page at a time: each loadInvoices call asks the model for the next
 * page, stores the total page count from the reply and passes the page's list to the view. Paging
 * state is kept in fields shared by all calls, and a refresh resets it to before the first page.
 * Past the last page the view is told finished and no request is made. A failure sends the view a
 * null list and rolls the page back so the next call asks for it again.
 */
package invoice.list;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import com.xx.module.user_center.invoice.InvoiceActivity;

import java.util.List;

public class InvoiceListPresenter extends BasePresenter<InvoiceActivity, InvoiceListModel, InvoiceListContract.PresenterLoader> {

    // last requested page; pages are counted from 1
    private int currentPage  = 0;
    /**
     * Rows asked for in each request; it is never changed.
     */
    private int pageSize = 10;
    /**
     * Starting at 1 makes the first call (currentPage 0 < 1) always send a request; each
     * successful reply overwrites it with the server's count.
     */
    private int totalPage = 1;
    @Override
    public InvoiceListContract.PresenterLoader getContract() {
        return new InvoiceListContract.PresenterLoader() {
            @Override
            public void loadInvoices(boolean refresh) {
                // With no model nothing happens, and the view gets no callback.
                if (model != null) {
                    if (refresh) {
                        currentPage = 0;
                        totalPage = 1;
                    }

                    // Example: with totalPage 2, after pages 1 and 2 have been requested
                    // currentPage is 2, 2 < 2 is false, and the view gets finished.
                    if (currentPage < totalPage) {
                        // The page advances before the response arrives, and onError steps it
                        // back so that the same page is requested again.
                        currentPage++;
                        // Captured so a late failure only rolls back if nothing has moved the page
                        // since. Example: page 3 is in flight, a refresh then requests page 1;
                        // when page 3 then fails, currentPage is 1 and is left alone.
                        final int requestedPage = currentPage;

                        model.getContract().requestPage(currentPage, pageSize, new SimpleCallback<Paginable<InvoiceAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<InvoiceAppDto> invoiceAppDtoPaginable) {
                                // A null reply or a missing view leaves totalPage unchanged and
                                // tells the view nothing, while currentPage stays advanced.
                                if (invoiceAppDtoPaginable != null) {
                                    if (getView() != null) {
                                        totalPage = invoiceAppDtoPaginable.getTotalPage();
                                        List<InvoiceAppDto> invoices = invoiceAppDtoPaginable.getList();
                                        getView().createContract().onLoaded(refresh, invoices);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (currentPage == requestedPage) {
                                    currentPage = requestedPage - 1;
                                }
                                if (getView() != null) {
                                    // A failure reaches the view as onLoaded with a null list and
                                    // the same refresh flag as the request.
                                    getView().createContract().onLoaded(refresh, null);
                                }
                            }
                        });
                    }else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public InvoiceListModel createModel() {
        // The model receives this presenter, which it keeps through its ViewProvider base.
        return new InvoiceListModel(this);
    }
}
