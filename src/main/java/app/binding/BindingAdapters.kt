/*
 * Data binding adapters let layout XML attributes drive views. An image URL is loaded through
 * Glide, and a boolean and an integer status control the paging footer of a SmartRefreshLayout. A
 * string list becomes styled TextView tags inside a FlowLayout. Each adapter is a static function
 * that the binding layer calls with the attribute's current value.
 */
package app.binding

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import app.util.ActivityStack
import com.google.android.flexbox.FlexboxLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.FlowLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // A null or empty URL sends no request at all, so the view keeps whatever image it already
        // shows.
        if (!url.isNullOrEmpty()) {
            // The application context ties the request to the app's lifetime rather than to an
            // activity, and the same placeholder shows both while loading and on failure.
            Glide.with(imageView.context.applicationContext)
                    .load(url)
                    .placeholder(AppResources.AppDrawable.loadingPlaceholder)
                    .error(AppResources.AppDrawable.loadingPlaceholder)
                    .into(imageView)
        }
    }

    /**
     * 设置是否可以加载更多
     * @param smartRefreshLayout SmartRefreshLayout
     * @param onLoadMore Boolean
     */
    @BindingAdapter("onEnableLoadMore")
    @JvmStatic
    fun setLoadMoreEnabled(smartRefreshLayout: SmartRefreshLayout, onLoadMore: Boolean) {
        smartRefreshLayout.setEnableLoadMore(onLoadMore)
    }

    /**
     * 完成加载
     * @param smartRefreshLayout SmartRefreshLayout
     * @param loadComplete Int
     */
    @BindingAdapter("onLoadComplete")
    @JvmStatic
    fun finishLoad(smartRefreshLayout: SmartRefreshLayout, loadComplete: Int) {
        // With 1, the load-more ends and more pages remain available; with 2, it ends and no more
        // data is marked. Any other value, such as 0, changes nothing.
        when (loadComplete) {
            1 -> smartRefreshLayout.finishLoadMore()
            2 -> smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    @BindingAdapter("onLoadMoreListener")
    @JvmStatic
    fun setLoadMoreListener(smartRefreshLayout: SmartRefreshLayout, listener: OnRefreshLoadMoreListener) {
        // One listener object receives both the pull-to-refresh and the load-more callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener(listener)

    }

    @BindingAdapter("setFlowLayout")
    @JvmStatic
    fun populateTags(tagLayout: FlowLayout, tagsList: List<String>?) {
        // Clearing first makes a rebind replace the tags instead of appending to them; a null or
        // empty list leaves the layout empty.
        tagLayout.removeAllViews()
        if (tagsList.isNullOrEmpty()) return
        for (tag in tagsList) {
            // Tags are built with the top activity from ActivityStack, so one must exist when
            // binding runs; otherwise the non-null assertion below throws.
            val tv = TextView(ActivityStack.getInstance().currentActivity)
            tv.setBackgroundResource(AppResources.AppDrawable.tagBackground)
            tv.text = tag
            tv.setTextColor(ActivityStack.getInstance().currentActivity!!.resources.getColor(AppResources.StringResources.tagTextColor))
            tv.gravity = Gravity.CENTER
            // Padding and margins here are in raw pixels, not dp.
            tv.setPadding(10, 5, 10, 5)
            tv.textSize = 10f
            val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 5, 20, 0)
            tv.layoutParams = layoutParams
            tagLayout.addView(tv)
        }
    }
}
