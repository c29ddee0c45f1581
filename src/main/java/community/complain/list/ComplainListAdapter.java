/*
 * Shows complaint DTOs in a RecyclerView. Each row renders type, time and text plus a progress
 * track of submitted, verified and completed steps, whose visibility follows the item's status
 * string. Button taps are wired once per holder in onCreateViewHolder. They resolve the adapter
 * position at tap time and report to a single OnActionListener with the item id and an agree flag.
 * The list is held by reference, not copied, so a caller that changes it must notify the adapter.
 */
package community.complain.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityComplainAppDto;

import app.main.module.community.databinding.ItemComplainListBinding;

import java.util.List;

public class ComplainListAdapter extends RecyclerView.Adapter<ComplainListAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    /**
     * getItemCount treats null as an empty list, so with null no rows are ever bound.
     */
    private List<CommunityComplainAppDto> items;

    /**
     * Optional; agree and disagree taps are ignored while it is null.
     */
    private OnActionListener listener;

    public ComplainListAdapter(Context context, List<CommunityComplainAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    private void onClickDisagree(ViewHolder viewHolder, View v) {
        // The position is read at tap time rather than captured at bind time, so it stays correct
        // after items move. The range check drops taps on a holder being removed (NO_POSITION is
        // -1) or whose index falls outside the current list.
        int position = viewHolder.getAdapterPosition();
        if (listener != null && items != null && position >= 0 && position < items.size()) {
            listener.onAction(position, items.get(position).getId(), false);
        }
    }


    private void onClickAgree(ViewHolder viewHolder, View v) {
        // Same checks as onClickDisagree, but it reports agree as true.
        int position = viewHolder.getAdapterPosition();
        if (listener != null && items != null && position >= 0 && position < items.size()) {
            listener.onAction(position, items.get(position).getId(), true);
        }
    }


    private void onClickCancel(ViewHolder viewHolder, View v)
    {
        int result=viewHolder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an item, so the tap is dropped.
        if (result == RecyclerView.NO_POSITION) return;
        // 100000 is passed in place of the list position for a cancel action
        listener.onAction(100000,items.get(result).getId(),true);
    }

    @Override
    @NonNull
    public ComplainListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Listeners capture the holder rather than an item, so a recycled holder rebound to
        // another row needs no new listeners.
        final ViewHolder viewHolder = new ViewHolder(ItemComplainListBinding.inflate(inflater, viewGroup, false));
        viewHolder.binding.btnDisagree.setOnClickListener(v -> onClickDisagree(viewHolder, v));
        viewHolder.binding.btnAgree.setOnClickListener(v -> onClickAgree(viewHolder, v));
        viewHolder.binding.btnCancel.setOnClickListener(v -> onClickCancel(viewHolder, v));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CommunityComplainAppDto dto = items.get(i);
        viewHolder.binding.tvType.setText(dto.getTypeName());
        viewHolder.binding.tvTime.setText(dto.getTime());
        viewHolder.binding.tvContent.setText(dto.getText());
        // Defaults are set first because a recycled holder keeps the visibility its previous item
        // left. The status branches below then change only what differs from these defaults.
        viewHolder.binding.btnCancel.setVisibility(View.VISIBLE);
        viewHolder.binding.tvCancelled.setVisibility(View.GONE);
        viewHolder.binding.btnAgree.setVisibility(View.GONE);
        viewHolder.binding.btnDisagree.setVisibility(View.GONE);
        viewHolder.binding.submittedIcon.setVisibility(View.VISIBLE);
        viewHolder.binding.submittedLabel.setVisibility(View.VISIBLE);
        viewHolder.binding.submittedLine.setVisibility(View.VISIBLE);
        viewHolder.binding.progressLayout.setVisibility(View.VISIBLE);
        viewHolder.binding.progressDivider.setVisibility(View.VISIBLE);
        // The constant is on the left of each comparison, so a null status matches no branch
        // instead of throwing.
        if ("VERIFY_WAIT".equals(dto.getStatus())) {
            // INVISIBLE rather than GONE keeps the space of the later steps, so the track does not
            // shift between waiting and verified rows.
            viewHolder.binding.verifiedIcon.setVisibility(View.INVISIBLE);
            viewHolder.binding.verifiedLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.verifiedLabel.setVisibility(View.INVISIBLE);
            viewHolder.binding.completedIcon.setVisibility(View.INVISIBLE);
            viewHolder.binding.completedLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.completedLabel.setVisibility(View.INVISIBLE);
        } else if ("VERIFY_SUCCESS".equals(dto.getStatus())) {
            viewHolder.binding.verifiedIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.verifiedLine.setVisibility(View.VISIBLE);
            viewHolder.binding.verifiedLabel.setVisibility(View.VISIBLE);
            viewHolder.binding.completedIcon.setVisibility(View.INVISIBLE);
            viewHolder.binding.completedLine.setVisibility(View.INVISIBLE);
            viewHolder.binding.completedLabel.setVisibility(View.INVISIBLE);
        } else if ("COMPLETE".equals(dto.getStatus())) {
            viewHolder.binding.verifiedIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.verifiedLine.setVisibility(View.VISIBLE);
            viewHolder.binding.verifiedLabel.setVisibility(View.VISIBLE);
            viewHolder.binding.completedIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.completedLine.setVisibility(View.VISIBLE);
            viewHolder.binding.completedLabel.setVisibility(View.VISIBLE);
            // A non-null solve value marks a complaint that has already been answered. Agree and
            // disagree are therefore offered only on completed items still awaiting that answer.
            if (dto.getSolve() != null) {
                viewHolder.binding.btnDisagree.setVisibility(View.GONE);
                viewHolder.binding.btnAgree.setVisibility(View.GONE);
            } else {
                viewHolder.binding.btnDisagree.setVisibility(View.VISIBLE);
                viewHolder.binding.btnAgree.setVisibility(View.VISIBLE);
            }
        }
        else if("CANCEL".equals(dto.getStatus()))
        {
            // Cancelled items collapse the whole progress track with GONE and show only the
            // cancelled label, so the row is shorter than in any other state.
            viewHolder.binding.btnCancel.setVisibility(View.GONE);
            viewHolder.binding.tvCancelled.setVisibility(View.VISIBLE);
            viewHolder.binding.submittedIcon.setVisibility(View.GONE);
            viewHolder.binding.submittedLabel.setVisibility(View.GONE);
            viewHolder.binding.submittedLine.setVisibility(View.GONE);
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
            viewHolder.binding.progressDivider.setVisibility(View.GONE);
            viewHolder.binding.verifiedLine.setVisibility(View.GONE);

            viewHolder.binding.verifiedIcon.setVisibility(View.GONE);
            viewHolder.binding.verifiedLabel.setVisibility(View.GONE);

            viewHolder.binding.completedLine.setVisibility(View.GONE);
            viewHolder.binding.completedIcon.setVisibility(View.GONE);
            viewHolder.binding.completedLabel.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder and the click handlers reach the row's views
     * without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemComplainListBinding binding;

        public ViewHolder(@NonNull ItemComplainListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reports a row action with the adapter position, the item's id and whether the user agreed.
     * For cancel taps, position is 100000 and agree is true.
     */
    public interface OnActionListener {
        void onAction(int position, int itemId, boolean agree);
    }

    /**
     * Replaces any earlier listener. It can be set at any time, because the handlers read the
     * field when a tap happens.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
}
