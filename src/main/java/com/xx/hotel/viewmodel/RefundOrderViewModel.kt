package com.xx.hotel.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.data.model.field.observable.ObservableString
import app.network.apiService
import app.util.ToastUtils
import com.xx.common.bean.RefundOrderDto
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The refund progress of a hotel order, as the refund screen shows it.
 */
class RefundOrderViewModel : BaseViewModel() {

    var refundData = MutableLiveData<RefundOrderDto>()

    /** The title of the step the refund has reached. */
    var refundInfo = ObservableString()

    fun loadRefundOrder(id: Int) {
        launchRequest({ apiService.getRefundOrderInfo(id) }, {
            refundData.value = it
            refundInfo.set(it.progress?.lastOrNull { step -> step.success }?.title)
        }, { ToastUtils.show(it.message) })
    }
}
