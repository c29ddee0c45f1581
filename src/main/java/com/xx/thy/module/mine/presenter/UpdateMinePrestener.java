/*
 * Saves profile changes through the injected UserService and uploads images through the injected
 * PublicService, reporting both to the attached UpdateMineView. Each request runs on the Rx IO
 * scheduler and calls back on the Android main thread. Only the profile update reroutes a
 * "loginError" message to a LoginErrorEvent on the default EventBus; upload failures of any kind
 * go straight to the view.
 */
package com.xx.thy.module.mine.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.presenter.view.UpdateMineView;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.start.service.UserService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateMinePrestener extends BasePresenter<UpdateMineView> {

    @Inject
    UserService userService;

    @Inject
    PublicService publicService;

    @Inject
    public UpdateMinePrestener() {
    }

    /**
     * Forwards its eleven strings to userService.updateUserInfo unchanged and in the same order.
     */
    public void updateUserInfo(String version, String madecode, String usercode, String sign, String valid, String paramJson, String userFace, String userCartID, String takePhoto2, String trueName, String pcUserName) {
        userService.updateUserInfo(version, madecode, usercode, sign, valid, paramJson, userFace, userCartID, takePhoto2, trueName, pcUserName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        // The String the service emits is ignored; the view only learns that the
                        // update succeeded.
                        mView.updateResult(true, "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A loginError posts LoginErrorEvent. Otherwise the view gets the
                        // message.
                        if (StringUtils.equals(e.getMessage(), "loginError")) EventBus.getDefault().post(new LoginErrorEvent());
                        else mView.updateResult(false, e.getMessage());
                    }
                });
    }

    /**
     * Passes the image map and format strings to the service as given; the resulting list of
     * strings is handed to the view.
     */
    public void uploadImage(String version, String madecode, String sign, String valid, Map<String, RequestBody> imgList, String imgFormat, String imgCode) {
        publicService.uploadImage(version, madecode, sign, valid, imgList, imgFormat, imgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> data) {
                        // The message "上传成功" reads "upload succeeded".
                        mView.uploadImageResult(true, "上传成功", data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loginError check here, so that message reaches the view like any
                        // other.
                        mView.uploadImageResult(false, e.getMessage(), null);
                    }
                });
    }
}
