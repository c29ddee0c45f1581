/*
 * Fetches one VIP product's detail through the injected HotelService and reports it to a
 * VipProductView. The request runs on the RxJava IO scheduler and the result is delivered on the
 * Android main thread. On success the view gets true, a fixed message and the product.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.presenter.view.VipProductView;
import com.xx.thy.module.privilege.service.HotelService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipProductPrestener extends BasePresenter<VipProductView> {
    @Inject
    HotelService service;

    @Inject
    public VipProductPrestener() {
    }

    public void productDetail(String uuid,
                String city,
                String productId,
                String hotelId,
                String quantity,
                String bookingKey,
                String flag) {
        service.productDetail(uuid,
                 city,
                 productId,
                 hotelId,
                 quantity,
                 bookingKey,
                 flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VipProduct>() {
                    @Override
                    public void onNext(VipProduct product) {
                        mView.productDetail(true,"成功",product);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error goes to the view as false with its message and a null
                        // product, including one whose message is "loginError"; no LoginErrorEvent
                        // is posted here.
                        mView.productDetail(false,e.getMessage(),null);
                    }
                });
    }
}
