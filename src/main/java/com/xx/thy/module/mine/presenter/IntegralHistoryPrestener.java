/*
 * Loads a page of IntegralHistory records through the injected UserService and passes it to the
 * attached IntegralHistoryView. The request runs on the Rx IO scheduler and its callbacks on the
 * Android main thread. Success gives the view the list with the message "成功" (success); a failure
 * whose message is exactly "loginError" posts a LoginErrorEvent on the default EventBus instead,
 * and any other failure gives the view a false flag, the error message and null data.
 */
package com.xx.thy.module.mine.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.presenter.view.IntegralHistoryView;
import com.xx.thy.module.start.service.UserService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralHistoryPrestener extends BasePresenter<IntegralHistoryView> {

    @Inject
    UserService service;

    @Inject
    public IntegralHistoryPrestener() {
    }

    /**
     * All nine arguments, including the currentPage and pageSize ints, go to the service unchanged
     * and in this order.
     */
    public void integralHistory(String version, String madecode, String usercode, String sign, int currentPage, int pageSize, int params, String valid, String dateRange) {
        service.integralHistory(version, madecode, usercode, sign, currentPage, pageSize, params, valid, dateRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IntegralHistory>>() {
                    @Override
                    public void onNext(List<IntegralHistory> data) {
                        mView.getIntegralHistoryResult(true, "成功", data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) EventBus.getDefault().post(new LoginErrorEvent());
                        else mView.getIntegralHistoryResult(false, e.getMessage(), null);
                    }
                });
    }
}
