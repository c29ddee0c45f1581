/*
 * Lists flight tickets in a RecyclerView, filling each row with the discount, departure date with
 * cabin label, both cities and the price. A tap posts the tapped ticket object to the default
 * EventBus, so whichever subscriber is registered for that type handles it, not this adapter.
 */
package app.flight.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FlyTicketAppDto;

import androidx.annotation.NonNull;

import com.app.module.userprivilege.databinding.TicketItemBinding;
import app.util.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FlyTicketAppDto> tickets;

    public TicketAdapter(Context context, List<FlyTicketAppDto> tickets) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tickets = tickets;
    }

    public static class TicketViewHolder extends RecyclerView.ViewHolder {
        private TicketItemBinding binding;
        public TicketViewHolder(@NonNull TicketItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    /**
     * Maps the three cabin codes to display labels and any other code to an empty string. A null
     * code throws NullPointerException, as a switch on a null String does.
     */
    private String cabinName(String s) {
        switch (s) {
            case "FIRST": return "头等舱";
            case "BUSINESS": return "商务舱";
            case "ECONOMY": return "经济舱";
            default: return "";
        }
    }

    private void onItemClicked(TicketViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The lower bound also rejects NO_POSITION, which is -1.
        if(tickets != null && position >= 0 && position < tickets.size()){
           EventBus.getDefault().post(tickets.get(position));
        }
    }

    @Override
    public int getItemCount() {return tickets == null? 0 : tickets.size();}

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        FlyTicketAppDto item = tickets.get(position);
        // The discount value is shown with a suffix appended; for example, 8 becomes "8折".
        holder.binding.discount.setText(item.getDiscount() + "折");
        // Joins the month-and-day departure time and the cabin label with a slash. An ECONOMY
        // ticket ends in "/经济舱", while an unknown cabin leaves the text ending in a bare slash.
        holder.binding.dateText.setText(DateUtils.formatMillis(item.getDepartTime(), "MM月dd日") + "/" + cabinName(item.getCabinSeat()));
        holder.binding.departCity.setText(item.getDepartCity());
        holder.binding.arrivalCity.setText(item.getArrivalCity());
        holder.binding.price.setText(item.getMoney());
    }

    @Override
    public @NonNull TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketViewHolder holder = new TicketViewHolder(TicketItemBinding.inflate(inflater, parent, false));
        // As in the recommendation adapter, one listener per holder looks up the position when
        // tapped.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }
}
