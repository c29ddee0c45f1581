/*
 * Shows search entries, one key per row, and forwards taps to a SearchCallback. Tapping a row's
 * content area calls onSearchMore, and tapping the key text calls onSearchLoaded, each with the
 * row's current position and its SearchInfoDto. editMode decides at bind time whether each row's
 * action view is visible.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SearchInfoDto;

import app.ui.binding.SearchInfoItemBinding;
import app.callback2.SearchCallback;

import java.util.List;

public class SearchInfoAdapter extends RecyclerView.Adapter<SearchInfoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<SearchInfoDto> entities;

    private SearchCallback listener;

    /**
     * Read only in onBindViewHolder; it is false by default, which hides the action view.
     */
    private boolean editMode;

    public SearchInfoAdapter(Context context, List<SearchInfoDto> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SearchInfoItemBinding binding;

        public ViewHolder(@NonNull SearchInfoItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchInfoDto dto = entities.get(position);
        if (editMode)
            holder.binding.actionView.setVisibility(View.VISIBLE);
        else
            holder.binding.actionView.setVisibility(View.GONE);
        holder.binding.keyText.setText(dto.key);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(SearchInfoItemBinding.inflate(inflater, parent, false));
        // Both listeners are set once per holder and read the position on each tap, so a recycled
        // holder reports the row it currently shows.
        holder.binding.contentView.setOnClickListener(view -> onItemClick(holder, view));
        holder.binding.keyText.setOnClickListener(view -> onActionClick(holder, view));
        return holder;
    }

    private void onItemClick(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        // With no listener set, taps do nothing.
        if (listener == null)
            return;
        if (index < entities.size())
            listener.onSearchMore(index, entities.get(index));
    }

    private void onActionClick(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (listener == null)
            return;
        if (index < entities.size())
            listener.onSearchLoaded(index, entities.get(index));
    }

    public void setListener(SearchCallback listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old visibility until they are
     * rebound, for example after the caller notifies the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
