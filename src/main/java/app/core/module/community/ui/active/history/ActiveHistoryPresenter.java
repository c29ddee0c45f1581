package app.core.module.community.ui.active.history;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.active.history.ActiveHistoryActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Pages through the joined-activities list for the history screen. page and totalPage persist
 * across loadList calls. A refresh resets them, and each load requests page plus one until page
 * reaches totalPage. Each result, or a null list on failure, goes back to the view's callback.
 */
public class ActiveHistoryPresenter extends BasePresenter<ActiveHistoryActivity, ActiveHistoryModel, ActiveHistoryContract.Actions> {

    /** The last page requested, 0 meaning none yet. */
    private int page = 0;
    private final int pageSize = 10;
    /**
     * Starts at 1, so the first load after a reset always requests page 1.
     */
    private int totalPage = 1;

    @Override
    public ActiveHistoryModel createModel() {
        return new ActiveHistoryModel(this);
    }

    @Override
    public ActiveHistoryContract.Actions getContract() {
        return new ActiveHistoryContract.Actions() {
            @Override
            public void loadList(boolean isRefresh, int communityId) {
                if (isRefresh) {
                    page = 0;
                    totalPage = 1;
                }
                // For example, with totalPage 3 and pages 1 to 3 loaded, page is 3, so a fourth
                // call reports finished without making a request.
                if (page >= totalPage) {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                    return;
                }
                page++;
                model.getContract().fetchJoined(communityId, page, pageSize, new SimpleCallback<Paginable<CommunityActivityAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<CommunityActivityAppDto> data) {
                        if (getView() != null) {
                            if (data != null) {
                                // Updated only while the view exists and the data is non-null.
                                // After a refresh that returns null data it stays 1, so the next
                                // load finishes.
                                totalPage = data.getTotalPage();
                            }
                            getView().createContract().onListLoaded(isRefresh, data == null ? null : data.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Undoes the increment so the next load asks for the same page again.
                        page--;
                        if (getView() != null) {
                            ToastUtils.show(message);
                            getView().createContract().onListLoaded(isRefresh, null);
                        }
                    }
                });
            }
        };
    }
}
