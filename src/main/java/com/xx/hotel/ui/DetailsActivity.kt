/*
 * Shows one hotel's detail screen: room list, recommendations, map, check-in dates and a tab bar
 * that follows the scroll position. ARouter injects the hotel id, and the view model supplies
 * details and rooms through LiveData observers. Stay dates start as today and tomorrow. A
 * date-selection screen can replace them by posting a HotelEntity over EventBus, which triggers a
 * new room request. Room, map and recommendation taps navigate elsewhere. The embedded AMap view
 * gets each lifecycle callback forwarded from the activity.
 */
package com.xx.hotel.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.xx.common.adapter.BaseRecyclerAdapter
import com.xx.common.base.KBaseActivity
import com.xx.common.bean.HotelInfoDto
import com.xx.common.bean.HotelRoom
import com.xx.common.bean.Relevant
import com.xx.common.entity.HotelEntity
import com.xx.common.entity.MapEntity
import app.util.DateUtils
import app.util.PhoneUtils
import app.widget.SpaceItemDecoration
import com.xx.common.widget.dialog.CommunityAuthDialog
import com.xx.hotel.adapter.DetailsAdapter
import com.xx.hotel.adapter.RecommendDetailsAdapter
import app.hotel.binding.HotelDetailBindingBase
import app.hotel.viewmodel.DetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *描述:酒店详情
 */
@Route(path = "/hotel/DetailsActivity")
class DetailsActivity : KBaseActivity<DetailsViewModel, HotelDetailBindingBase>() {

    /**
     * Filled from the "id" route extra by ARouter.inject inside init(). It stays 0 until then, so
     * init() must run before any request uses it.
     */
    @JvmField
    @Autowired(name = "id")
    var id = 0

    lateinit var mapEntity: MapEntity
    lateinit var aMap: AMap
    lateinit var hotelEntity: HotelEntity
    lateinit var start: String
    lateinit var end: String
    lateinit var fitTimeSpan: String
    /**
     * Set only when detail data arrives, so code that may run earlier, such as getPhoneClick, must
     * check isInitialized first.
     */
    lateinit var item: HotelInfoDto

    lateinit var adapter: DetailsAdapter// 房间列表适配器
    lateinit var recommendAdapter: RecommendDetailsAdapter// 为您推荐列表适配器

