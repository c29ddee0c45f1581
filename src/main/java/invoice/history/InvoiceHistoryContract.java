/*
 * Connects the history screen's view, presenter and model: page loads that can restart from the
 * first page, a page request by number and size, and results reported as a list or as finished.
 */
package invoice.history;

import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.entity.Paginable;
import app.net.callback.SimpleCallback;

import java.util.List;

public interface InvoiceHistoryContract {

    interface PresenterLoader {
        void loadInvoices(boolean refresh);
    }

    interface ListCallback {
        void onLoaded(boolean refresh, List<InvoiceAppDto> list);
        void finished();
    }

    interface PageRequestApi {
        void requestPage(int currentPage, int size, SimpleCallback<Paginable<InvoiceAppDto>> simpleCallback);
    }
}
