/*
 * Presenter for order confirmation and payment. It enrolls in an activity either through
 * CollegeService or by posting a JSON body directly to CollegeModuleApi. It then requests payment
 * data for an orderId through three payment calls. Every request runs on the io scheduler and
 * reports on the Android main thread to OrderConfigView with a success flag, a message and the
 * payload. Only orderPayUnion checks for a "loginError" message. The other error callbacks pass
 * every exception message to the view.
 */
package com.xx.thy.module.college.presenter;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.presenter.view.OrderConfigView;
import com.xx.thy.module.college.service.CollegeService;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderConfigPrestener extends BasePresenter<OrderConfigView> {
    @Inject
    CollegeService service;

    @Inject
    public OrderConfigPrestener(){}

    /**
     * Forwards all twenty-one strings to activeEnroll in the same order. Because the service
     * signature is positional and every parameter is a String, swapping two arguments still
     * compiles but sends values under the wrong fields.
     */
    public void activeEnroll(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl, String address, String contacts, String enrollMobile, String activeId, String agencyId, String bookDelivery, String bookId, String bookNum, String couponId,String courseId, String freightCost, String sysFlag, String type,String useIntegral,String enrollNote){
        service.activeEnroll(token, deviceId, version, deviceVersion, platform, retUrl, address, contacts, enrollMobile, activeId, agencyId, bookDelivery, bookId, bookNum, couponId,courseId, freightCost,sysFlag, type, useIntegral,enrollNote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ActiveEnroll>() {
                    @Override
                    public void onNext(ActiveEnroll activeEnroll) {
                        mView.orderConfigResult(true,"成功",activeEnroll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderConfigResult(false,e.getMessage(),null);
                    }
                });
    }

    public void activeEnrollNew(String  token, String  deviceId, String  version, String  platform, String  courseId, String  useIntegral, String  enrollNote, JSONArray bookInfos, String  userId){
        // Builds the request body by hand, with bookInfos nested as an array, e.g.
        // {"courseId":..., "useIntegral":..., "enrollNote":..., "bookInfos":[...]}. JSONObject.put
        // removes the key when the value is null, so a null argument is simply absent from the
        // body.
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", courseId);
            object.put("useIntegral", useIntegral);
            object.put("enrollNote", enrollNote);
            object.put("bookInfos", bookInfos);
        } catch (Exception e) {
        }
        // OkHttp encodes the string as UTF-8 and appends charset=utf-8 when the media type names
        // no charset, as "application/json" does here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());

        // Creates the Retrofit API from RetrofitFactory.getInstence() on each call instead of
        // going through CollegeService. The response keeps its BaseResp wrapper, so success is
        // decided in onNext rather than by the stream.
        RetrofitFactory.getInstence().create(CollegeModuleApi.class).activeEnrollNew(token, deviceId, version, platform, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResp<ActiveEnroll>>() {
                    @Override
                    public void onNext(BaseResp<ActiveEnroll>  activeEnroll) {
                        // A response that arrives with isSuccess false is still reported as a
                        // failure, carrying the response's own message and a null ActiveEnroll.
                        if(activeEnroll.isSuccess()){
                            mView.orderConfigResult(true,"成功",activeEnroll.getData());
                        }else {
                            mView.orderConfigResult(false,activeEnroll.getMessage(),null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderConfigResult(false,e.getMessage(),null);
                    }
                });
    }

    public void orderPay(String token,String deviceId,String version,String deviceVersion,String platform,String retUrl,String callbackUrl,String orderId){
        // The trailing false is a fixed argument the service receives on every call from this
        // method. orderWxPay passes the same value.
        service.orderPay(token, deviceId, version, deviceVersion, platform, retUrl, callbackUrl, orderId,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    // The returned string is handed to the view unchanged as the payment payload.
                    @Override
                    public void onNext(String activeEnroll) {
                        mView.orderPayResult(true,"成功",activeEnroll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderPayResult(false,e.getMessage(),null);
                    }
                });
    }

    public void orderPayUnion(String token,String deviceId,String version,String deviceVersion,String platform,String retUrl,String callbackUrl,String orderId){
        service.orderPayUnion(token, deviceId, version, deviceVersion, platform, retUrl, callbackUrl, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String activeEnroll) {
                        mView.orderPayUnionResult(true,"成功",activeEnroll);
                    }

                    // A message equal to "loginError" posts LoginErrorEvent instead of calling the
                    // view. Any other error reaches orderPayUnionResult with a null payload.
                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.orderPayUnionResult(false, e.getMessage(), null);
                        }
                    }
                });
    }

    public void orderWxPay(String token,String deviceId,String version,String deviceVersion,String platform,String retUrl,String callbackUrl,String orderId){
        service.orderWxPay(token, deviceId, version, deviceVersion, platform, retUrl, callbackUrl, orderId,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WxPay>() {
                    // The WxPay bean goes to the view as it is. This presenter does not read its
                    // fields.
                    @Override
                    public void onNext(WxPay activeEnroll) {
                        mView.orderWxPayResult(true,"成功",activeEnroll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderWxPayResult(false,e.getMessage(),null);
                    }
                });
    }

}
