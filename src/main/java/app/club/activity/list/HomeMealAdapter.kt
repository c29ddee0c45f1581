package app.club.activity.list

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.xx.common.adapter.BaseRecyclerViewAdapter
import com.xx.common.bean.FoodDto
import com.xx.common.utils.SpicyUtils
import app.club.AppResources
import com.zhy.view.flowlayout.FlowLayout

/**
 * Binds each FoodDto in items to one meal row; tapping a row opens the restaurant screen and
 * passes that row's item along.
 */
class HomeMealAdapter(context: Context) : BaseRecyclerViewAdapter<FoodDto, HomeMealAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(AppResources.LayoutResources.itemHomeMeal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val name = holder.itemView.findViewById<TextView>(AppResources.IdResources.tvName)
        name.text = items[position].name
        val flowLayout = holder.itemView.findViewById<FlowLayout>(AppResources.IdResources.mFlowLayout)
        setFlowLayout(flowLayout, items[position].tags, items[position].spicy, items[position].book)
        val price = holder.itemView.findViewById<TextView>(AppResources.IdResources.tvPrice)
        // Price is shown with no formatting, so 12.5 gives "¥12.5" and 12 gives "¥12".
        price.text = "¥${items[position].price}"
        com.bumptech.glide.Glide.with(mContext).load(items[position].image)
            .placeholder(AppResources.DrawableRes.placeholder)
            .error(AppResources.DrawableRes.placeholder)
            .h1(holder.itemView.findViewById<ImageView>(AppResources.IdResources.ivImage))
        holder.itemView.setOnClickListener {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity").navigation()
            org.greenrobot.eventbus.EventBus.getDefault().t(items[position])
        }
    }

    private fun setFlowLayout(flowLayout: FlowLayout, datas: List<String>?,  spicy: Int,bookTime:Boolean) {
        // The spicy label always comes first
        val tags = ArrayList<String>()
        val spicyStr = SpicyUtils.getSpicy(spicy)
        // The spicy label goes in even when spicy is 0, so index 0 is always this label and any
        // real tags start at index 1.
        tags.add(0, spicyStr)
        // With null tags the row shows only the spicy label.
        if (datas != null) tags.addAll(datas)
        // Rows are recycled, so old chips must be cleared or the previous item's tags would pile
        // up.
        flowLayout.removeAllViews()
        for (index in tags.indices) {
            val textView = TextView(mContext)
            textView.setBackgroundResource(AppResources.DrawableRes.tagBackground)
            textView.text = tags[index]
            if (index == 0 && spicy > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    mContext.resources.getDrawable(SpicyUtils.getSpicyIcon(spicy)),
                    null
                )
                textView.setCompoundDrawablePadding(4)
            }
            // Only an exact match of the booking text gets the booking colour; every other chip,
            // including the spicy label, uses the normal tag colour.
            if (tags[index].equals("需提前一天预约")) {
                textView.setTextColor(mContext.resources.getColor(AppResources.ColorResources.bookingTagText))
            } else {
                textView.setTextColor(
                    mContext.resources.getColor(
                        AppResources.ColorResources.tagText
                    )
                )
            }
            textView.gravity = Gravity.CENTER
            // Padding and margin values are raw pixels.
            textView.setPadding(10, 5, 10, 5)
            textView.textSize = 10.0f
            val lp = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, 20, 0)
            textView.layoutParams = lp
            flowLayout.addView(textView)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
