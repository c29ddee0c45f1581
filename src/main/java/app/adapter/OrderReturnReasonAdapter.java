/*
 * Lists return reasons as a single-choice list. Tapping a row marks it checked, unmarks the row
 * chosen before it, and reports the choice to an optional listener. The checked flag lives in each
 * OrderReturnReasonAppDto, and onBindViewHolder shows it as the name view's selected state.
 * selectedPosition records which row to clear on the next tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderReturnReasonAppDto;

import app.ui.binding.OrderReturnReasonItemBinding;

import java.util.List;

public class OrderReturnReasonAdapter extends RecyclerView.Adapter<OrderReturnReasonAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<OrderReturnReasonAppDto> dtos;

    private OnReasonSelectedListener listener;

    /**
     * Index of the row this adapter last checked, -1 until the first tap. Rows that were already
     * checked in the data before any tap are not tracked here, so a tap does not clear them.
     */
    private int selectedPosition = -1;

    public OrderReturnReasonAdapter(Context context, List<OrderReturnReasonAppDto> dtos) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dtos = dtos;
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(int position, OrderReturnReasonAppDto dto);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private OrderReturnReasonItemBinding binding;

        public ViewHolder(@NonNull OrderReturnReasonItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return dtos == null ? 0 : dtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderReturnReasonAppDto dto = dtos.get(position);
        holder.binding.nameText.setText(dto.getName());
        holder.binding.nameText.setSelected(dto.isChecked());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(OrderReturnReasonItemBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder that is not bound to any row (NO_POSITION) ignores the tap before it
                // touches the old selection.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // clear the previous selection before selecting the clicked item
                if (dtos != null && selectedPosition >= 0 && selectedPosition < dtos.size()) {
                    dtos.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition);
                }
                // Example: with row 2 selected, tapping row 4 unchecks and refreshes row 2, then
                // checks and refreshes row 4 and passes 4 and its dto to the listener. Tapping the
                // selected row again clears it and checks it again, so it stays selected.
                int index = holder.getAdapterPosition();
                if (dtos == null || index >= dtos.size())
                    return;
                selectedPosition = index;
                dtos.get(selectedPosition).setChecked(true);
                notifyItemChanged(selectedPosition);
                if (null != listener)
                    listener.onReasonSelected(selectedPosition, dtos.get(selectedPosition));
            }
        });
        return holder;
    }

    /**
     * Replaces any earlier listener; with null, taps still change the selection but report
     * nothing.
     */
    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }
}
