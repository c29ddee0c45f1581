/*
 * Handles the popularity list actions. Each action checks that the model exists, calls one
 * data-source method, and in the callback touches the view only while it is attached. Tracking
 * results are only logged. The goods detail request is wrapped in show and hide loading, with
 * errors shown as a toast. The popularity request hands its list to the view on success.
 */
package app.shop.toplist;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.module.shop.toplist.TopListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class TopListPresenter extends BasePresenter<TopListActivity, TopListModel, TopListContract.TopListActions> {


    @Override
    public TopListModel createModel() {
        return new TopListModel(this);
    }

    @Override
    public TopListContract.TopListActions getContract() {
        return new TopListContract.TopListActions() {

            @Override
            public void trackTopList(String url,final String params) {
                // Calls made while there is no model are dropped, and the view gets no callback.
                if (model != null) {
                    // Success and failure only write a debug log line.
                    model.getContract().sendTrack(url, params, new SimpleCallback<String>() {

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadGoodsDetail(int id) {
                if (model != null) {


                       // Loading is shown before the request and hidden in both callbacks.
                       if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchGoodsInfo(id, new SimpleCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsInfoAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                 // The details reach the view through its createContract display
                                 // interface.
                                 getView().createContract().showGoodsInfo(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadPopularity() {
                if (model != null) {


                    // No loading indicator is shown here; a failure only calls hideLoading, and no
                    // message reaches the user.
                    model.getContract().fetchPopularity(new SimpleCallback<List<GoodsPopularityAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onSuccess(List<GoodsPopularityAppDto> data) {
                            if (getView() != null) {
                                // The list is passed on exactly as received, including when it is
                                // null.
                                getView().createContract().showPopularity(data);
                            }
                        }
                    });
                }
            }


        };
    }
}
