/*
 * Shows a VIP order: ARouter supplies an int "id" extra, the injector copies it into orderId, and
 * the view model loads that order into the bound layout.
 */
package com.xx.module.user_privilege.vip_order_info

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.xx.common.base.KBaseActivity
import app.binding.vip.ActivityVipOrderInfoBinding

@Route(path = "/privilege/vip/OrderInfoActivity")
class OrderInfoActivity :
    KBaseActivity<OrderInfoViewModel, ActivityVipOrderInfoBinding>() {

    @JvmField
    @Autowired(name = "id")
    var orderId :Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    fun init() {
        binding.viewModel = viewModel
        // Injection must run before loadOrder. If the extra is missing, orderId stays 0.
        ARouter.getInstance().inject(this)
        viewModel.loadOrder(orderId)
    }
}
