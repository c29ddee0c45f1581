/*
 * Builds the hotel list screen: it sets up the title bar, refresh header and footer, and a divided
 * vertical list with its adapter, then starts loading hotels and copies each emitted list into the
 * adapter.
 */
package com.xx.hotel.all

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xx.common.base.KBaseActivity
import com.xx.common.utils.ItemDecorations
import com.xx.hotel.databinding.ActivityHotelListBinding

@Route(path = "/hotel/HotelListActivity")
class HotelListActivity :
    KBaseActivity<HotelListViewModel, ActivityHotelListBinding>() {

    lateinit var adapter: HotelListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first because it assigns the lateinit adapter; the observer below writes into that
        // adapter.
        init()
        mViewModel.loadHotelList(true)
        mViewModel.hotelList
            .observe(this) { adapter.setData(it) }

    }

    fun init() {
        mBinding.viewModel = mViewModel
        // Fills any ARouter-injected fields of this activity from the extras of the intent that
        // launched it.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.backView.setOnClickListener { finish() }
        mBinding.titleBar.setTitle("精选民宿酒店")

        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(ItemDecorations.createDivider(this))

        // Created before the view model's list is observed, so the observer always has an adapter
        // to update.
        adapter = HotelListAdapter(this)
        mBinding.recyclerView.adapter = adapter
    }


}
