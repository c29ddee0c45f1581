/*
 * Screen on the "/hotel/CancelOrderActivity" route that cancels an order and closes once the view
 * model reports it cancelled. initView first injects the route extras, then shows the refund
 * amount from price. On submit it sends the order id with the typed reason.
 */
package com.xx.hotel.ui

import android.os.Bundle
import app.hotel.binding.ActivityCancelOrderBinding
import app.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.base.KBaseActivity
import com.xx.hotel.viewmodel.CancelOrderViewModel

/**
 * Cancels a paid hotel order: shows the amount to be refunded and sends the reason the guest gives.
 */
@Route(path = "/hotel/CancelOrderActivity")
class CancelOrderActivity : KBaseActivity<CancelOrderViewModel, ActivityCancelOrderBinding>() {

    @Autowired(name = "id")
    @JvmField
    var id: Int = 0

    @Autowired(name = "hotelId")
    @JvmField
    var hotelId: Int = 0

    @Autowired(name = "price")
    @JvmField
    var price: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before the price text is built, or the refund line would show the
        // empty default price and the request would send id 0.
        ARouter.getInstance().inject(this)
        binding.toolbar.backView.setOnClickListener { finish() }
        binding.toolbar.setTitle("取消订单")
        binding.priceText.text = "退款金额  ￥$price"
        binding.submitText.setOnClickListener {
            val reason = binding.reasonInput.text.toString()
            // An empty reason only shows a toast asking for one, and no request is sent.
            if (reason.isEmpty()) {
                ToastUtils.show("请输入取消原因")
            } else {
                viewModel.cancelOrder(id, reason)
            }
        }
        // Any value posted to cancelled finishes the screen, and the view model sets it only after
        // a successful cancel.
        viewModel.cancelled.observe(this) { finish() }
    }
}
