/*
 * Shows one VIP hall offer that arrives as a JSON string, and lets the user go on to order it.
 * initView runs init first: init binds the view model, has ARouter fill itemJson, and parses that
 * JSON into item. Without an item the screen stays unfilled. Otherwise the offer's fields go into
 * the text views, its service JSON becomes one tab per key/value entry, and the order button
 * passes item on to the order-entry route.
 */
package com.xx.module.user_privilege.vip_info

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.xx.common.base.KBaseActivity
import com.xx.common.bean.AnswerBean
import com.xx.common.bean.VipHallDto
import com.xx.common.widget.KeyValueTabView
import app.userprivilege.AppResources
import app.binding.vip.VipHallInfoActivityBinding
import user.privilege.viphall.VipViewModel

@Route(path = "/privilege/vip/VipHallInfoActivity")
class VipHallInfoActivity :
    KBaseActivity<VipViewModel, VipHallInfoActivityBinding>() {

    /**
     * ARouter fills this only through the inject call in init. Before that call it holds its
     * initial value.
     */
    @Autowired(name = "item")
    @JvmField
    var itemJson: String = ""
    /**
     * Set by init from itemJson. Every read in initView relies on the null check that follows
     * init.
     */
    var item: VipHallDto? = null

    /**
     * Sends the parsed item as a parcelable, not as raw JSON. InputOrderActivity reads it back
     * with getParcelableExtra under the same "item" key.
     */
    private fun orderClick(view: View) {
        ARouter.getInstance()
            .build("/privilege/vip/InputOrderActivity")
            .withParcelable("item", item)
            .navigation()
    }


    override fun initView(savedInstanceState: Bundle?) {
        init()
        // Returns before any view is touched when parsing gave no item, so the later !! uses only
        // run with an item present.
        item ?: return
        Glide.with(this)
            .load(item!!.image)
            .placeholder(AppResources.Image.placeholder)
            .error(AppResources.Image.placeholder)
            .into(binding.imageView)
        binding.title.text = item!!.position + "-" + item!!.name
        binding.price.text = "¥" + item!!.price + "/人"
        binding.originalPrice.text = "原价：￥" + item!!.originalPrice + "/人"
        binding.specific.text = item!!.specific
        binding.termOfValidity.text = "购买须知:" + item!!.termOfValidity
        binding.instructions.text = "使用说明:" + item!!.instructions
        binding.refund.text = "退改说明:" + item!!.refund
        // The service field holds a JSON array of key/value entries, one tab each
        val answers = Gson().fromJson(item!!.service, Array<AnswerBean>::class.java)
        for (bean in answers) {
            val view = KeyValueTabView(this)
            view.key = bean.key
            view.value = bean.`val`
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view))
        }
        binding.orderButton.setOnClickListener { view -> orderClick(view) }
    }

    fun init() {
        binding.setViewModel(createViewModel())
        // Injection must come before the parse, or Gson would read the field's initial value
        // instead of the intent extra.
        ARouter.getInstance().inject(this)
        item = Gson().fromJson(itemJson, VipHallDto::class.java)
    }
}
