package com.xx.common.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over its items: the list setData hands it, so a caller's change to that list shows after a notify.
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(protected val mContext: Context) :
    RecyclerView.Adapter<VH>() {

    var items: MutableList<T> = ArrayList()

    /** Told of a row's count change (-1 or +1); set through setOnItemCountListener. */
    var listener: OnItemClickListener<T>? = null

    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int, count: Int)
    }

    fun setOnItemCountListener(listener: OnItemClickListener<T>?) {
        this.listener = listener
    }

    fun setData(data: List<T>?) {
        items = (data as MutableList<T>?) ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
    }
}
