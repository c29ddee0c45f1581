package com.xx.module.user_privilege.vip_order_info

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.model.field.observable.ObservableString
import app.network.apiService
import app.util.ActivityStack
import app.util.ToastUtils
import com.xx.common.bean.OrderInfoDto
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A VIP hall order: its title, the order as the server sends it, and whether the reload text shows.
 */
class OrderInfoViewModel : BaseViewModel() {

    val detail = ObservableString("订单详情")
    private val orderInfo = MutableLiveData<OrderInfoDto>()
    val status = ObservableInt(View.GONE)
    private var orderId = 0

    fun getOrderInfo(): LiveData<OrderInfoDto> = orderInfo

    /** Loads the order; a failed load shows its message and offers a reload. */
    fun loadOrder(id: Int) {
        orderId = id
        launchRequest({ apiService.getOrderInfo(id) }, {
            orderInfo.value = it
            status.set(View.GONE)
        }, {
            ToastUtils.show(it.message)
            status.set(View.VISIBLE)
        })
    }

    /** The back arrow closes the screen. */
    fun onFirstClick() {
        ActivityStack.getInstance().currentActivity?.finish()
    }

    /** The reload text loads the order again. */
    fun onSecondClick() {
        loadOrder(orderId)
    }
}
