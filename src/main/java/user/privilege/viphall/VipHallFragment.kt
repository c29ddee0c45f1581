/*
 * Lists VIP halls and lets the user filter them by airport. init wires the binding, creates the
 * adapter and asks the view model to load. initView then observes the hall list, which goes into
 * the adapter, and the airport list, which fills mutableList. The picker in ProxyClick reads
 * mutableList and sends the chosen airport back to the view model.
 */
package user.privilege.viphall

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xx.common.base.BaseFragment
import com.xx.common.bean.VipHallDto
import com.xx.common.utils.AirportPickerDialog
import app.binding.vip.BannerItemBinding

class VipHallFragment : BaseFragment<VipViewModel, BannerItemBinding>() {
    /**
     * Holds the picker's options, with the all-airports entry first; it stays empty until the
     * first airport list arrives.
     */
    var mutableList: MutableList<String> = mutableListOf()

    lateinit var adapter : VipHallAdapter

    fun init(){
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()

        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())

        adapter = VipHallAdapter(requireActivity())

        binding.recyclerView.adapter = adapter

        // Selects the same value that the picker's all-airports entry selects, before the first
        // load.
        viewModel.selectAirport("")
        viewModel.loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // init must run before the observers are set up, because the hall observer uses the
        // lateinit adapter.
        init()

        viewModel.vipHalls().observe(this) {
            adapter.setData(it as MutableList<VipHallDto>)
        }

        viewModel.airports().observe(this) {
            // Clearing first keeps repeated airport emissions from adding duplicate options.
            mutableList.clear()
            mutableList.add("全部机场")
            mutableList.addAll(it)
        }
    }

    inner class ProxyClick {
        fun showAirportPicker() {
            // getActivity()!! throws if the fragment is no longer attached when the picker opens.
            AirportPickerDialog(getActivity()!!)
                .setAirports(mutableList)
                .setOnAirportSelected { airport ->
                    // The "all airports" entry clears the airport filter
                    if (airport.equals("全部机场")) {
                        viewModel.selectAirport("")
                    } else {
                        viewModel.selectAirport(airport)
                    }
                }
                .show()
        }
    }
}
