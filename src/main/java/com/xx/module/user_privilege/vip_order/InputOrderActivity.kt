/*
 * Collects the details of an order for the VIP offer passed in as item, then submits them through
 * InputOrderViewModel. initView runs init, which injects item, binds the view model and a
 * ProxyClick callback, shows the offer, puts today's date in nameText, and wires the back and
 * switch listeners. The ProxyClick methods share amount, beginTime and the running total shown in
 * labelText1. addAmount and reduceAmount change the quantity, time picks a date, and payment
 * checks three inputs before submitting.
 */
package com.xx.module.user_privilege.vip_order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.xx.common.base.KBaseActivity
import com.xx.common.bean.VipHallDto
import app.util.DateUtils
import app.util.ToastUtils
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import app.userprivilege.AppResources
import app.userprivilege.viewmodel.InputOrderViewModel
import app.binding.vip.InputOrderActivityBinding
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/privilege/vip/InputOrderActivity")
class InputOrderActivity : KBaseActivity<InputOrderViewModel, InputOrderActivityBinding>() {

    /**
     * Injected in init. The quantity methods and payment dereference it with !!, so they need it
     * to be non-null.
     */
    @Autowired(name = "item")
    @JvmField
    var item: VipHallDto? = null
    lateinit var bean: FlightInformationBean

    /**
     * Start date in epoch milliseconds that payment sends with the order. init sets it to the
     * current instant, and the date picker replaces it.
     */
    var beginTime:Long = 0L
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    fun init() {
        // Injection runs first so that item is already set when the display block below reads it.
        ARouter.getInstance().inject(this)
        binding.viewModel = createViewModel()
        binding.callback = ProxyClick()

        binding.toolbar.setTitle("订单填写")
        if (item != null) {
            val placeholder = AppResources.Image.placeholder
            Glide.with(this)
                .load(item!!.image)
                .transform(CircleCrop())
                .placeholder(placeholder)
                .error(placeholder)
                .into(binding.scanImage)
            binding.totalText.setText(item!!.name)
            binding.discountText.setText("¥"+item!!.price)
            // labelText1 holds the running total, price × amount. It starts at one unit's price,
            // and payment sends its text as the first argument to submitOrder.
            binding.labelText1.setText(item!!.price.toString())
        }

        val format = SimpleDateFormat("yyyy-MM-dd")
        val date: Date = Date()
        binding.nameText.setText(format.format(date))
        // Holds the current instant, time of day included, until a date is picked.
        beginTime = date.time
        binding.toolbar.backView.setOnClickListener { view -> onBackClick(view) }
        binding.switchButton.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, z: Boolean) {
                if (z) {
                    binding.optionGroup.visibility = View.VISIBLE
                } else {
                    binding.optionGroup.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Number of units ordered. It starts at 1, reduceAmount keeps it at least 1, and addAmount
     * sets no upper limit.
     */
    private var amount = 1

    inner class ProxyClick {
        fun addAmount() {
            amount += 1
            binding.labelText7.setText(amount.toString())
            // Recomputes the total from price rather than adding to it. For example, price 200
            // with amount 3 shows the toString of 600.
            binding.labelText1.setText((item!!.price * amount).toString())
        }

        fun time(){
            TimePickerDialog.Builder()
                .setTitleStringId("")
                .setType(Type.YEAR_MONTH_DAY)
                .setMaxMillseconds(Date().time + 90L * 24L * 60L * 60L * 1000L)
                .setThemeColor(Color.parseColor("#D39339"))
                .setCallBack(object : OnDateSetListener {
                    override fun onDateSet(
                        timePickerView: TimePickerDialog?,
                        millseconds: Long
                    ) {
                        beginTime = millseconds
                        binding.nameText.setText(DateUtils.formatMillis(millseconds, "yyyy-MM-dd"))
                    }
                })
                .build()
                .show(supportFragmentManager, "date")
        }

        fun payment() {
            // The checks stop at the first empty field and show that field's own toast, so at most
            // one message appears. The remark, money and coupon inputs may stay empty.
            if (binding.nameInput.text.toString().isEmpty()){
                ToastUtils.show("请输入航班号")
                return
            }

            if (binding.addressInput.text.toString().isEmpty()){
                ToastUtils.show("请输入姓名")
                return
            }

            if (binding.phoneInput.text.toString().isEmpty()){
                ToastUtils.show("请输入身份证号")
                return
            }

            val viewModel = createViewModel()
            // The total is read from labelText1's displayed text, so it matches what the user last
            // saw.
            viewModel.submitOrder(
                binding.labelText1.text.toString(),
                item!!.id,
                amount,binding.nameInput.text.toString(),
                binding.addressInput.text.toString(),
                beginTime,
                binding.remarkInput.text.toString(),
                binding.moneyInput.text.toString(),
                binding.couponInput.text.toString(),
                binding.phoneInput.text.toString(),
            )
        }

        fun reduceAmount() {
            // At 1, only the toast shows; amount and both labels stay unchanged.
            if (amount == 1){
                ToastUtils.show("已经是最少了")
                return
            }
            amount -= 1
            binding.labelText7.setText(amount.toString())
            binding.labelText1.setText((item!!.price * amount).toString())

        }
    }
}
