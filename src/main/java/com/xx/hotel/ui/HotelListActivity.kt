/*
 * Shows a refreshable list of hotels. initView sets up the toolbar, refresh layout and list, then
 * asks the view model for hotels and observes its dataList. Each list it emits replaces the
 * adapter's contents. init must run before the observer is attached, because updateList uses the
 * adapter that init creates.
 */
package com.xx.hotel.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.xx.common.base.KBaseActivity
import app.decoration.createDivider
import com.xx.common.bean.HotelDto
import com.xx.hotel.adapter.HotelListAdapter
import app.hotel.binding.RefreshListBinding
import app.hotel.viewmodel.HotelListViewModel

@Route(path = "/hotel/HotelListActivity")
class HotelListActivity :
    KBaseActivity<HotelListViewModel, RefreshListBinding>(){

    /**
     * Created in init; calling updateList before init would throw because the property is still
     * unset.
     */
    lateinit var adapter: HotelListAdapter

    override fun initView(savedInstanceState: Bundle?) {

        init()

        viewModel.hotelList(true)

        // Registered with this activity as owner, so updates are tied to its lifecycle rather than
        // kept after it is destroyed.
        viewModel.dataList.observe(this) {
            updateList(it)
        }

    }

    fun init() {
        binding.viewModel = viewModel

        ARouter.getInstance().inject(this)

        binding.toolbar.backView.setOnClickListener {
            onBackClicked(it)
        }

        binding.toolbar.setTitle("精选民宿酒店")

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.addItemDecoration(createDivider(this))

        adapter = HotelListAdapter(this)

        binding.recyclerView.adapter = adapter
    }

    private fun onBackClicked(view: View?) {
        finish()
    }


    /**
     * Hands the whole list to the adapter each time.
     */
    private fun updateList(data: List<HotelDto>) {
        adapter.setData(data)
    }

}
