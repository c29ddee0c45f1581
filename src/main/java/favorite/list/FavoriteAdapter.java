/*
 * Binds favorite activity entries into swipeable RecyclerView rows showing name, cover and club
 * logo images, tags, price, operation tag, struck-through market price, countdown or participant
 * progress, and activity time. Click listeners are attached once per holder in onCreateViewHolder,
 * and they look up the row through getAdapterPosition at click time. A row click navigates through
 * ARouter with the activity id. Delete and check clicks go to an ItemActionListener set by the
 * owner. Each item's edit flag shows the check mark and disables swiping, and the check click
 * toggles the item's checked flag directly in the shared list.
 */
package favorite.list;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DimenUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.FavoriteItemBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ActivityAppDto;

import androidx.core.content.ContextCompat;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FavoriteAppDto<V1ActivityAppDto>> items;
    private ItemActionListener listener;
    /**
     * One LayoutParams instance is shared by every tag view of every row. It gives wrap-content
     * size and a 6 dp left margin between tags.
     */
    private LinearLayout.LayoutParams tagLayoutParams;

    public FavoriteAdapter(Context context, List<FavoriteAppDto<V1ActivityAppDto>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        tagLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        tagLayoutParams.leftMargin = DimenUtils.dpToPx(6);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteAppDto<V1ActivityAppDto> dto = items.get(position);
        V1ActivityAppDto v1ActivityAppDto = dto.getData();

        // Every visibility below is set both ways, because a recycled holder would otherwise keep
        // the arrow and divider of a previous row.
        if (v1ActivityAppDto.isEnd()) {
            //已结束
            ViewHolder.getBinding(holder).arrowImage.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).dividerView.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).arrowImage.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).dividerView.setVisibility(View.GONE);
        }

        // A null or empty price is written back to the item as "0", so the price block below takes
        // its zero branch. This changes the data in the list, not only the view.
        if (TextUtils.isEmpty(v1ActivityAppDto.getPrice())) {
            v1ActivityAppDto.setPrice("0");
        }

        ViewHolder.getBinding(holder).statusText.setText(v1ActivityAppDto.getName());
        // Tag views are rebuilt on each bind; clearing first stops tags from the row a holder
        // showed earlier from piling up.
        ViewHolder.getBinding(holder).rightContainer.removeAllViews();
        //设置标签
        List<KeyValueAppDto<String, String>> tags = v1ActivityAppDto.getTags();
        if (tags != null && tags.size() > 0) {
            //分别设置
            for (KeyValueAppDto<String, String> tag : tags) {
                //设置标签
                TextView textView = new TextView(context);
                // The tag key fills the format string, while the tag value only chooses the
                // background color.
                textView.setText(String.format(context.getString(AppResources.StringIds.tagFormat), tag.getKey()));
                textView.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.tagText));
                // setPadding takes pixels and setTextSize(10) takes sp, so the padding does not
                // scale with density the way the dp margin does.
                textView.setPadding(4, 1, 4, 1);
                textView.setTextSize(10);
                // A value starting with # is parsed as a color. Color.parseColor throws
                // IllegalArgumentException if the rest is not a valid color string. Any other
                // value falls back to the fixed color.
                if (!TextUtils.isEmpty(tag.getValue()) && tag.getValue().startsWith("#")) {
                    textView.setBackgroundColor(Color.parseColor(tag.getValue()));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }

                ViewHolder.getBinding(holder).rightContainer.addView(textView, tagLayoutParams);
            }
        }

        // Each image uses the same drawable as the placeholder while loading and as the fallback
        // on error.
        Glide.with(context).load(v1ActivityAppDto.getImage())
                .placeholder(AppResources.DrawableIds.imagePlaceholder).error(AppResources.DrawableIds.imagePlaceholder).into(ViewHolder.getBinding(holder).avatarImage);
        Glide.with(context).load(v1ActivityAppDto.getClubLogo())
                .placeholder(AppResources.DrawableIds.clubLogoPlaceholder).error(AppResources.DrawableIds.clubLogoPlaceholder).into(ViewHolder.getBinding(holder).shapedImage);

        ViewHolder.getBinding(holder).titleText.setText(v1ActivityAppDto.getClubName());
        ViewHolder.getBinding(holder).statusImage.setVisibility(View.GONE);

        //设置原价 新用户价格 商家价格
        //有新用户价
        if (!TextUtils.isEmpty(v1ActivityAppDto.getNewUserPrice())) {
            // A new-user price overwrites the item's price field, so it is the value the price
            // block shows; the cover image is visible only in this case.
            v1ActivityAppDto.setPrice(v1ActivityAppDto.getNewUserPrice());
            ViewHolder.getBinding(holder).coverImage.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).coverImage.setVisibility(View.GONE);
        }

        // There are three cases. A price ending in 万 shows everything but that last character,
        // with 万 as the unit, so "1.5万" shows "1.5" and 万. Any other nonzero price shows as is,
        // with priceText visible. A "0" or empty price shows "0" with 元 as the unit.
        if (!TextUtils.isEmpty(v1ActivityAppDto.getPrice()) && !"0".equals(v1ActivityAppDto.getPrice())) {
            if (v1ActivityAppDto.getPrice().endsWith("万")) {

                //设置单位
                ViewHolder.getBinding(holder).priceText.setVisibility(View.GONE);
                ViewHolder.getBinding(holder).extraText.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).extraText.setText("万");

                //设置文字
                ViewHolder.getBinding(holder).noteText.setText(v1ActivityAppDto.getPrice().substring(0, v1ActivityAppDto.getPrice().length() - 1));
            } else {
                //设置单位
                ViewHolder.getBinding(holder).priceText.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).extraText.setVisibility(View.GONE);

                //设置文字
                ViewHolder.getBinding(holder).noteText.setText(v1ActivityAppDto.getPrice());
            }
        } else {
            //设置单位
            ViewHolder.getBinding(holder).priceText.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).extraText.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).extraText.setText("元");

            //设置文字
            ViewHolder.getBinding(holder).noteText.setText("0");
        }

        //设置运营标签
        if (TextUtils.isEmpty(v1ActivityAppDto.getOperateTag())) {
            ViewHolder.getBinding(holder).countText.setVisibility(View.GONE);
        } else {
            ViewHolder.getBinding(holder).countText.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).countText.setText(v1ActivityAppDto.getOperateTag());
        }

        // The strike-through flag is OR-ed into the paint's existing flags, so repeated binds keep
        // it set without clearing any other flag.
        ViewHolder.getBinding(holder).tagText.setText("市场价：¥"+v1ActivityAppDto.getOriginalPrice());
        ViewHolder.getBinding(holder).tagText.getPaint().setFlags(ViewHolder.getBinding(holder).tagText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //设置倒计时
        if (!TextUtils.isEmpty(v1ActivityAppDto.getCountDown())) {
            // A countdown takes priority over the user counts. The bar runs on a fixed scale of
            // 100, fed by the percentage through intValue(), and a null percentage shows 0.
            ViewHolder.getBinding(holder).loadingProgress.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).subtitleText.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).subtitleText.setText("倒计时" + v1ActivityAppDto.getCountDown());
            ViewHolder.getBinding(holder).loadingProgress.setMax(100);
            if (v1ActivityAppDto.getCountDownPercentage() == null) {
                ViewHolder.getBinding(holder).loadingProgress.setProgress(0);
            } else {
                ViewHolder.getBinding(holder).loadingProgress.setProgress(v1ActivityAppDto.getCountDownPercentage().intValue());
            }
        } else {
            // Without a countdown, the bar and the "joined/total" text show only when both counts
            // are present; for example, 3 of 10 shows "3/10" and a bar 30% full. If either count
            // is null, both are hidden.
            if (v1ActivityAppDto.getTotalUserCount() == null || v1ActivityAppDto.getAlreadyUserCount() == null) {
                ViewHolder.getBinding(holder).loadingProgress.setVisibility(View.GONE);
                ViewHolder.getBinding(holder).subtitleText.setVisibility(View.GONE);
            } else {
                ViewHolder.getBinding(holder).loadingProgress.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).subtitleText.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).loadingProgress.setMax(v1ActivityAppDto.getTotalUserCount());
                ViewHolder.getBinding(holder).loadingProgress.setProgress(v1ActivityAppDto.getAlreadyUserCount().intValue());
                ViewHolder.getBinding(holder).subtitleText.setText(v1ActivityAppDto.getAlreadyUserCount() + "/" + v1ActivityAppDto.getTotalUserCount());
            }
        }

        //设置时间
        ViewHolder.getBinding(holder).actionText.setText("活动时间：" + v1ActivityAppDto.getTime());

        // The fragment sets the edit flag on the items. In edit mode the check mark is shown and
        // swiping is turned off.
        if (dto.isEdit()) {
            ViewHolder.getBinding(holder).logoImage.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).logoImage.setVisibility(View.GONE);
        }

        // The selected state draws the check mark from the item's checked flag.
        ViewHolder.getBinding(holder).logoImage.setSelected(dto.isChecked());
        ViewHolder.getBinding(holder).swipeLayout.setSwipeEnable(!dto.isEdit());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavoriteItemBinding binding = FavoriteItemBinding.inflate(inflater, parent, false);
        // Listeners are set once per holder, not on each bind. Each one reads the holder's current
        // position when clicked, so a moved or recycled holder acts on the item it shows at that
        // moment.
        ViewHolder holder = new ViewHolder(binding);
        //设置监听器
        ViewHolder.getBinding(holder).rootLayout.setOnClickListener(v -> openActiveInfo(holder, v));

        // frameContainer triggers the delete callback and logoImage the check toggle.
        ViewHolder.getBinding(holder).frameContainer.setOnClickListener(v -> onDeleteClick(holder, v));

        ViewHolder.getBinding(holder).logoImage.setOnClickListener(v -> onCheckClick(holder, v));
        return holder;
    }

    private void openActiveInfo(ViewHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or its data
        // is pending layout, and the range check drops such clicks.
        int position = holder.getAdapterPosition();
        if (null != items && position >= 0 && position < items.size()) {
            // Navigates by route path and passes the activity id as the int extra "id".
            ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                    .withInt("id", items.get(position).getData().getId())
                    .navigation();

        }
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // With no listener the click does nothing. The adapter never removes items itself; that is
        // left to the owner.
        if (null == listener) {
            return;
        }
        if (null != items && position >= 0 && position < items.size()) {
            listener.onItemDelete(position);
        }
    }

    private void onCheckClick(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (null != items && position >= 0 && position < items.size()) {
            // Toggles the flag in the shared list, then rebinds just this row so the check mark
            // redraws, then tells the listener so the owner can recompute its select-all state.
            items.get(position).setChecked(!items.get(position).isChecked());
            this.notifyItemChanged(position);
            if (null != listener){
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(ItemActionListener listener) {
        // Passing null stops the delete and selection callbacks, while row clicks still navigate.
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private FavoriteItemBinding binding;

        public ViewHolder(@NonNull FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FavoriteItemBinding getBinding(ViewHolder holder) {
            // Static accessor for the private binding of a holder.
            return holder.binding;
        }
    }

    /**
     * Implemented by the owning screen. Positions given to it are adapter positions already
     * checked against the list size.
     */
    public interface ItemActionListener {
        /**
         * 当某一项删除时触发
         */
        void onItemDelete(int position);

        /**
         * 当勾选的项目改变时触发
         */
        void onSelectionChanged();
    }
}
