/*
 * Flattens grouped repair items into one RecyclerView list of ItemView rows, with no rows for
 * group names. getItemCount sums the group sizes, and itemAt walks the groups to map a flat
 * position back to its item. Both read the list on every call, so changes to it need the adapter
 * to be notified.
 */
package com.xx.module.community.standard.repair.price;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

/**
 * The price table: one row (ItemView) per repair item, titled with the item's name and priced with
 * its money, in the groups' order.
 */
public class RepairPayListAdapter extends RecyclerView.Adapter<RepairPayListAdapter.ItemHolder> {

    private final List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> groups;

    public RepairPayListAdapter(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> groups) {
        this.groups = groups;
    }

    /**
     * Subtracts each group's size until the position falls inside one. With groups of 2 and 3
     * items, position 3 skips the first group (3-2=1) and returns item 1 of the second. Empty
     * groups are skipped because 0 < 0 fails.
     */
    private CommunityRepairItemAppDto itemAt(int position) {
        for (KeyValueAppDto<String, List<CommunityRepairItemAppDto>> group : groups) {
            if (position < group.getValue().size()) {
                return group.getValue().get(position);
            }
            position -= group.getValue().size();
        }
        // Reached when the position is at or beyond the sum of the group sizes.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (KeyValueAppDto<String, List<CommunityRepairItemAppDto>> group : groups) {
            // Each call walks every group, so the cost grows with the number of groups.
            count += group.getValue().size();
        }
        return count;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with the parent's context, and there is a single view type.
        return new ItemHolder(new ItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Each bind walks the groups again through itemAt. The chained ItemView setters then show
        // the name and money with the extra part hidden.
        CommunityRepairItemAppDto item = itemAt(position);
        ((ItemView) holder.itemView).setTitle(item.getName()).setPrice(item.getMoney()).setExtraVisible(false);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(@NonNull ItemView itemView) {
            super(itemView);
        }
    }
}
