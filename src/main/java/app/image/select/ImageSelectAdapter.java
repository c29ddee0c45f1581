/*
 * Shows images in a RecyclerView, loading each URL with Glide and, in edit mode, showing a
 * checkbox whose state is written back into the matching ImageAppDto. Tapping a row opens the
 * preview route with the whole list and the tapped position. The list given to the constructor is
 * held and changed in place, so check flags set here are also seen by whoever owns that list.
 */
package app.image.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ImageAppDto;

import app.binding.AppResources;
import app.ui.binding2.ImageSelectItemBinding;

import java.util.ArrayList;

//    图片选择的适配器

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller. It may be null, and getItemCount then reports zero rows.
     */
    private ArrayList<ImageAppDto> images;
    /**
     * Read only in onBindViewHolder, so a change made through setEditMode shows on rows bound
     * after the change.
     */
    private boolean editMode;

    public ImageSelectAdapter(Context context, ArrayList<ImageAppDto> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    /**
     * Sends the full list and the holder's current adapter position, so the preview screen can
     * open at the tapped image.
     */
    private void onItemClick(ImageHolder holder, View view) {
        int position = holder.getAdapterPosition();
        ARouter.getInstance().build("/base/preview/PreviewActivity")
                .withInt("position", position)
                .withParcelableArrayList("images", images)
                .navigation();
    }

    /**
     * Stores the new state on the DTO at the holder's position, so the state survives when the row
     * is recycled and bound again.
     */
    private void onCheckChanged(ImageHolder holder, CompoundButton button, boolean isChecked) {
        int position = holder.getAdapterPosition();
        ImageAppDto image = images.get(position);
        image.setCheck(isChecked);
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageAppDto image = images.get(position);
        Glide.with(context)
                .load(image.getUrl())
                .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                .placeholder(AppResources.DrawableRes.DEFAULT_IMAGE)
                .into(holder.binding.image);
        // Outside edit mode the checkbox is GONE rather than INVISIBLE, so it takes up no space in
        // the row.
        if (editMode) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            // Holders are reused for other rows, so the checked state is always restored from the
            // DTO rather than left from the last row.
            holder.binding.checkBox.setChecked(image.isCheck());
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ImageSelectItemBinding binding = ImageSelectItemBinding.inflate(inflater, parent, false);
        final ImageHolder holder = new ImageHolder(binding);
        // Listeners are set once per holder and look up the position when the event fires, so they
        // stay right after the holder is rebound to another row.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(holder, buttonView, isChecked));
        return holder;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {

        public ImageSelectItemBinding binding;

        public ImageHolder(@NonNull ImageSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
