/*
 * Binds visitor records to RecyclerView rows and turns taps on each row's two buttons into detail
 * or delete callbacks by position. The list passed to the constructor is kept as given, not
 * copied, so later changes to it show once the adapter is notified. Click lambdas are wired once
 * per holder in onCreateViewHolder and read the holder's current position only at tap time, which
 * keeps them pointing at the right item after rows are recycled or moved.
 */
package app.community.visitor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.community.R2;
import app.ui.binding3.CardDetailBinding;

import com.xx.common.entity.CommunityVisitorAppDto;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.VisitorViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; getItemCount then reports zero rows and no click reaches the listener.
     */
    private List<CommunityVisitorAppDto> visitors;
    private OnVisitorActionListener listener;

    public VisitorListAdapter(Context context, List<CommunityVisitorAppDto> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.visitors = data;
    }

    /**
     * getAdapterPosition can be -1 while a layout change is pending, so the bounds check drops
     * such taps, as well as taps made while no listener is set.
     */
    private void onDetailClicked(VisitorViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (listener != null && visitors != null && position >= 0 && position < visitors.size()) {
            listener.onDetail(position);
        }
    }

    private void onDeleteClicked(VisitorViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (listener != null && visitors != null && position >= 0 && position < visitors.size()) {
            listener.onDelete(position);
        }
    }

    @Override
    public int getItemCount() {
        return visitors == null ? 0 : visitors.size();
    }

    /**
     * Every view property is set in both branches below because holders are reused; a property set
     * for only one status would carry over into a row of the other status.
     */
    @Override
    public void onBindViewHolder(@NonNull VisitorViewHolder holder, int position) {
        CommunityVisitorAppDto visitor = visitors.get(position);

        VisitorViewHolder.getBinding(holder).statusView.setText(visitor.getCommunityName());
        VisitorViewHolder.getBinding(holder).quantityView.setText(visitor.getTypeName());
        VisitorViewHolder.getBinding(holder).totalView.setText(visitor.getTime());
        VisitorViewHolder.getBinding(holder).titleView.setText(visitor.getLastOpenTime());
        // isSign picks which of the two fixed labels the note view shows.
        if (visitor.isSign()) {
            VisitorViewHolder.getBinding(holder).noteView.setText("一次");
        } else {
            VisitorViewHolder.getBinding(holder).noteView.setText("无限");
        }
        VisitorViewHolder.getBinding(holder).dateView.setText(visitor.getStatus());

        // An exact match on this status string switches the row to the expired look: both buttons
        // hidden, expired colours and background, and the bottom divider gone.
        if ("已失效".equals(visitor.getStatus())) {
            VisitorViewHolder.getBinding(holder).nameView.setVisibility(View.GONE);
            VisitorViewHolder.getBinding(holder).priceView.setVisibility(View.GONE);
            VisitorViewHolder.getBinding(holder).dateView.setTextColor(ContextCompat.getColor(context, R2.color.expiredText));
            VisitorViewHolder.getBinding(holder).quantityView.setTextColor(ContextCompat.getColor(context, R2.color.expiredText));
            VisitorViewHolder.getBinding(holder).topDivider.setBackground(ContextCompat.getDrawable(context, R2.drawable.expiredBackground));
            VisitorViewHolder.getBinding(holder).bottomDivider.setVisibility(View.GONE);
        } else {
            VisitorViewHolder.getBinding(holder).nameView.setVisibility(View.VISIBLE);
            // For active rows the delete button appears only when isCancel is true.
            VisitorViewHolder.getBinding(holder).priceView.setVisibility(visitor.isCancel() ? View.VISIBLE : View.GONE);
            VisitorViewHolder.getBinding(holder).dateView.setTextColor(ContextCompat.getColor(context, R2.color.statusText));
            VisitorViewHolder.getBinding(holder).quantityView.setTextColor(ContextCompat.getColor(context, R2.color.typeText));
            VisitorViewHolder.getBinding(holder).topDivider.setBackground(ContextCompat.getDrawable(context, R2.drawable.normalBackground));
            VisitorViewHolder.getBinding(holder).bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached here, once per holder rather than on every bind; they capture the
        // holder, not a position.
        VisitorViewHolder holder = new VisitorViewHolder(CardDetailBinding.inflate(inflater, parent, false));
        VisitorViewHolder.getBinding(holder).priceView.setOnClickListener(v -> onDeleteClicked(holder, v));
        VisitorViewHolder.getBinding(holder).nameView.setOnClickListener(v -> onDetailClicked(holder, v));
        return holder;
    }

    public void setListener(OnVisitorActionListener listener) {
        this.listener = listener;
    }

    /**
     * Wraps the row's generated binding; getBinding is static, so callers pass the holder
     * explicitly.
     */
    public static class VisitorViewHolder extends RecyclerView.ViewHolder {

        private CardDetailBinding binding;

        public VisitorViewHolder(@NonNull CardDetailBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CardDetailBinding getBinding(VisitorViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Both callbacks receive an adapter position already checked to be within the current list.
     */
    public interface OnVisitorActionListener {
        void onDetail(int position);
        void onDelete(int position);
    }
}
