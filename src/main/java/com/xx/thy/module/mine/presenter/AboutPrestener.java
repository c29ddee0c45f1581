/*
 * Requests index settings, VIP products and version data through the injected PublicService and
 * reports each outcome to the attached AboutView. Every method follows the same path: the service
 * call runs on the Rx IO scheduler, its callbacks are delivered on the Android main thread, and
 * success hands the data to the view with the message "成功" (success). A failure whose message is
 * exactly "loginError" posts a LoginErrorEvent on the default EventBus instead of calling the
 * view; any other failure reaches the view with a false flag, the error message and null data.
 */
package com.xx.thy.module.mine.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.presenter.view.AboutView;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutPrestener extends BasePresenter<AboutView> {

    /**
     * Filled by the members injector after construction; calling any request method before that
     * fails with a NullPointerException.
     */
    @Inject
    PublicService service;

    @Inject
    public AboutPrestener() {
    }

    /**
     * Forwards all seven strings to the service unchanged and in the same order; it does no
     * checking of its own.
     */
    public void indexSetList(String selVersion, String valid, String bankNo, String nodes, String mershtId, String sign, String timestamp) {
        service.indexSetList(selVersion, valid, bankNo, nodes, mershtId, sign, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IndexSetList>>() {
                    @Override
                    public void onNext(List<IndexSetList> data) {
                        mView.indexSetList(true, "成功",  data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) EventBus.getDefault().post(new LoginErrorEvent());
                        else mView.indexSetList(false, e.getMessage(), null);
                    }
                });
    }

    /**
     * Same flow as indexSetList, with eight strings in and a list of VipProduct as the result.
     */
    public void productList(String madeCode, String type, String membLevel, String userCode, String valid, String bankNo, String nodes, String sign) {
        service.productList(madeCode, type, membLevel, userCode, valid, bankNo, nodes, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<VipProduct>>() {
                    @Override
                    public void onNext(List<VipProduct> data) {
                        mView.productList(true, "成功",  data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) EventBus.getDefault().post(new LoginErrorEvent());
                        else mView.productList(false, e.getMessage(), null);
                    }
                });
    }

    /**
     * Takes the same seven arguments as indexSetList but yields a single Version object.
     */
    public void version(String selVersion, String valid, String bankNo, String nodes, String mershtId, String sign, String timestamp) {
        service.version(selVersion, valid, bankNo, nodes, mershtId, sign, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Version>() {
                    @Override
                    public void onNext(Version data) {
                        mView.version(true, "成功", data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a loginError the view's version callback never runs, so the view gets
                        // no result for this request.
                        if (StringUtils.equals(e.getMessage(), "loginError")) EventBus.getDefault().post(new LoginErrorEvent());
                        else mView.version(false, e.getMessage(), null);
                    }
                });
    }
}
