package app.core.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerViewAdapter;

/**
 * A list adapter that reports taps on its rows with the row's position and the tapped control.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position, int row);
    }

    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
