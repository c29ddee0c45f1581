/*
 * Shows the refund progress of one order. init injects the id extra and sets up the toolbar, and
 * the observer turns the loaded progress steps into a highlight state for the dividers. The
 * observer is registered before loadRefundOrder is called, and initState recolours views only for
 * states 0 and 1.
 */
package com.xx.hotel.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.xx.common.base.KBaseActivity
import app.hotel.binding.HotelActivityRefundOrderBinding
import com.xx.hotel.viewmodel.RefundOrderViewModel
import com.xx.hotel.R
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@Route(path = "/hotel/RefundOrderActivity")
class RefundOrderActivity : KBaseActivity<RefundOrderViewModel, HotelActivityRefundOrderBinding>() {

	@Autowired(name = "id")
	@JvmField
	var id: Int = 0
	override fun initView(savedInstanceState: Bundle?) {
		init()

		// A failed or missing step 0 or 1 gives state 0, and only step 2 failing or missing gives
		// state 1. If all three steps succeed, the layout is left unchanged.
		viewModel.refundData.observe(this) { data ->
			val steps = data.progress.orEmpty()
			// Example: steps true, true, false give state 1, steps true, false give state 0, and a
			// null progress list gives state 0.
			if (steps.getOrNull(0)?.success == true) {
				if (steps.getOrNull(1)?.success == true) {
					if (steps.getOrNull(2)?.success != true) {
						initState(1)
					}
				} else {
					initState(0)
				}
			} else {
				initState(0)
			}
		}

		viewModel.loadRefundOrder(id)
	}

	fun init() {
		// Runs first, so id already holds the extra when loadRefundOrder uses it.
		ARouter.getInstance().inject(this)
		binding.handler = viewModel
		binding.toolbar.backView.setOnClickListener { finish() }
		binding.toolbar.setTitle("退款进度")
	}

	/**
	 * State 0 highlights divider1, divider2, divider4 and tagsView, and state 1 only divider2 and
	 * tagsView. Other values change nothing.
	 */
	private fun initState(i: Int) {
		val binding = binding
		when (i) {
			0 -> {
				binding.divider1.setBackgroundColor(
					ContextCompat.getColor(
						this,
						R.color.colorPrimary
					)
				)
				binding.divider2.setBackgroundColor(
					ContextCompat.getColor(
						this,
						R.color.colorPrimary
					)
				)
				binding.divider4.setBackgroundResource(R.drawable.drawableBg)
				binding.tagsView.setBackgroundResource(R.drawable.drawableBg)
			}
			1 -> {
				binding.divider2.setBackgroundColor(
					ContextCompat.getColor(
						this,
						R.color.colorPrimary
					)
				)
				binding.tagsView.setBackgroundResource(R.drawable.drawableBg)
			}
		}
}
}
