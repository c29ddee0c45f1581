/*
 * Recycler adapter that shows each string in the list as one picture. The ImageView rows are built
 * in code, so no layout file is needed. On bind, Glide loads the string into the row.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows a list of image addresses, one full-width picture a row (detail and review images).
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ImageHolder> {
    private final Context context;
    private final List<String> images;

    public StringListAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The width fills the list and the height wraps its content, so each picture's height
        // comes from the image itself.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // adjustViewBounds lets the wrap-content height follow the picture's aspect ratio: a
        // 1000×500 image in a 400-pixel-wide row becomes 200 pixels tall.
        image.setAdjustViewBounds(true);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        Glide.with(context).load(images.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound.
        return images == null ? 0 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
