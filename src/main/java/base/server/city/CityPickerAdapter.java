/*
 * Shows a list of cities through data binding and reports the tapped row's index to a listener,
 * without keeping any selection of its own. indexOfGroup lets a caller find the first row of a
 * given group in the same list.
 */
package base.server.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CityAppDto;

import androidx.annotation.NonNull;

import app.databinding2.CityDetailBinding;

import java.util.List;

public class CityPickerAdapter extends RecyclerView.Adapter<CityPickerAdapter.PickerViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<CityAppDto> cities;

    public CityPickerAdapter(Context ctx, List<CityAppDto> items) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        cities = items;
    }

    private void handleItemClick(PickerViewHolder holder, View view) {
        // The position is read at click time so it stays correct after recycling, and it can be -1
        // when the holder has no adapter position.
        int selectedPosition = holder.getAdapterPosition();
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return cities == null ? 0 : cities.size();
    }

    /**
     * A linear scan that returns the first index whose group equals the argument, ignoring case,
     * or -1 if none does; for example, groups [A, A, B] searched with b give 2. Unlike
     * getItemCount, it needs a non-null list.
     */
    public int indexOfGroup(String group) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getGroup().equalsIgnoreCase(group)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
        CityAppDto item = cities.get(position);
        holder.binding.setCityApp(item);
        // Applies the binding immediately so a recycled row never shows the previous city.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityDetailBinding itemBinding = CityDetailBinding.inflate(inflater,
                parent, false);
        final PickerViewHolder holder = new PickerViewHolder(itemBinding);
        holder.itemView.setOnClickListener(view -> handleItemClick(holder, view));
        return holder;
    }

    private OnPickerItemClickListener itemClickListener;

    public void setItemClickListener(OnPickerItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnPickerItemClickListener {
        void onItemSelected(int index);
    }

    public static class PickerViewHolder extends RecyclerView.ViewHolder {
        public CityDetailBinding binding;

        public PickerViewHolder(@NonNull CityDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
