/*
 * Shows payment history records in a RecyclerView, one row per item of the list given at
 * construction. Each row is inflated through view binding, and the holder keeps that binding so
 * rows can be reused. On bind, the row's type, time, formatted money and status are copied into
 * the bound text views. The adapter reads the caller's list reference directly, so later changes
 * to that list show after the next bind.
 */
package app.pay.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityOtherFeeAppDto;

import app.community.R;
import app.community.databinding.ItemHistoryBinding;

import java.util.List;

/**
 * 历史记录适配器
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private List<CommunityOtherFeeAppDto> items;

    public HistoryAdapter(Context context, List<CommunityOtherFeeAppDto> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityOtherFeeAppDto item = items.get(position);
        holder.getBinding().typeText.setText(item.getType());
        holder.getBinding().timeText.setText(item.getTime());
        // The money value is inserted into the format string taken from the pay_money_format
        // resource.
        holder.getBinding().moneyText.setText(String.format(context.getString(R.string.pay_money_format),item.getMoney()));
        holder.getBinding().statusText.setText(item.getStatus());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The third argument is false because RecyclerView attaches the row view itself.
        return new HistoryAdapter.ViewHolder(ItemHistoryBinding.inflate(inflater,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing on size().
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding a row does not have to look up its views again.
         */
        private ItemHistoryBinding binding;
        public ViewHolder(@NonNull ItemHistoryBinding bindings) {
            super(bindings.getRoot());
            binding = bindings;
        }

        public ItemHistoryBinding getBinding() {
            return binding;
        }
    }
}
