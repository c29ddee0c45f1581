package user.privilege.viphall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.apiService
import com.xx.common.bean.VipHallDto
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The airport VIP halls, filtered by the chosen airport ("" for all), and the airports to choose from.
 */
class VipViewModel : BaseViewModel() {

    private val halls = MutableLiveData<List<VipHallDto>>()
    private val positions = MutableLiveData<List<String>>()
    private var airport = ""
    private var hallRequest = 0

    fun vipHalls(): LiveData<List<VipHallDto>> = halls

    fun airports(): LiveData<List<String>> = positions

    /** Chooses the airport and loads its halls. */
    fun selectAirport(airport: String) {
        this.airport = airport
        loadHalls()
    }

    /** Loads the airports to choose from. */
    fun loadData() {
        launchRequest({ apiService.getVipPositions() }, { positions.value = it })
    }

    private fun loadHalls() {
        val request = ++hallRequest
        if (airport.isEmpty()) {
            launchRequest({ apiService.getVipHallList() }, { if (request == hallRequest) halls.value = it })
        } else {
            launchRequest({ apiService.getVipHallListByPosition(airport) }, { if (request == hallRequest) halls.value = it })
        }
    }
}
