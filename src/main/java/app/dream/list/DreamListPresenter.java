/*
 * Turns DreamListActions calls into model requests and reports their results through the
 * DreamListView contract of the attached DreamListActivity. refreshDreams advances one page per
 * call until the server-reported total is reached, then reports finished. Detail, support and
 * cancel requests show a loading indicator, hide it on either outcome, show a toast on error and
 * pass the caller's position back. Every callback rechecks getView(), since a response may arrive
 * after the view is gone.
 */
package app.dream.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.all.DreamListActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class DreamListPresenter extends BasePresenter<DreamListActivity, DreamListModel, DreamListContract.DreamListActions> {

    {
        // Runs at construction. Page 0 means nothing has loaded yet, and totalPage 1 lets the
        // first refresh through.
        page = 0;
        pageSize = 10;
        totalPage = 1;
    }

    // 操作实现
    @Override
    public DreamListContract.DreamListActions getContract() {
        return new DreamListContract.DreamListActions() {
            // 请求详情
            @Override
            public void loadDreamDetail(int dreamId, int position) {
                // Without a model the call does nothing at all, not even the loading indicator.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestDetail(dreamId, new SimpleCallback<WishAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(WishAppDto dto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onDetailLoaded(dto, position);
                            }
                        }
                    });
                }
            }

            // 支持
            @Override
            public void supportDream(int dreamId, int position) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestSupport(dreamId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onSupported(dreamId, position);
                            }
                        }
                    });
                }
            }

            // 取消支持
            @Override
            public void cancelSupport(int dreamId, int position) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestCancelSupport(dreamId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The result text is a fixed string; the server's reply body is
                                // not passed on.
                                getView().createContract().onSupportResult("Success", position);
                            }
                        }
                    });
                }
            }

            // 刷新数据
            @Override
            public void refreshDreams(boolean isPull) {
                if (model != null) {
                    // A reset rewinds to the construction state, so the request below always asks
                    // for page 1.
                    if (isPull) {
                        page = 0;
                        totalPage = 1;
                    }
                    // Example: after a reset, page becomes 1. If that response reports 3 total
                    // pages, the next two calls load pages 2 and 3. The fourth call finds 3 < 3
                    // false and reports finished without a request.
                    if (page < totalPage) {
                        page = page + 1;
                        // Page is incremented before the response arrives, so the callback
                        // compares against this captured value.
                        final int requestedPage = page;
                        model.getContract().requestPage(page, pageSize, new SimpleCallback<Paginable<WishAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                // Rolls page back so the next call retries the same page, but only
                                // if no later call has moved it since. Example: a reset followed
                                // by a new request leaves page at 1 while requestedPage was 2, so
                                // page stays 1.
                                if (page == requestedPage) {
                                    page = requestedPage - 1;
                                }
                                if (getView() != null) {
                                    // A null list signals the failure to the view, alongside the
                                    // toast.
                                    getView().createContract().onListLoaded(null);
                                    ToastUtils.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<WishAppDto> wishAppDtoPaginable) {
                                if (getView() != null) {
                                    // totalPage is taken from the server only while the view still
                                    // exists.
                                    totalPage = wishAppDtoPaginable.getTotalPage();
                                    List<WishAppDto> list = wishAppDtoPaginable.getList();
                                    getView().createContract().onListLoaded(list);
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().createContract().finished();
                        }
                    }
                }
            }
        };
    }

    /**
     * Declared after the initializer above, which is legal because the block only assigns them.
     * Having no initializers here, they keep the values set there.
     */
    private int page, pageSize, totalPage;

    @Override
    public DreamListModel createModel() {
        return new DreamListModel(this);
    }


}
