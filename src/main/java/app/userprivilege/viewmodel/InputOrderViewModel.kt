package app.userprivilege.viewmodel

import app.network.apiService
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.entity.PaymentEntity
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Places a VIP hall order and hands the new order to the payment screen (payment type 17, VIP).
 */
class InputOrderViewModel : BaseViewModel() {

    /** The invoice fields (title, taxpayer id, email) are sent as typed, empty when not wanted. */
    fun submitOrder(
        price: String, roomId: Int, count: Int, flightNumber: String, name: String, beginTime: Long,
        invoiceTitle: String, taxpayerIdentify: String, email: String, idCard: String
    ) {
        launchRequest({
            apiService.saveVipRoomOrder(roomId, count, flightNumber, name, beginTime, invoiceTitle, taxpayerIdentify, email, idCard)
        }, { orderId ->
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                .withParcelable("payment", PaymentEntity(17, orderId, price))
                .navigation()
        }, { ToastUtils.show(it.message) })
    }
}
