/*
 * Binds a list of ClubRoomAppDto rooms into DetailInfoBinding rows and opens the room detail route
 * through ARouter when a row is tapped. Each row shows the image, name, size, optional tag and tag
 * text, and price, plus two views that appear only for sold-out rooms. A null list shows zero
 * rows.
 */
package club.dorraro.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.community.R2;
import app.ui.binding3.DetailInfoBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubRoomAppDto;

import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.ViewHolder>
{
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept as the caller's own list, not a copy, so changes to it appear only after the caller
     * notifies the adapter.
     */
    private List<ClubRoomAppDto> items;

    public RoomListAdapter(Context context, List<ClubRoomAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    private void onItemClick(ViewHolder holder, View view) {
        // Read at click time rather than captured when the holder is created, because holders are
        // reused for other rows. It can be NO_POSITION while adapter changes are pending, hence
        // the guard.
        int i = holder.getAdapterPosition();
        if (items == null || i == RecyclerView.NO_POSITION || i >= items.size()) {
            return;
        }
        ClubRoomAppDto item = items.get(i);
        // Passes the room's id as an int extra named id to the detail route.
        ARouter.getInstance().build("/community/g9/room/info/RoomInfoActivity").withInt("id",item.getId()).navigation();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No null check is needed here: with a null list getItemCount returns 0, so this method is
        // never called.
        ClubRoomAppDto item = items.get(position);

        //使用Glide加载网络图片，加载中和加载失败时显示占位图
        Glide.with(context).load(item.getListImage()).placeholder(R2.drawable.placeholder).error(R2.drawable.placeholder).into(holder.getBinding().imageView);

        holder.getBinding().statusView.setText(item.getName()); //名称
        holder.getBinding().ageView.setText(item.getSize()); //大小
        
        //默认会显示tag，当tag为空时不显示
        if (TextUtils.isEmpty(item.getTag())) {
            // Visibility is set in both branches because holders are recycled. Otherwise a row
            // without a tag would keep the tag view shown for an earlier row.
            holder.getBinding().levelView.setVisibility(View.GONE);
        }
        else {
            holder.getBinding().levelView.setVisibility(View.VISIBLE);
            holder.getBinding().levelView.setText(item.getTag());
        }

        //默认会显示tagText，当tagText为空时不显示
        if (TextUtils.isEmpty(item.getTagText())) {
            holder.getBinding().nameView.setVisibility(View.GONE);
        }
        else {
            holder.getBinding().nameView.setVisibility(View.VISIBLE);
            holder.getBinding().nameView.setText(item.getTagText());
        }

        holder.getBinding().emailView.setText(item.getPrice()); //价格
        // Both views follow isSoldOut. For example, a holder that showed them for a sold-out room
        // hides them again when it is rebound to a room that is not sold out.
        holder.getBinding().phoneView.setVisibility(item.isSoldOut() ? View.VISIBLE : View.GONE);
        holder.getBinding().separatorView.setVisibility(item.isSoldOut() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(DetailInfoBinding.inflate(inflater,parent,false));
        //点击条目时跳转到房间详情页
        holder.itemView.setOnClickListener(view -> onItemClick(holder,view));
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private DetailInfoBinding binding;
        public ViewHolder(@NonNull DetailInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DetailInfoBinding getBinding() {
            return binding;
        }
    }
}
