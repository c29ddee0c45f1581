/*
 * Presenter that keeps the paging state and passes requests from the favourites fragment to the
 * model, returning the results through the fragment's view callbacks. A refresh resets the page
 * counter, and each load asks for the next page only while the server's last reported total allows
 * it. Every getContract call returns a new object, but the paging fields live on the presenter, so
 * all of those objects share them.
 */
package app.favorite.thynote;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import app.base.BasePresenter;
import app.util.ToastUtils;
import app.net.callback.SimpleCallback;

import java.util.List;

public class FavoritePresenter extends BasePresenter<FavoriteFragment, FavoriteModel,FavoriteContract.PresenterActions> {

    /**
     * Page numbers start at 1: page holds the last page requested and totalPage holds the server's
     * last reported count.
     */
    private int pageSize = 10, page = 0, totalPage = 1;

    @Override
    public FavoriteContract.PresenterActions getContract() {
        return new FavoriteContract.PresenterActions() {
            @Override
            public void loadList(boolean cleanAll) {
                if (model != null) {
                    if (cleanAll) {
                        page = 0;
                        totalPage = 1;
                    }
                    // With totalPage 3 and page 3, no request is sent and the view is told there
                    // is no more data.
                    if (page < totalPage) {
                        page++;
                        // The page number is captured so a later failure can tell whether the
                        // counter has moved since this request was sent.
                        final int requestedPage = page;
                        model.getContract().loadFavorites(page, pageSize, new SimpleCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>>(){
                            @Override
                            public void onSuccess(Paginable<FavoriteAppDto<ThyNoteAppDto>> favoriteAppDtoPaginable) {
                                if(getView()!=null&& favoriteAppDtoPaginable!=null){
                                    // The server's page count replaces the stored total, so the
                                    // next check against page uses up-to-date data.
                                    totalPage=favoriteAppDtoPaginable.getTotalPage();
                                    List<FavoriteAppDto<ThyNoteAppDto>> data=favoriteAppDtoPaginable.getList();
                                    // cleanAll tells the view whether to replace or append; a null
                                    // page body leaves the spinner running because no callback is
                                    // made.
                                    getView().createContract().onDataLoaded(cleanAll,data);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                // The failed page is requested again on the next load.
                                if(page==requestedPage){
                                    // The counter is reverted only if no later load has changed
                                    // it; for example, a failed page 2 sets it back to 1.
                                    page--;
                                }
                                if(getView()!=null){
                                    // null ends the refresh or load-more as an empty page.
                                    getView().createContract().onDataLoaded(cleanAll,null);
                                    ToastUtils.show(error);
                                }
                            }
                        });
                    }else{
                        if(getView()!=null){
                            getView().createContract().finished();
                        }
                    }
                }
            }

            @Override
            public void deleteItem(int position, String idStr) {
                if(model!=null){
                    model.getContract().deleteFavorite(idStr, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if(getView()!=null){
                                // The position from the request is returned unchanged, so the view
                                // can tell a single delete from a batch one.
                                getView().createContract().onDeleteResult(position,result);
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            if(getView()!=null){
                                // A failed delete only shows the error and leaves the list as it
                                // was.
                                ToastUtils.show(error);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FavoriteModel createModel() {
        return new FavoriteModel(this);
    }
}
