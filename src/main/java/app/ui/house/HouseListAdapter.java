/*
 * Lists Room items in two-line rows. onCreateViewHolder inflates the platform's simple_list_item_2
 * layout, each ViewHolder looks up its two text views once, and bind writes the room name into the
 * first line and the community name into the second.
 */
package app.ui.house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.adapter.BaseRecyclerAdapter;
import com.xx.common.bean.Room;

/**
 * The rooms to pick from: each row shows the room and its community.
 */
public class HouseListAdapter extends BaseRecyclerAdapter<Room, HouseListAdapter.ViewHolder> {

    public HouseListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the context passed to the constructor. Passing parent with attach
        // false supplies layout params and leaves adding the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    protected void bind(@NonNull ViewHolder holder, Room item) {
        holder.name.setText(item.getRoomName());
        holder.community.setText(item.getCommunityName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView community;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the IDs defined by the platform layout inflated above.
            name = itemView.findViewById(android.R.id.text1);
            community = itemView.findViewById(android.R.id.text2);
        }
    }
}
