/*
 * Shows registration tags as a multi-select list where each tap flips one tag's checked flag. Each
 * row's root view is the text view itself, and its selected state mirrors
 * RegisterTagEntity.isChecked. toggleChecked changes the flag in the caller's list and then
 * refreshes only the tapped row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.RegisterTagEntity;

import app.ui.binding.CheckBoxBinding;

import java.util.List;

public class RegisterTagAdapter extends RecyclerView.Adapter<RegisterTagAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<RegisterTagEntity> entities;

    public RegisterTagAdapter(Context context, List<RegisterTagEntity> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBoxBinding binding;

        public ViewHolder(@NonNull CheckBoxBinding binding) {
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
        RegisterTagEntity entity = entities.get(position);
        // The entity's checked flag is shown as the view's selected state.
        holder.binding.getRoot().setText(entity.getText());
        holder.binding.getRoot().setSelected(entity.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CheckBoxBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(view -> toggleChecked(holder, view));
        return holder;
    }

    /**
     * Flips the flag at the holder's current position; for example, an unchecked tag at index 3
     * becomes checked and only row 3 is rebound. Other tags keep their state, so any number of
     * tags can be checked at once.
     */
    private void toggleChecked(ViewHolder holder, View view) {
        int index = holder.getAdapterPosition();
        if (entities == null)
            return;
        if (index < entities.size()) {
            entities.get(index).setChecked(!entities.get(index).isChecked());
            notifyItemChanged(index);
        }
    }
}
