/*
 * Shows VIP halls in rows built in code. Each row is a vertical LinearLayout holding a name line
 * and a line that joins position and price. setData replaces the whole list and redraws it.
 * Tapping a row routes through ARouter to the hall info path, with the hall serialized to JSON
 * under the extra "item".
 */
package user.privilege.viphall;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.VipHallDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the VIP halls: name, airport and price; a tap opens the hall.
 */
public class VipHallAdapter extends RecyclerView.Adapter<VipHallAdapter.HallViewHolder> {

    private final Context context;
    private final List<VipHallDto> halls = new ArrayList<>();

    public VipHallAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VipHallDto> data) {
        // The adapter keeps its own list, so later changes to the caller's list don't show until
        // setData runs again. A null argument empties the list.
        halls.clear();
        if (data != null) {
            halls.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in raw pixels, not dp.
        row.setPadding(24, 16, 24, 16);
        return new HallViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull HallViewHolder holder, int position) {
        VipHallDto hall = halls.get(position);
        holder.name.setText(hall.getName());
        // For example, position "T3" and price 880 show as "T3  ¥880", with two spaces before the
        // currency sign.
        holder.detail.setText(hall.getPosition() + "  ¥" + hall.getPrice());
        // The listener is set on every bind, so a recycled row opens the hall it now shows and not
        // the one it showed before.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance()
                .build("/privilege/vip/VipHallInfoActivity")
                .withString("item", new Gson().toJson(hall))
                .navigation());
    }

    @Override
    public int getItemCount() {
        return halls.size();
    }

    static class HallViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        HallViewHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            detail = new TextView(row.getContext());
            row.addView(name);
            row.addView(detail);
        }
    }
}
