/*
 * Displays a read-only list of key/value pairs, binding each OrderInfoListEntity's key and value
 * into two text views of a recycled row; no listeners are set, so rows only show data.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderInfoListEntity;

import app.ui.binding.OrderInfoListItemBinding;

import java.util.List;

public class OrderInfoListAdapter extends RecyclerView.Adapter<OrderInfoListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<OrderInfoListEntity> entities;

    public OrderInfoListAdapter(Context context, List<OrderInfoListEntity> entities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private OrderInfoListItemBinding binding;

        public ViewHolder(@NonNull OrderInfoListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if(entities != null) {
            for(int i=0;i<entities.size();i++) {
                if(null != entities.get(i).getKey()) {
                    entities.get(i).getKey();
                }
            }
        }
        // The count is the list size, or 0 when no list was given.
        return entities != null ? entities.size() : count;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind reads the entity again from the caller's list, so changes to that list show up
        // once the caller notifies the adapter.
        OrderInfoListEntity entity = entities.get(position);
        holder.binding.keyText.setText(entity.getKey());
        holder.binding.valueText.setText(entity.getValue());
    }

    @NonNull
    @Override
    public OrderInfoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(OrderInfoListItemBinding.inflate(inflater, parent, false));
        return holder;
    }

}
