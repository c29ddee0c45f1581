/*
 * Shows a list of cities with one highlighted row. A click stores the row's adapter position,
 * redraws every row so the old and new highlights swap, then reports the index to the listener.
 * onBindViewHolder picks each row's background by comparing its position with the stored index.
 */
package base.server.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CityAppDto;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding2.CityItemBinding;
import base.server.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CityAppDto> cities;
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int selectedPosition = 0;

    public CityAdapter(Context ctx, List<CityAppDto> items) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        cities = items;
    }

    private void handleItemClick(CityViewHolder holder, View view) {
        // If the holder has no adapter position, this stores -1, which leaves no row highlighted
        // and passes -1 to the listener.
        selectedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
        if (itemClickListener != null) {
            itemClickListener.onCitySelected(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        CityAppDto item = cities.get(position);
        if (selectedPosition == position) {
            holder.binding.nameText.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_background));
        } else {
            holder.binding.nameText.setBackgroundColor(ContextCompat.getColor(context, R.color.normal_background));
        }
        holder.binding.setCityApp(item);
        // Applies the binding at once so a recycled row does not briefly show the previous city's
        // data.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding itemBinding = CityItemBinding.
                inflate(inflater, parent, false);
        final CityViewHolder holder = new CityViewHolder(itemBinding);
        // The listener is attached once per holder and reads the position at click time, so it
        // stays correct after rows are recycled.
        holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        return holder;
    }

    private OnCityClickListener itemClickListener;

    public void setItemClickListener(OnCityClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnCityClickListener {
        void onCitySelected(int index);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public CityItemBinding binding;

        public CityViewHolder(@NonNull CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
