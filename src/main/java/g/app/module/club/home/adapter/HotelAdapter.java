/*
 * Uses the platform's two-line list item, with the name in text1 and the tags, joined by spaces,
 * in text2. The click listener is installed in the constructor and routes through ARouter to the
 * hotel details path, with the hotel id as an int extra. bind receives each row's item.
 */
package g.app.module.club.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.adapter.BaseRecyclerAdapter;
import com.xx.common.bean.HotelDto;

/**
 * The home tab's hotels: each row shows the hotel and its tags, and a tap opens its details.
 */
public class HotelAdapter extends BaseRecyclerAdapter<HotelDto, HotelAdapter.ViewHolder> {

    public HotelAdapter(Context context) {
        super(context);
        // For example, tapping a hotel with id 7 opens /hotel/DetailsActivity with the extra id
        // set to 7.
        setOnItemClickListener((item, position) -> ARouter.getInstance().build("/hotel/DetailsActivity")
                .withInt("id", item.getId())
                .navigation());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    protected void bind(@NonNull ViewHolder holder, HotelDto item) {
        holder.name.setText(item.getName());
        // Null tags give an empty line; tags a and b show as "a b".
        holder.tags.setText(item.getTags() == null ? "" : TextUtils.join(" ", item.getTags()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView tags;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            tags = itemView.findViewById(android.R.id.text2);
        }
    }
}
