/*
 * Loads one hotel order's detail and turns its status code into the labels, button texts and
 * visibility flags that a data-bound screen reads. orderInfoReq fetches the order, stores it in
 * data, sets status, may show a check-in notice dialog, then fills the texts for that status,
 * splits the date range and joins the room tags. The two visibility fields are derived from
 * status, so bound views refresh them whenever status is set. After a successful cancel the
 * details are reloaded, and after a delete the current activity closes.
 */
package com.xx.hotel.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.xx.common.bean.HotelOrderInfoDto
import app.network.apiService
import com.xx.core.util.HotelDialog
import app.util.ToastUtils
import app.core.data.model.field.observable.ObservableString
import com.xx.jetpackmvvm.base.ext.launchRequest
import app.util.ActivityStack
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.xx.resource.R

class OrderInfoViewModel : BaseViewModel() {

    //详情数据
    var data: MutableLiveData<HotelOrderInfoDto> = MutableLiveData()

    //订单状态
    var status = ObservableString()

    //状态文字说明
    var stateText = ObservableString()

    //辅助按钮文字
    var but2Text = ObservableString()

    //主要按钮文字
    var butText = ObservableString()

    //按钮3文字
    var but3Text = ObservableString()

    //开始时间
    var startTime = ObservableString()

    //结束时间
    var endTime = ObservableString()

    //订单酒店信息
    var hotelInfo = ObservableString()

    /**
     * Declared dependent on status, so bindings re-read this whenever status is set; the main
     * button is hidden for USED and COMPLETE.
     */
    var butVisible = object : ObservableInt(status) {
        override fun get(): Int {
            return if (status.get() == "USED" || status.get() == "COMPLETE") View.GONE else View.VISIBLE
        }
    }

    //订单按钮3显示，根据是否处于可退款状态来判断
    var but3Visible = object : ObservableInt(status) {
        override fun get(): Int {
            // Hidden for COMPLETE, PAY_WAIT, PAY_SUCCESS and USED; for CANCEL it follows the
            // order's pay flag; any other status shows it.
            return if (status.get() == "COMPLETE" || status.get() == "PAY_WAIT" || status.get() == "PAY_SUCCESS" || status.get() == "USED") View.GONE else {
                if (status.get() == "CANCEL") {
                    if (data.value!!.pay) View.VISIBLE else View.GONE
                } else {
                    View.VISIBLE

                }
            }
        }
    }

    fun orderInfoReq(id: Int) {
        // In success, data is assigned before status so that but3Visible, re-read when status
        // changes, finds the loaded order.
        launchRequest({
            apiService.getHotelOrderInfo(id)
        }, success = {
            data.value = it
            status.set(it.status)
            if (!it.checkInRead.isNullOrEmpty()) {
                // The notice opens on the current top activity whenever checkInRead has text.
                HotelDialog(ActivityStack.getInstance().currentActivity!!).setTitle("入住必读")
                    .setContent(it.checkInRead).setCancelable(true)
                    .setPositiveText("确定")
                    .setIcon(R.drawable.ic_check_in_notice).show()
            }
            when (it.status) {
                "PAY_WAIT" -> {
                    stateText.set("待支付")
                    but2Text.set("取消订单")
                    butText.set("去支付")
                }

                "PAY_SUCCESS" -> {
                    stateText.set("已预订")
                    but2Text.set("取消订单")
                    butText.set("联系商家")
                }

                "CANCEL" -> {
                    stateText.set("已取消")
                    but2Text.set("删除订单")
                    butText.set("再次预定")
                    // This label is set only for paid cancelled orders, matching the CANCEL case
                    // in but3Visible.
                    if (it.pay) but3Text.set("退款进度")
                }

                "USED" -> {
                    stateText.set("已入住")
                    butText.set("一键续住")
                }

                "COMPLETE" -> {
                    stateText.set("完成")
                    butText.set("再次预定")

                }

            }
            startTime.set(it.date.split("-")[0])
            endTime.set(it.date.split("-")[1])

            var s = ""
            it.roomTags.forEach {
                // Each tag gets " | " appended; for tags a and b this gives "a | b | ", and the
                // trim below drops the last two characters, leaving "a | b ".
                s += "$it | "
            }
            hotelInfo.set(if (s.isEmpty()) s else s.substring(0, s.length - 2))

        })
    }

    //取消订单
    fun hotelCancel(orderId: Int, remark: String, id: Int) {
        // The details are fetched again with id so the texts and buttons reflect the new status.
        launchRequest({ apiService.cancelHotelOrderResult(orderId, remark) }, {
            orderInfoReq(id)
            ToastUtils.show("取消成功")
        }, { ToastUtils.show(it.message) })
    }

    //删除订单
    fun hotelDelete(orderId: Int) {
        launchRequest({
            apiService.deleteHotelOrder(orderId)
        }, {
            ToastUtils.show("删除成功")
            // The order is gone after deletion, so the current screen is closed.
            ActivityStack.getInstance().currentActivity?.finish()
        }, {
            ToastUtils.show(it.message)
        })
    }
}
