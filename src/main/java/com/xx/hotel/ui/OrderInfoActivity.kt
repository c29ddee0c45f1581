/*
 * Shows one hotel order and routes the user's actions on it by the order's status string. The id
 * extra is injected in init. onResume requests the order with that id, and the observer in
 * initView stores each result in data. ProxyClick is bound as the layout's click handler: its
 * methods read data and either navigate or call setOrderType, which maps a type code to one
 * action.
 */
package com.xx.hotel.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.xx.common.bean.HotelOrderInfoDto
import com.xx.common.entity.PaymentEntity
import com.xx.hotel.viewmodel.OrderInfoViewModel
import com.xx.common.base.KBaseActivity
import com.xx.common.widget.dialog.CommunityAuthDialog
import app.hotel.binding.OrderInfoBinding
import app.util.PhoneUtils
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@Route(path = "/hotel/OrderInfoActivity")
class OrderInfoActivity : KBaseActivity<OrderInfoViewModel, OrderInfoBinding>() {
    @Autowired(name = "id")
    @JvmField
    var id: Int = 0
    /**
     * Set only when viewModel.data emits. Every ProxyClick handler and setOrderType reads it, so a
     * click before the first emission throws UninitializedPropertyAccessException.
     */
    lateinit var data: HotelOrderInfoDto

    inner class ProxyClick {
        /**
         * A PAY_WAIT or PAY_SUCCESS order with pay true goes to the cancel page, and one with pay
         * false is cancelled here after the user confirms. A CANCEL order is deleted, and any
         * other status does nothing.
         */
        fun cancelBut() {
            if (data.status.equals("PAY_WAIT") || data.status.equals("PAY_SUCCESS")) {
                if (data.pay) {
                    setOrderType(1)
                } else {
                    CommunityAuthDialog(this@OrderInfoActivity).setTitleText("提示")
                        .setMessageText("您确定要取消订单吗")
                        .setConfirmText("取消订单")
                        .setCancelText("再想想")
                        .setDialogListener(object : CommunityAuthDialog.CommunityAuthListener {
                            override fun onConfirm() {
                                viewModel.hotelCancel(data.orderId, "", id)
                            }

                            override fun onCancel() {}
                        }).show()
                }
            } else if (data.status == "CANCEL") {
                setOrderType(5)
            }
        }

        fun infoClick() {
            ARouter.getInstance().build("/hotel/DetailsActivity")
                .withInt("id", data.hotelId).navigation()
        }

        fun explainClick() {
            binding.roomContainer.visibility = View.GONE
            binding.guestContainer.visibility = View.VISIBLE
        }

        fun explain2Click() {
            binding.priceContainer.visibility = View.GONE
            binding.tagContainer.visibility = View.VISIBLE
        }

        /**
         * 详情
         */
        fun detailsClick() {
            ARouter.getInstance().build("/hotel/DetailsActivity")
                .withInt("id", data.hotelId).navigation()
        }

        /**
         * Passes data.id rather than orderId, and RefundOrderActivity reads it back from its own
         * "id" extra.
         */
        fun contactBut() {
            ARouter.getInstance().build("/hotel/RefundOrderActivity")
                .withInt("id", data.id)
                .navigation()
        }

        /**
         * PAY_WAIT opens payment, PAY_SUCCESS offers to call the hotel, and USED, CANCEL or
         * COMPLETE open the hotel details. Any other status does nothing.
         */
        fun payBut() {
            if (data.status == "PAY_WAIT") {
                setOrderType(2)
            } else if (data.status == "PAY_SUCCESS") {
                setOrderType(3)
            } else if (data.status == "USED") {
                setOrderType(4)
            } else if (data.status == "CANCEL" || data.status == "COMPLETE") {
                setOrderType(4)
            }

        }
    }

    /**
     * 初始化
     */
    fun init() {

        binding.viewModel = viewModel
        binding.handler = ProxyClick()
        binding.statusIcon.setOnClickListener { finish() }

        // Fills id from the intent's "id" extra and keeps 0 if it is absent. onResume sends id, so
        // this must run before the first resume.
        ARouter.getInstance().inject(this)

    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
        viewModel.data.observe(this) { data = it }
    }

    /**
     * Codes: 1 opens the cancel page, 2 payment, 3 the call dialog, 4 hotel details and 5 deletes
     * the order. Any other value does nothing.
     */
    fun setOrderType(type: Int) {
        when (type) {
            1 -> {
                // The money goes out with two decimals, so 12.5 is passed as "12.50".
                ARouter.getInstance().build("/hotel/CancelOrderActivity")
                    .withInt("id", data.id)
                    .withInt("hotelId", data.hotelId)
                    .withString("price", String.format("%.2f", data.money))
                    .navigation()
            }
            2 -> {/*去支付*/
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable(
                        "payment",
                        PaymentEntity(16, data.orderId, String.format("%.2f", data.money))
                    ).navigation()
            }
            3 -> {
                CommunityAuthDialog(this).setTitleText("联系商家").setMessageText(data.telephone)
                    .setDialogListener(object : CommunityAuthDialog.CommunityAuthListener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            PhoneUtils.dialPhone(this@OrderInfoActivity, data.telephone)
                        }
                    }).show()
            }
            4 -> {
                ARouter.getInstance().build("/hotel/DetailsActivity")
                    .withInt("id", data.hotelId).navigation()
            }
            5 -> {
                viewModel.hotelDelete(data.id)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the cancel, payment or refund page requests
        // the order again and refreshes data through the observer.
        viewModel.orderInfoReq(id)
    }
}
