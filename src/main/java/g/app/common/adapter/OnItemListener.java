package g.app.common.adapter;

import com.xx.common.adapter.BaseRecyclerAdapter;

/**
 * Listeners of list rows.
 */
public interface OnItemListener {

    /** Told which row was tapped, with its item and position. */
    interface Callback<T> extends BaseRecyclerAdapter.OnItemClickListener<T> {
    }
}
