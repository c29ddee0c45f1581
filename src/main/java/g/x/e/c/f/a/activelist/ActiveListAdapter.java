/*
 * Displays a list of club activities as cards, each showing a cover image, name, description and
 * price. Tapping a card opens the activity detail screen by routing with that item's id. Optional
 * ClubParams colors restyle the title, subtitle, price and go button. They are validated loosely
 * and applied once when each holder is created, not on every bind.
 */
package g.x.e.c.f.a.activelist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubParams;

import app.community.R;
import app.main.module.community.databinding.ActiveListItemBinding;

import java.util.List;

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveListViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubActivityAppDto> activities;
    /**
     * Null until setParams is called; while null, the layout's own colors are left as they are.
     */
    private ClubParams params;

    public ActiveListAdapter(Context context, List<ClubActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    // 校验颜色格式
    private String isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        if (!color.startsWith("#")) {
            return null;
        }
        if (color.length() < 7 || color.length() > 9) {
            return null;
        }
        return color;
    }

    private void onItemClick(ActiveListViewHolder holder, View view) {
        // The position is read at click time so recycled holders use their current item; a holder
        // no longer in the adapter reports a negative position and is ignored by the bounds check.
        int position = holder.getAdapterPosition();
        if (activities != null && position >= 0 && position < activities.size()) {

            ClubActivityAppDto item = activities.get(position);
            // Only the item's id travels to the detail screen, under the key id.
            ARouter.getInstance().build("/community/g9/active/info/ActiveInfoActivity")
                .withInt("id", item.getId())
                .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return activities == null ? 0 : activities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveListViewHolder holder, int position) {
        // Indexing relies on getItemCount returning zero for a null list, so this is not reached
        // without data.
        ClubActivityAppDto activity = activities.get(position);
        Glide.with(context).load(activity.getListImage())
            .error(R.drawable.empty_avatar).placeholder(R.drawable.empty_avatar)
            .into(holder.getBinding().coverImage);

        holder.getBinding().name.setText(activity.getName());
        holder.getBinding().description.setText(activity.getDescription());
        // The currency sign is prepended to whatever text the price value gives.
        holder.getBinding().price.setText("¥" + activity.getPrice());
    }

    @NonNull
    @Override
    public ActiveListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ActiveListViewHolder holder = new ActiveListViewHolder(ActiveListItemBinding.inflate(inflater, parent, false));

        // One listener per holder, set at creation rather than in every bind.
        holder.itemView.setOnClickListener((view) -> {
            onItemClick(holder, view);
        });

        // Colors are set per holder at creation, so params must be set before holders are made;
        // calling setParams later leaves existing holders as they are.
        try {
            // 活动标题颜色
            if (params != null) {
                String titleColor = isValidColor(params.getTitleColor());
                if (titleColor != null) {
                    holder.getBinding().name.setTextColor(Color.parseColor(titleColor));
                }
                // 副标题颜色
                String subTitleColor = isValidColor(params.getSubTitleColor());
                if (subTitleColor != null) {
                    holder.getBinding().description.setTextColor(Color.parseColor(subTitleColor));
                }
                // 副标题背景颜色
                String subTitleBgColor = isValidColor(params.getSubTitleBgColor());
                if (subTitleBgColor != null) {
                    holder.getBinding().description.setBackgroundColor(Color.parseColor(subTitleBgColor));
                }
                // 费用颜色
                String priceColor = isValidColor(params.getPriceColor());
                if (priceColor != null) {
                    holder.getBinding().price.setTextColor(Color.parseColor(priceColor));
                }
                // 前往按钮字体颜色
                String goBtnColor = isValidColor(params.getGoBtnColor());
                if (goBtnColor != null) {
                    holder.getBinding().goButton.setTextColor(Color.parseColor(goBtnColor));
                }
                // 前往按钮背景颜色
                String goBtnBgColor = isValidColor(params.getGoBtnBgColor());
                if (goBtnBgColor != null) {
                    holder.getBinding().goButton.setBackgroundColor(Color.parseColor(goBtnBgColor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    public void setParams(ClubParams params) {
        this.params = params;
    }

    public static class ActiveListViewHolder extends RecyclerView.ViewHolder {

        private ActiveListItemBinding binding;

        public ActiveListViewHolder(@NonNull ActiveListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ActiveListItemBinding getBinding() {
            return this.binding;
        }
    }
}
