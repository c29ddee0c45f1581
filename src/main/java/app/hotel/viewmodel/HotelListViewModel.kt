/*
 * Pages through the hotel list for a pull-to-refresh layout. The listener resets or advances
 * pageNo and then calls hotelList, which fetches that page and posts the results. complete tells
 * which request finished: it is 0 while a request runs, 1 after a refresh and 2 after a load-more.
 * hasMore mirrors the server's flag, so the view can stop offering more pages.
 */
package app.hotel.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.data.model.state.BooleanState
import app.config2.data.model.state.IntegerState
import com.xx.jetpackmvvm.base.ext.launchRequest
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel
import app.network.apiService
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.xx.common.bean.HotelDto

class HotelListViewModel : BaseViewModel() {

    var dataList = MutableLiveData<List<HotelDto>>()
    var pageNo = 1
    /**
     * @Description 默认显示一页数据
     */
    var pageSize = 10

    var hasMore = BooleanState(false)
    var complete = IntegerState(0)

    var loadMoreListener: OnRefreshLoadMoreListener =
        object : OnRefreshLoadMoreListener {
            /**
             * @Description 下拉刷新查询
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                hotelList(true)
            }

            /**
             * @Description 上拉加载更多
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                hotelList(false)
            }
        }


    fun hotelList(isRefresh: Boolean) {
        // Cleared at the start, so each finished request moves complete from 0 to 1 or 2.
        complete.set(0)
        launchRequest({
            apiService.getHotelList(pageNo, pageSize)
        }, {
            // An empty result leaves dataList and hasMore at their last values and only marks
            // the request finished.
            if (it.isEmpty()) {
                //空数据
                complete.set(if (isRefresh) 1 else 2)
            } else {
                // Replaces dataList with this page alone; items from earlier pages are not kept
                // here.
                dataList.value = it.list
                hasMore.set(it.hasMore())
                complete.set(if (isRefresh) 1 else 2)
            }
        }, {
            ToastUtils.show(it.message)
            // Undoes the increment from onLoadMore, so the failed page is asked for again. For
            // example, if loading page 3 fails, pageNo goes back to 2, and the next load-more asks
            // for page 3 again. A refresh leaves pageNo at 1.
            if (!isRefresh) pageNo--
            complete.set(if (isRefresh) 1 else 2)
        })
    }
}
