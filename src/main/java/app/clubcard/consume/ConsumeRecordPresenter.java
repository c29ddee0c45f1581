/*
 * Loads a club card's money records page by page and passes each page, with the refresh flag, to
 * the view. The presenter keeps the paging cursor: currentPage is the last page requested and
 * pageLimit is the page count from the last successful response. A refresh resets the cursor. Once
 * every reported page has been requested, the view gets finished() instead of another request.
 */
package app.clubcard.consume;

import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.card.consume.ConsumeListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class ConsumeRecordPresenter
        extends BasePresenter<ConsumeListActivity, ConsumeRecordModel, ConsumeContract.RecordLoadActions> {
    /**
     * The last page requested, counted from 1 and 0 before any request.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load is sent before the real page count is known.
     */
    private int pageLimit = 1;

    @Override
    public ConsumeRecordModel createModel() {
        return new ConsumeRecordModel(this);
    }


    @Override
    public ConsumeContract.RecordLoadActions getContract() {
        return new ConsumeContract.RecordLoadActions() {


            @Override
            public void loadRecords(int cardId, boolean refresh) {
                if (model == null) {
                    return;
                }
                // Example: a refresh resets the cursor to 0 of 1 and page 1 is requested. If the
                // response reports 3 pages, the next two calls request pages 2 and 3. The call
                // after that finds 3 < 3 false and calls finished().
                if (refresh) {
                    currentPage = 0;
                    pageLimit = 1;
                }
                // With pageLimit 1, the first call requests page 1; its response sets pageLimit to
                // the server's page count, and past it finished() is called instead.
                if (currentPage < pageLimit) {
                    // The counter is incremented before the request and stepped back if it
                    // fails, so a failed page is requested again.
                    currentPage++;
                    // Stored per request so a late failure steps the counter back only if no other
                    // load has moved it. Example: page 2 fails after a refresh set the counter to
                    // 1, so it stays at 1.
                    final int requestedPage = currentPage;
                    model.getContract()
                            .requestRecords(cardId, currentPage, pageSize,
                                    new SimpleCallback<Paginable<ClubCardUserMoneyAppDto>>() {
                                        @Override
                                        public void onError(int code, String err) {
                                            if (currentPage == requestedPage) {
                                                currentPage--;
                                            }
                                            if (getView() != null) {
                                                ToastUtils.show(err);
                                                getView().createContract()
                                                        .showRecords(refresh, null);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(Paginable<ClubCardUserMoneyAppDto> clubCardUserMoneyAppDtos) {
                                            if (getView() != null) {
                                                if (clubCardUserMoneyAppDtos != null) {
                                                    List<ClubCardUserMoneyAppDto> records = clubCardUserMoneyAppDtos.getList();
                                                    // Overwritten on each success, so a changed server
                                                    // count applies from the next call. A count of 0
                                                    // makes the next call finish at once.
                                                    pageLimit = clubCardUserMoneyAppDtos.getTotalPage();
                                                    getView().createContract().showRecords(refresh, records);
                                                } else {
                                                    // A null Paginable leaves both counters as they are,
                                                    // so the next call moves on to the following page.
                                                    getView().createContract().showRecords(refresh, null);
                                                }
                                            }
                                        }
                                    }
                            );
                } else {
                    if (getView() != null) {
                        getView().createContract().finished();
                    }
                }
            }
        };
    }

}
