/*
 * Loads one hotel's details and its bookable rooms through apiService and posts each result to
 * LiveData for the view to observe. detailReq fills data and also builds tags by joining the
 * hotel's tags with " | ", while hotelRoomReq turns both date strings into milliseconds before it
 * asks for rooms. The two requests share no state, so they can be made in any order.
 */
package app.hotel.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.ActivityStack
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.apiService
import app.util.DateUtils
import com.xx.common.bean.HotelInfoDto
import com.xx.common.bean.HotelRoom

class DetailsViewModel : BaseViewModel() {

    var roomData = MutableLiveData<List<HotelRoom>>()
    var data = MutableLiveData<HotelInfoDto>()
    var tags = MutableLiveData<String>()

    fun detailReq(id: Int) {
        //酒店信息
        launchRequest({
            apiService.getHotelInfo(id)
        }, {
            data.value = it
            //酒店标签
            var s = ""
            for(item in it.tags){
                s +=  item + " | "
            }
            // With no tags, s stays empty, and the length check keeps substring from running on
            // it, so tags gets "".
            tags.value = if (s.length >= 2) s.substring(0, s.length - 2) else s
        })
    }

    /**
     * @Description //可入住房型
     */
    fun hotelRoomReq(id: Int, beginDate: String, endDate: String) {
        val start = DateUtils.parseDateMillis(beginDate)
        val end = DateUtils.parseDateMillisFallback(endDate)
        launchRequest({
            apiService.getHotelRooms(id, start, end)
        }, {
            roomData.value = it
        })
    }

    fun onFinish(){
        ActivityStack.getInstance().finishAll()
    }
}
