// Stand-in for mcxtzhang's all-base-adapter: item click and long click of a CommonAdapter.
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T o, int position);
}
