/*
 * Shows the child places of one POI as a list of name labels and reports a tapped child, with its
 * position, to an ItemCallback. Each row's click handler is attached once when the holder is
 * created and looks up the adapter position at click time, so a recycled row reports the child it
 * currently shows rather than the one it was created for.
 */
package app.travel.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PoisChild;

import app.module.privilege.databinding.PoiChildItemBinding;

import app.callback2.ItemCallback;

import java.util.List;

public class PoiChildAdapter extends RecyclerView.Adapter<PoiChildAdapter.PoiChildViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Not copied: the adapter reads the caller's list directly, and a null list yields zero rows.
     */
    private List<PoisChild> children;
    private ItemCallback<PoisChild> listener;

    public PoiChildAdapter(Context context, List<PoisChild> childs, ItemCallback<PoisChild> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.children = childs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PoiChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PoiChildItemBinding binding = PoiChildItemBinding.inflate(inflater, parent, false);
        PoiChildViewHolder viewHolder = new PoiChildViewHolder(binding);
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClick(viewHolder, v);
        });
        return viewHolder;
    }

    private void onItemClick(PoiChildViewHolder viewHolder, View v) {
        // getAdapterPosition gives NO_POSITION (-1) while a row is being removed or not yet laid
        // out; such taps, and any position past the end of the list, are ignored.
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || children == null || position >= children.size()) {
            return;
        }
        if (listener != null) {
            listener.onItem(position, children.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PoiChildViewHolder holder, int position) {
        // children is non-null here because getItemCount returns zero for a null list, so no row
        // is bound; only the short name is shown.
        PoisChild child = children.get(position);
        holder.binding.nameText.setText(child.getSname());
    }

    @Override
    public int getItemCount() {
        return children == null ? 0 : children.size();
    }

    public static class PoiChildViewHolder extends RecyclerView.ViewHolder {
        private PoiChildItemBinding binding;

        public PoiChildViewHolder(@NonNull PoiChildItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
