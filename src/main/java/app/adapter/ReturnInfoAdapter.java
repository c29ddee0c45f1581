/*
 * Displays return records as a read-only list: each row fills four text views, two on top and two
 * at the bottom, from the matching getters of a ReturnEntity, and rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ReturnEntity;

import app.ui.binding.ReturnInfoItemBinding;

import java.util.List;

public class ReturnInfoAdapter extends RecyclerView.Adapter<ReturnInfoAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<ReturnEntity> entities;

    public ReturnInfoAdapter(Context context, List<ReturnEntity> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ReturnInfoItemBinding binding;

        public ViewHolder(@NonNull ReturnInfoItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows, so the adapter can be built before the data is loaded.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is read at bind time, so the caller must notify the adapter after changing it
        // for rows to update.
        ReturnEntity entity = entities.get(position);
        holder.binding.topLeftText.setText(entity.getTopLeft());
        holder.binding.topRightText.setText(entity.getTopRight());
        holder.binding.bottomLeftText.setText(entity.getBottomLeft());
        holder.binding.bottomRightText.setText(entity.getBottomRight());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ReturnInfoItemBinding.inflate(inflater, parent, false));
        return holder;
    }

}
