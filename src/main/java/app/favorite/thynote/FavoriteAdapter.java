/*
 * Adapter that shows each favourited note as a list row with a rounded cover image, title,
 * formatted tag and a selection icon. It reads and writes the list it was given, and the fragment
 * fills and changes that same list before calling notify. Click handlers are attached once per
 * holder in onCreateViewHolder and read the row position only when the click happens. Opening
 * details is handled here; single deletes and selection changes go out through AdapterListener,
 * and only the selection toggle changes item state.
 */
package app.favorite.thynote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.ThyNoteAppDto;

import app.util.DimenUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.SwipeMenuItemBinding;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    private LayoutInflater inflater;
    private List<FavoriteAppDto<ThyNoteAppDto>> items;
    private AdapterListener listener;
    private Context context;
    /**
     * Shared Glide transform, built once, that rounds image corners by 7dp converted to pixels.
     */
    private RequestOptions options;

    public FavoriteAdapter(Context context, List<FavoriteAppDto<ThyNoteAppDto>> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        options = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(7)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return this.items == null ? 0 : items.size();
    }

    /**
     * Holds the inflated row binding so bind and click code can reach the row's views without
     * looking them up.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private SwipeMenuItemBinding binding;

        public FavoriteViewHolder(@NonNull SwipeMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //根据id跳转详情页
    private void onInfoClicked(FavoriteViewHolder holder, View view) {
        // The position is read at click time, so a recycled holder reports its current row; a -1
        // from getAdapterPosition fails the range check and the click is ignored.
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            // Passes the id of the wrapped note, not the id of the favourite record that deletion
            // uses.
            ARouter.getInstance().build("/club/renribex/info/THYInfoActivity")
                    .withInt("id", items.get(position).getData().getId()).navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        FavoriteAppDto<ThyNoteAppDto> dto = items.get(position);
        // The default image is shown while loading and again if loading fails, and the
        // rounded-corner options apply to the loaded result.
        Glide.with(context).load(dto.getData().getImage())
                .placeholder(AppResources.DrawableIds.default_image)
                .error(AppResources.DrawableIds.default_image).apply(options)
                .into(holder.binding.iconFirst);
        holder.binding.labelThird.setText(dto.getData().getTitle());
        holder.binding.labelSecond.setText(String.format(context.getString(AppResources.StringIds.tag_format),dto.getData().getTag()));
        // The selection icon appears only in edit mode, and its selected state follows the item's
        // checked flag even while it is hidden.
        if (dto.isEdit()) {
            holder.binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconSecond.setVisibility(View.GONE);
        }
        holder.binding.iconSecond.setSelected(dto.isChecked());
    }

    @NonNull
    @Override
    public FavoriteAdapter.FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Listeners are set here rather than in onBindViewHolder so each holder gets them once,
        // and they look up the position only when clicked.
        final FavoriteViewHolder holder = new FavoriteViewHolder(SwipeMenuItemBinding
                .inflate(inflater, parent, false));

        holder.binding.iconFirst.setOnClickListener(view -> {
            onInfoClicked(holder, view);
        });
        holder.binding.labelFirst.setOnClickListener(view -> {
            onDeleteClicked(holder, view);
        });
        holder.binding.iconSecond.setOnClickListener(view -> {
            onCheckClicked(holder, view);
        });

        return holder;
    }

    private void onDeleteClicked(FavoriteViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Deletion is not done here: the listener receives the position and the fragment sends the
        // request; without a listener the click does nothing.
        if (listener != null && items != null && position >= 0 && position < items.size()) {
            listener.onItemDelete(position);
        }
    }

    private void onCheckClicked(FavoriteViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            //切换单个item的选中状态
            items.get(position).setChecked(!items.get(position).isChecked());
            // Only the changed row is redrawn, and the listener is then told so the fragment can
            // recompute the select-all state.
            notifyItemChanged(position);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the fragment implements: a selection toggle and a delete request for a single row.
     */
    public interface AdapterListener {
        void onSelectionChanged();

        void onItemDelete(int position);
    }
}
