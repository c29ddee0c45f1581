/*
 * Shows picked picture paths as a grid with one extra add cell at the end. setData replaces the
 * list and redraws, and a delete tap reports its position to the listener, which is left to change
 * the list.
 */
package com.xx.thy.module.newmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xx.thy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a return, each with a delete button, then one cell that adds more.
 */
public class MyGridAdapter extends BaseAdapter {

    public interface SetDeleteListener {
        void deleteImage(int position);
    }

    private final Context mContext;
    /**
     * Starts empty, so before any setData the grid holds only the add cell.
     */
    private List<String> mPaths = new ArrayList<>();
    private SetDeleteListener mDeleteListener;

    public MyGridAdapter(Context context) {
        mContext = context;
    }

    public void setDeleteListener(SetDeleteListener listener) {
        mDeleteListener = listener;
    }

    public void setData(List<String> paths) {
        mPaths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the paths: with 3 paths, positions 0 to 2 are pictures and position 3 is
        // the add cell.
        return mPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mPaths.size() ? mPaths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false);
        ImageView image = view.findViewById(R.id.iv_image);
        View delete = view.findViewById(R.id.iv_delete);
        if (position < mPaths.size()) {
            Glide.with(mContext).load(mPaths.get(position)).into(image);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                if (mDeleteListener != null) {
                    // The adapter removes nothing itself; with no listener set, the tap does
                    // nothing.
                    mDeleteListener.deleteImage(position);
                }
            });
        } else {
            // A recycled cell may still have a picture load running; clearing it keeps that load
            // from replacing the add icon.
            Glide.with(mContext).clear(image);
            image.setImageResource(R.mipmap.ic_add_image);
            delete.setVisibility(View.GONE);
        }
        return view;
    }
}
