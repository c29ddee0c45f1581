/*
 * Supplies pages of payment history records to the presenter by calling the listOtherFees endpoint
 * on the shared ApiClient service. Results come back asynchronously through an ApiCallback
 * wrapping the presenter's callback.
 */
package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 历史记录网络请求对象
 * 从后台获取历史记录数据
 */
public class HistoryModel extends ViewProvider<HistoryPresenter, PageContract.PageSource> {
    public HistoryModel(HistoryPresenter p) {
        super(p);
    }

    @Override
    public PageContract.PageSource getContract() {
        return new PageContract.PageSource() {
            @Override
            public void requestPage(int page, int pageSize, SimpleCallback<Paginable<CommunityOtherFeeAppDto>> callback) {
                // The page number and page size go to the service unchanged; the presenter decides
                // which page to ask for.
                ApiClient.getInstance().getService().listOtherFees(page, pageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
