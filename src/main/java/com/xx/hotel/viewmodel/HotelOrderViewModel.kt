package com.xx.hotel.viewmodel

import app.network.apiService
import app.util.DateUtils
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.entity.PaymentEntity
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The hotel order form's requests: the order is saved for the room and the stay, then paid.
 */
class HotelOrderViewModel : BaseViewModel() {

    /**
     * Saves the order (dates as yyyy-MM-dd, the guest as JSON) and opens its payment for the amount
     * shown; the server's message is shown when it refuses.
     */
    fun submitOrder(roomId: Int, start: String, end: String, info: String, money: String) {
        launchRequest({
            apiService.saveHotelOrder(roomId, DateUtils.parseDateMillis(start), DateUtils.parseDateMillisFallback(end), info)
        }, {
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                .withParcelable("payment", PaymentEntity(16, it!!.toInt(), money))
                .navigation()
        }, { ToastUtils.show(it.message) })
    }
}
