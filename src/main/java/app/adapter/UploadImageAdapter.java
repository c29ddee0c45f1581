/*
 * Recycler adapter over UploadImageDto items that shows each picture and reports taps. The click
 * listener is attached once per holder in onCreateViewHolder. It reads the holder's position at
 * tap time, so it stays correct after rows move. The ItemClickListener comes later through
 * setItemClickListener and may be missing; taps are then ignored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.entity.UploadImageDto;

import java.util.List;

import app.ui.binding5.CardImageBinding;

/**
 * The pictures picked for upload; tapping one tells the listener its position.
 */
public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<UploadImageDto> images;
    private ItemClickListener itemClickListener;

    public UploadImageAdapter(Context context, List<UploadImageDto> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CardImageBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time and not captured at creation, because a holder is
            // reused for different items. It is NO_POSITION while the row is being removed or
            // re-laid out.
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UploadImageDto image = images.get(position);
        // The local path wins whenever it is not null, even an empty one. getNetUrl is used only
        // when getLocalUrl is null.
        Glide.with(context).load(image.getLocalUrl() != null ? image.getLocalUrl() : image.getNetUrl())
                .into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so images.get is never reached.
        return images == null ? 0 : images.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardImageBinding binding;

        ViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
