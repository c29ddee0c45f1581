/*
 * Displays a read-only list of flight segments, one row per AirportTicketEntity, with cities,
 * airports, times, duration and flight number. Rows have no listeners and bind straight from the
 * list held by reference, so a change to that list shows only after the adapter is notified.
 */
package app.airport.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.AirportTicketEntity;

import app.main.module.usercenter.databinding.AirportTicketBinding;
import app.util.DateUtils;

import java.util.List;

public class AirportTicketAdapter extends RecyclerView.Adapter<AirportTicketAdapter.AirportTicketHolder> {

    public static class AirportTicketHolder extends RecyclerView.ViewHolder {

        private AirportTicketBinding binding;

        public AirportTicketHolder(@NonNull AirportTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private Context context;
    private LayoutInflater inflater;
    private List<AirportTicketEntity> tickets;

    public AirportTicketAdapter(Context context, List<AirportTicketEntity> tickets) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tickets = tickets;
    }

    @NonNull
    @Override
    public AirportTicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AirportTicketAdapter.AirportTicketHolder(AirportTicketBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AirportTicketHolder holder, int position) {

        AirportTicketEntity ticket = tickets.get(position);

        // no divider above the first ticket
        if (position != 0) {
            // Both branches set the visibility because holders are recycled; a holder last used
            // for row 0 would otherwise keep its divider hidden at a later row.
            holder.binding.divider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.divider.setVisibility(View.GONE);
        }

        holder.binding.departCity.setText(ticket.getDepartCity());
        holder.binding.arrivalCity.setText(ticket.getArrivalCity());
        holder.binding.departAirport.setText(ticket.getDepartAirport());
        holder.binding.arrivalAirport.setText(ticket.getArrivalAirport());
        // Only hour and minute are shown, so an arrival on a later day carries no date.
        holder.binding.departTime.setText(DateUtils.formatMillis(ticket.getDepartTime(), "HH:mm"));
        holder.binding.arrivalTime.setText(DateUtils.formatMillis(ticket.getArrivalTime(), "HH:mm"));
        // getTime is shown as given; the duration is not derived from the depart and arrival
        // times.
        holder.binding.durationText.setText(ticket.getTime());
        holder.binding.flightNumText.setText("航班号：" + ticket.getFlightNum());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return tickets == null ? 0 : tickets.size();
    }

}
