/*
 * Binds FoodDto items into item_meal_details rows, showing name, prices, a struck-through original
 * price, raw material, count, an image loaded with Glide and a row of tag labels. setFlowLayout
 * rebuilds that label row on each bind from the item's tags, spiciness and booking flag, putting
 * the spiciness label first. Raw material is shown only when non-empty and the ll_top block only
 * when the count is non-zero. Taps on text_jian and text_jia call the inherited listener with -1
 * or 1 as the last argument, leaving the count change to the caller.
 */
package food.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xx.common.adapter.BaseRecyclerViewAdapter
import com.xx.common.utils.SpicyUtils
import com.xx.module.community.R
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.xx.common.bean.FoodDto
import com.zhy.view.flowlayout.FlowLayout
import java.util.ArrayList

class MealDetailsAdapter(context: Context) : BaseRecyclerViewAdapter<FoodDto, MealDetailsAdapter.ViewHolder>(context) {

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<TextView>(R.id.text_name)!!.text = items[position].name

        // The tag row is rebuilt on every bind; setFlowLayout removes the previous labels first,
        // so recycled rows do not keep old tags.
        setFlowLayout(holder.itemView.findViewById<FlowLayout>(R.id.mFlowLayout)!!, items[position].tags,items[position].spicy,items[position].book)
        // The price is appended in its plain string form, with no rounding or fixed number of
        // decimals.
        holder.itemView.findViewById<TextView>(R.id.text_price)!!.text = "¥" + items[position].price
        holder.itemView.findViewById<TextView>(R.id.text_original_price)!!.text = "原价: ¥" + items[position].originalPrice
        holder.itemView.findViewById<TextView>(R.id.text_raw_material)!!.text = items[position].rawMaterial
        // OR-ing keeps the existing paint flags and is harmless when a recycled view already has
        // strike-through set.
        holder.itemView.findViewById<TextView>(R.id.text_original_price)!!.paint.flags = holder.itemView.findViewById<TextView>(R.id.text_original_price)!!.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.findViewById<TextView>(R.id.text_count)!!.text = items[position].count.toString()

        // Both branches are needed because a recycled row may carry another item's visibility.
        if (items[position].rawMaterial.isEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.text_raw_material)!!.visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.text_raw_material)!!.visibility = View.VISIBLE
        }
        // ll_top is hidden only when the count is exactly zero.
        if (items[position].count == 0) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_top)!!.visibility = View.GONE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_top)!!.visibility = View.VISIBLE
        }
        // The logo is shown while the image loads and also if loading fails.
        Glide.with(mContext).load(items[position].image).placeholder(R.drawable.landing_page_logo).error(R.drawable.landing_page_logo).into(holder.itemView.findViewById<ImageView>(R.id.food_iv)!!)

        // The lambdas capture the bind-time position and read items when tapped; a missing
        // listener makes !! throw on tap.
        holder.itemView.findViewById<TextView>(R.id.text_jian)!!.setOnClickListener { listener!!.onItemClick(items[position], position, -1) }
        holder.itemView.findViewById<TextView>(R.id.text_jia)!!.setOnClickListener { listener!!.onItemClick(items[position], position, 1) }
    }

    /**
     * Builds labels in order: spiciness name at index 0, then the booking note when book is true,
     * then the tags if not null. For spicy = 0, book = false and tags null, only the spiciness
     * label is added, with no icon.
     */
    private fun setFlowLayout(flowLayout: FlowLayout, data: List<String>?, spicy: Int, book: Boolean) {
        val arrayList = ArrayList<String>()
        val spicyName = SpicyUtils.getSpicy(spicy)
        // 设置辣度
        arrayList.add(0, spicyName)

        // This note is the same string checked below, so it is drawn in base_theme while the other
        // labels are black.
        if (book) {
            // 需要预约
            arrayList.add("需提前一天预约")
        }

        data?.let {
            arrayList.addAll(it)
        }

        // Clearing first stops labels from piling up when the same layout is filled again.
        flowLayout.removeAllViews()

        arrayList.forEachIndexed { index, s ->
            val textView = TextView(mContext)
            textView.setBackgroundResource(R.drawable.btn_logic_invite_share)
            textView.text = s
            // Only the first label gets the spiciness icon on its right side, and only when spicy
            // is positive.
            if (index == 0 && spicy > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.resources.getDrawable(SpicyUtils.getSpicyIcon(spicy)), null)
                textView.compoundDrawablePadding = 4
            }
            if (arrayList[index] == "需提前一天预约") {
                textView.setTextColor(mContext.resources.getColor(R.color.base_theme))
            } else {
                textView.setTextColor(mContext.resources.getColor(R.color.black))
            }
            textView.gravity = Gravity.CENTER
            // Padding and the right margin are in pixels, while textSize given as a bare float is
            // in sp.
            textView.setPadding(10, 5, 10, 5)
            textView.textSize = 10f
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 20, 0)
            textView.layoutParams = layoutParams
            flowLayout.addView(textView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null root, the layout's own root layout attributes are not applied against the
        // RecyclerView.
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_meal_details, null, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
