/*
 * Shows inspection values as rows of name and remark, either all of them or only the first three.
 * setValues replaces the list and the show-all flag, then refreshes the whole list. getItemCount
 * decides how many rows appear, and onBindViewHolder fills each row and hides the divider on the
 * row at the list's last index.
 */
package app.ui.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.Value;

import app.config.AppResource;

import java.util.List;

public class InspectionValueAdapter extends RecyclerView.Adapter<InspectionValueAdapter.InspectionViewHolder> {

    /**
     * Unset until setValues runs. setValues must be called before the RecyclerView asks for a
     * count, because getItemCount reads this list's size.
     */
    private List<Value> values;
    private Context context;
    private boolean showAll;

    public InspectionValueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (showAll){
            return values.size();
        }else {
            // Collapsed mode caps the rows at three: 5 values show 3 rows, and 2 values show 2.
            return values.size()>3? 3:values.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionViewHolder holder, int position) {
        holder.nameView.setText(values.get(position).getName());
        holder.remarkView.setText(values.get(position).getRemark());
        // The check compares against the full list size, so only index size-1 hides its divider.
        // With 3 values, rows 0 and 1 keep the divider and row 2 hides it.
        if (values.size()==position+1){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public @NonNull InspectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                       int viewType) {

        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(AppResource.Layout.item_inspection_value, parent, false);
        return new InspectionViewHolder(view);
    }

    public void setValues(List<Value> values, Boolean showAll) {
        this.values = values;
        this.showAll = showAll;
        // Everything is rebound, because both the data and the row count may change.
        notifyDataSetChanged();
    }

    public class InspectionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView remarkView;
        public View divider;

        public InspectionViewHolder(@NonNull View view) {
            super(view);
            divider = view.findViewById(AppResource.Id.divider);
            nameView = view.findViewById(AppResource.Id.tv_name);
            remarkView = view.findViewById(AppResource.Id.tv_remark);
        }

    }
}
