package com.xx.hotel.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.apiService
import app.util.ToastUtils
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Cancels a paid hotel order with the guest's reason.
 */
class CancelOrderViewModel : BaseViewModel() {

    /** Set once the server has cancelled the order. */
    var cancelled = MutableLiveData<Boolean>()

    fun cancelOrder(id: Int, remark: String) {
        launchRequest({ apiService.cancelHotelOrder(id, remark) }, {
            ToastUtils.show("取消成功")
            cancelled.value = true
        }, { ToastUtils.show(it.message) })
    }
}
