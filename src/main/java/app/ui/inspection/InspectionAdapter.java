/*
 * Shows one row per InspectionDto, each with a name and a nested list of its Value items. setData
 * replaces the list and redraws every row. Each holder creates one InspectionValueAdapter and
 * keeps it, so a recycled row reuses that child adapter. Every bind resets it to the short view
 * and sets a click listener that shows the full list.
 */
package app.ui.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.InspectionDto;
import com.xx.common.bean.Value;

import app.config.AppResource;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspections of a month: each area's name and its checked items (the first three, all after a
 * tap on the row).
 */
public class InspectionAdapter extends RecyclerView.Adapter<InspectionAdapter.InspectionHolder> {

    private final Context context;
    /**
     * The list starts empty so getItemCount works before setData. setData must not be given null,
     * since getItemCount calls size on the list.
     */
    private List<InspectionDto> inspections = new ArrayList<>();

    public InspectionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<InspectionDto> inspections) {
        // The caller's list is kept by reference, and later changes to it appear only after
        // another notify.
        this.inspections = inspections;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inspections.size();
    }

    @NonNull
    @Override
    public InspectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InspectionHolder(LayoutInflater.from(context).inflate(AppResource.Layout.item_inspection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InspectionHolder holder, int position) {
        InspectionDto inspection = inspections.get(position);
        holder.nameView.setText(inspection.getName());
        // Null values become an empty list, because the child adapter calls size on whatever it
        // receives.
        List<Value> values = inspection.getValues() == null ? new ArrayList<>() : inspection.getValues();
        holder.values.setValues(values, false);
        // The lambda captures this row's values, so a tap expands the list bound at that time.
        // Each rebind replaces the listener.
        holder.itemView.setOnClickListener(v -> holder.values.setValues(values, true));
    }

    static class InspectionHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final InspectionValueAdapter values;

        InspectionHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(AppResource.Id.tv_name);
            RecyclerView list = view.findViewById(AppResource.Id.recyclerView);
            // The layout manager and child adapter are set once per holder, not on every bind.
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            values = new InspectionValueAdapter(view.getContext());
            list.setAdapter(values);
        }
    }
}
