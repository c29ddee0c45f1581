/*
 * Collects a hotel room booking. Routing injects the stay dates, a duration text and the room as
 * JSON, and init decodes the room and fills the header. ProxyClick handles the room count, price
 * and submission through the binding. An event-bus HotelEntity of type 0 replaces the dates, which
 * submit then sends to the view model. The activity registers with the bus in init and unregisters
 * in onDestroy.
 */
package com.xx.hotel.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.xx.common.base.KBaseActivity
import com.xx.common.bean.HotelInfo
import com.xx.common.bean.HotelRoom
import com.xx.common.entity.HotelEntity
import app.util.DateUtils
import app.util.ToastUtils
import com.xx.hotel.R
import app.hotel.binding.OrderFormBinding
import com.xx.hotel.viewmodel.HotelOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/hotel/OrderActivity")
class OrderActivity : KBaseActivity<HotelOrderViewModel, OrderFormBinding>() {

    /**
     * This field and the three below keep their empty defaults unless the launching intent carries
     * the matching extras; ARouter injects them in init.
     */
    @Autowired(name = "start")
    @JvmField
    var start: String = ""

    @Autowired(name = "end")
    @JvmField
    var end: String = ""

    @Autowired(name = "fitTimeSpan")
    @JvmField
    var fitTimeSpan: String = ""

    @Autowired(name = "item")
    @JvmField
    var item: String = ""


    /**
     * Number of rooms chosen; addRoom and reduceRoom keep it between 1 and hotelRoom.count.
     */
    var count = 1

    lateinit var hotelEntity: HotelEntity
    lateinit var hotelRoom: HotelRoom

    override fun initView(savedInstanceState: Bundle?) {
        init()
    }

    fun init() {
        binding.viewModel = viewModel

        binding.actionHandler = ProxyClick()

        // Must run before the Gson parse below, which reads item; otherwise item is still empty.
        ARouter.getInstance().inject(this)

        // Paired with unregister in onDestroy, so onEvent only receives events while the activity
        // is alive.
        EventBus.getDefault().register(this)

        hotelEntity = HotelEntity()

        binding.toolbar.backView.setOnClickListener {
            onBackClicked(it)
        }

        binding.toolbar.setTitle("填写订单")

        // The room is decoded once here; ProxyClick and the labels rely on it being set before any
        // click.
        hotelRoom = Gson().fromJson(item, HotelRoom::class.java)

        binding.priceText.text = hotelRoom.name
        binding.priceLabel.text = hotelRoom.price.toString()

        binding.notesText.text =
            "${DateUtils.toMonthDay(start)}至${DateUtils.toMonthDay(end)}" + "  " + "共${fitTimeSpan}"

        Glide.with(this)
            .load(hotelRoom.image)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_placeholder)
            .into(binding.phoneIcon)

        var tagStr = ""
        // For tags ["Wifi", "Pool"] this builds "Wifi | Pool | ".
        hotelRoom.tags.forEach {
            tagStr += "$it | "
        }

        // Drops the trailing separator; an empty tag list leaves the text empty
        binding.dateText.text =
            if (tagStr.length >= 2) tagStr.substring(0, tagStr.length - 2) else tagStr
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    inner class ProxyClick {

        fun addRoom() {
            // Example: with 3 rooms left and count 2, count becomes 3 and the label shows price ×
            // 3; at count 3 the toast is shown instead.
            if (hotelRoom.count > count) {
                count += 1

                binding.guestText.text = "${count}间"
                binding.priceLabel.text = (hotelRoom.price * count).toString()
            } else {
                ToastUtils.show("抱歉,没有更多房间了")
            }
        }

        fun reduceRoom() {
            // One room is the minimum, so count never drops below 1.
            if (count == 1) {
                ToastUtils.show("最少选择一间哦")
            } else {
                count -= 1

                binding.guestText.text = "${count}间"
                binding.priceLabel.text = (hotelRoom.price * count).toString()
            }
        }

        fun submit() {
            val name = binding.nameInput.text.toString()
            val phoneNum = binding.phoneInput.text.toString()
            val email = binding.emailInput.text.toString()

            // Name and phone are required; email may be empty.
            if (name.length < 1 || phoneNum.length < 1) {
                ToastUtils.show("请输入完整信息")
            } else {
                val hotelInfo = HotelInfo(name, phoneNum, email)
                viewModel.submitOrder(
                    hotelRoom.id,
                    start,
                    end,
                    Gson().toJson(hotelInfo),
                    binding.priceLabel.text.toString()
                )
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HotelEntity) {
        // Only type 0 events change the dates; any other type is ignored.
        if (event.type == 0) {
            this.hotelEntity = event
            // The order is submitted with the dates shown.
            start = DateUtils.formatDate(this.hotelEntity.beginDate, "yyyy-MM-dd")
            end = DateUtils.formatDate(this.hotelEntity.endDate, "yyyy-MM-dd")

            val s = DateUtils.formatDate(this.hotelEntity.beginDate, "MM-dd")
            val e = DateUtils.formatDate(this.hotelEntity.endDate, "MM-dd")
            // The duration is recomputed from the new dates so the text matches them.
            val span = DateUtils.formatTimeSpan(
                this.hotelEntity.beginDate,
                this.hotelEntity.endDate,
                1
            )

            binding.notesText.text = "${s}至${e}" + "  " + "共${span}"
        }
    }

}
