/*
 * Shows consumption records in a RecyclerView using view binding, copying each record's name, time
 * and money into the row's three text views. Rows have no click handling.
 */
package app.clubcard.consume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubCardUserMoneyAppDto;

import app.ui.binding5.ConsumeItemBinding;

import java.util.List;

public class ConsumeRecordAdapter extends RecyclerView.Adapter<ConsumeRecordAdapter.ConsumeRecordViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference and may be null. getItemCount then reports zero rows, so onBindViewHolder
     * is never called on a null list.
     */
    private List<ClubCardUserMoneyAppDto> records;

    public ConsumeRecordAdapter(Context context, List<ClubCardUserMoneyAppDto> records) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumeRecordViewHolder holder, int position) {
        ClubCardUserMoneyAppDto record = records.get(position);
        holder.getBinding().textName.setText(record.getName());
        holder.getBinding().textTime.setText(record.getTime());
        holder.getBinding().textMoney.setText(record.getMoney());
    }

    @NonNull
    @Override
    public ConsumeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ConsumeRecordViewHolder(ConsumeItemBinding.inflate(inflater, parent, false));
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the text views directly on every bind.
     */
    public static class ConsumeRecordViewHolder extends RecyclerView.ViewHolder {
        private ConsumeItemBinding binding;

        public ConsumeRecordViewHolder(@NonNull ConsumeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ConsumeItemBinding getBinding() {
            return binding;
        }
    }

}