    /**
     * Tab indexes 0 to 3 follow this order, and the scroll listener and onTabReselected map them
     * to the title, specials, description and recommendation sections.
     */
    val titles = arrayOf("酒店预约", "酒店详情", "入住须知", "为您推荐")

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mapView.onCreate(savedInstanceState)
        init()
        mViewModel.detailReq(id)
        // Runs on every emission of detail data. Each time it refills mapEntity, reconfigures the
        // map and replaces the recommendation list.
        mViewModel.data.observe(this) { it ->
            item = it
            mapEntity.title = "活动位置"
            mapEntity.latitude = it.latitude.toDouble()
            mapEntity.longitude = it.longitude.toDouble()
            mapEntity.name = it.name
            mapEntity.address = it.address
            initMap()
            recommendAdapter.setData(it.relevants as MutableList<Relevant>)
        }
        mViewModel.roomData.observe(this) {
            adapter.setData(it as MutableList<HotelRoom>)
        }
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<HotelRoom> {
            // Sends the room as JSON together with the current start, end and night text, so the
            // order screen gets whichever dates onEvent last applied.
            override fun onItemClick(it: HotelRoom, position: Int) {
                ARouter.getInstance().build("/hotel/OrderActivity")
                    .withString("item", Gson().toJson(it))
                    .withString("start", start)
                    .withString("end", end)
                    .withString("fitTimeSpan", fitTimeSpan)
                    .navigation()
            }

        })

        // verticalOffset is 0 when fully expanded and grows more negative as the header collapses.
        // The toolbar is hidden first on every callback and shown again only at full collapse.
        // Example with totalScrollRange 500: offset -30 hides the tabs, -500 shows toolbar and
        // tabs, and -200 leaves tab visibility as it was.
        mDatabind.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                mDatabind.llToolbar.visibility = View.GONE
                if (verticalOffset == 0) {
                    // Collapsing头部完全展开。
                    mDatabind.tabLayout.visibility = View.GONE
                } else {
                    val offsetAbs = Math.abs(verticalOffset)
                    if (offsetAbs >= appBarLayout!!.totalScrollRange) {
                        // Collapsing头部完全折叠
                        mDatabind.llToolbar.visibility = View.VISIBLE
                        mDatabind.tabLayout.visibility = View.VISIBLE
                    } else if (verticalOffset > -70) {
                        mDatabind.tabLayout.visibility = View.GONE
                    }
                }
            }
        })

        // Opens a new details screen for the recommended hotel and finishes this one, so repeated
        // recommendation taps do not stack screens.
        recommendAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Relevant>{
            override fun onItemClick(item: Relevant, position: Int) {
                ARouter.getInstance().build("/hotel/DetailsActivity")
                    .withInt("id", item.hotelId)
                    .navigation()
                finish()
            }

        })

        // The brief and full description layouts are swapped together with their buttons, so
        // exactly one of each pair is visible.
        mDatabind.tvExpand.setOnClickListener {
            mDatabind.layoutBrief.visibility = View.GONE
            mDatabind.tvExpand.visibility = View.GONE
            mDatabind.layoutFull.visibility = View.VISIBLE
            mDatabind.tvCollapse.visibility = View.VISIBLE
        }
        mDatabind.tvCollapse.setOnClickListener {
            mDatabind.layoutBrief.visibility = View.VISIBLE
            mDatabind.tvExpand.visibility = View.VISIBLE
            mDatabind.layoutFull.visibility = View.GONE
            mDatabind.tvCollapse.visibility = View.GONE
        }

        mDatabind.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                //向下滚动
                if (scrollY > oldScrollY) {
                    val localRect = Rect()
                    mDatabind.scrollView.getHitRect(localRect)
                    if (mDatabind.tvDetailsTitle.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(0)?.select()
                    }
                    if (mDatabind.rlHotelSpecials.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(1)?.select()
                    }
                    if (mDatabind.rlHotelDesc.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(2)?.select()
                    }
                    if (mDatabind.rlHotelRecommend.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(3)?.select()
                    }
                }
                //向上滚动
                if (scrollY < oldScrollY) {
                    val localRect = Rect()
                    mDatabind.scrollView.getHitRect(localRect)
                    if (mDatabind.tvDetailsTitle.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(0)?.select()
                    } else if (mDatabind.rlHotelSpecials.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(1)?.select()
                    } else if (mDatabind.rlHotelDesc.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(2)?.select()
                    } else if (mDatabind.rlHotelRecommend.getLocalVisibleRect(localRect)) {
                        mDatabind.tabLayout.getTabAt(3)?.select()
                    }
                }

            }
        })

        // Selecting a tab, whether by a tap or by select() from the scroll listener, runs the
        // empty onTabSelected. A scroll happens only when the already selected tab is tapped
        // again, so scroll-driven selection cannot start a new scroll.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 点击tab时  滑动至对应的view顶部
                val i = tab?.position
                // Position 0 scrolls to the very top. Positions 1, 2 and 3 scroll to the top of
                // their section views, and a null tab does nothing.
                if (i == null || i != 0) {
                    if (i == null || i != 1) {
                        if (i == null || i != 2) {
                            if (i != null && i == 3) {
                                mDatabind.scrollView.scrollTo(0, mDatabind.rlHotelRecommend.getTop())
                            }
                        } else {
                            mDatabind.scrollView.scrollTo(0, mDatabind.rlHotelDesc.getTop())
                        }
                    } else {
                        mDatabind.scrollView.scrollTo(0, mDatabind.rlHotelSpecials.getTop())
                    }
                } else {
                    mDatabind.scrollView.fullScroll(View.FOCUS_UP)
                }
            }
        })

        mDatabind.ivPhone.setOnClickListener {
            getPhoneClick()
        }
        mDatabind.tvPhone.setOnClickListener {
            getPhoneClick()
        }

        // Clears moneys before handing hotelEntity to the date picker. The chosen dates come back
        // through onEvent rather than an activity result.
        mDatabind.llDate.setOnClickListener {
            hotelEntity.moneys = null
            ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity")
                .withInt("bg", 2)
                .withSerializable("date", hotelEntity)
                .navigation()
        }

        mViewModel.detailReq(id)
        // On first open this requests rooms for the today-to-tomorrow default set in init().
        mViewModel.hotelRoomReq(id, start, end)
    }

    fun init() {
        mDatabind.setViewModel(mViewModel)
        // Injection must come before id is used, and registration must be matched by the
        // unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        aMap = mDatabind.mapView.map
        hotelEntity = HotelEntity()
        mapEntity = MapEntity()

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM-dd")
        val date = Date()//当前日期
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add rolls over month and year boundaries, so on the last day of a month the end
        // date becomes the first of the next month. Both formats use the default locale and time
        // zone.
        calendar.add(Calendar.DATE, 1)
        start = sdf.format(date)
        end = sdf.format(calendar.time)
        fitTimeSpan = "1晚"
        mDatabind.tvStartDate.text = sdf2.format(date)
        mDatabind.tvEndDate.text = sdf2.format(calendar.time)
        mDatabind.tvNights.text = fitTimeSpan

        // tabLayout
        for (s in titles) {
            mDatabind.tabLayout.addTab(
                mDatabind.tabLayout.newTab()
                    .setText(s)
            )
        }

        // With the four titles above, the count is never over 4, so the tabs use fixed mode.
        if (mDatabind.tabLayout.tabCount > 4) {
            mDatabind.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            mDatabind.tabLayout.tabMode = TabLayout.MODE_FIXED
        }

        mDatabind.rvRoom.addItemDecoration(SpaceItemDecoration(10, 5, 10, 5))
        mDatabind.rvRoom.layoutManager = LinearLayoutManager(this)
        adapter = DetailsAdapter(this)
        mDatabind.rvRoom.adapter = adapter

        mDatabind.rvRecommend.layoutManager = LinearLayoutManager(this)
        recommendAdapter = RecommendDetailsAdapter(this)
        mDatabind.rvRecommend.adapter = recommendAdapter
    }

    fun initMap() {
        // Reads uiSettings from the map obtained in init(), so init() must run before the first
        // detail emission.
        val mUiSettings = aMap.uiSettings
        mUiSettings.isCompassEnabled = true
        mUiSettings.isScaleControlsEnabled = true//控制比例尺控件是否显示
        mUiSettings.logoBottomMargin = -250//隐藏logo
        mUiSettings.isZoomControlsEnabled = false//是否显示缩放按钮
        mUiSettings.isScrollGesturesEnabled = true//是否可以拖拽
        mUiSettings.isZoomGesturesEnabled = true//是否可以缩放

        val point = LatLng(mapEntity.latitude, mapEntity.longitude)
        // The CameraPosition arguments are target, zoom 14, tilt 30 degrees and bearing 0.
        // animateCamera then moves there over 300 ms with no callback.
        val cu = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                point,
                14f,
                30f,
                0f
            )
        )
        aMap.animateCamera(cu, 300, null)
        // Opens the full map with the same mapEntity. Each initMap call replaces the previous
        // listener instead of adding another.
        aMap.setOnMapClickListener {
            ARouter.getInstance().build("/base/map/MapActivity")
                .withParcelable("entity", mapEntity)
                .navigation()
        }
    }

    /**
     * The map view is driven manually: onCreate in initView, plus onResume, onPause,
     * onSaveInstanceState and this onDestroy, each forwarded from the matching activity callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.mapView.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so views can be updated directly. Events with a type other
     * than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HotelEntity) {
        if (event.type == 0) {
            this.hotelEntity = event
            start = DateUtils.formatDate(hotelEntity.beginDate, "yyyy-MM-dd")
            end = DateUtils.formatDate(hotelEntity.endDate, "yyyy-MM-dd")
            fitTimeSpan = DateUtils.formatTimeSpan(hotelEntity.beginDate, hotelEntity.endDate, 1)
            // Rooms are re-requested with the new dates before the labels change. The weekday
            // labels are set only here, never by the defaults in init().
            mViewModel.hotelRoomReq(id, start, end)

            mDatabind.tvStartDate.text = DateUtils.formatDate(hotelEntity.beginDate, "MM-dd")
            mDatabind.tvEndDate.text = DateUtils.formatDate(hotelEntity.endDate, "MM-dd")
            mDatabind.tvNights.text = fitTimeSpan
            mDatabind.tvStartWeek.text = DateUtils.getWeekday(hotelEntity.beginDate)
            mDatabind.tvEndWeek.text = DateUtils.getWeekday(hotelEntity.endDate)
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.mapView.onSaveInstanceState(outState)
    }

    /**
     *描述:联系商家
     */
    fun getPhoneClick() {
        // Before the detail response sets item, a tap on the phone icon or text does nothing.
        if (!::item.isInitialized) return
        CommunityAuthDialog(this)
            .setTitleText("联系商家")
            .setMessageText(item.telephone)
            .setDialogListener(object :
                CommunityAuthDialog.CommunityAuthListener {
                override fun onConfirm() {
                    // Dials only after the user confirms, and cancelling just closes the dialog.
                    PhoneUtils.dialPhone(this@DetailsActivity, item.telephone)
                }

                override fun onCancel() {
                }

            })
            .show()
    }
}
