/*
 * Shows a list of photo URLs as a grid of square, centre-cropped images loaded with Glide. The
 * adapter creates its image views in code, with no layout file. Tapping any cell routes to the
 * big-photo screen. That screen gets the whole URL list as JSON and the index that was tapped.
 */
package app.module.cleaning.ui.photo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the order's photos; a tap opens them large at the tapped one.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData is called. It is replaced, not filled,
     * by setData.
     */
    private List<String> urls = new ArrayList<>();

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every cell. Later changes to
     * that list show only after another notify.
     */
    public void setData(List<String> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Each cell is a square a third of the screen wide. For example, 1080 px across gives 360
        // by 360 cells, three to a row when the grid has three columns.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        Glide.with(context).load(urls.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            ListString images = new ListString();
            images.setList(urls);
            // The position is read when the tap happens, not captured at bind time, so it follows
            // any moves since the cell was bound.
            ARouter.getInstance().build("/cleaning/BigPhotoActivity")
                    .withString("images", new Gson().toJson(images))
                    .withInt("position", holder.getAdapterPosition())
                    .navigation();
        });
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        PhotoHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
