/*
 * Shows a list of note cards in a RecyclerView. Each card gets a title, a cover image, two user
 * avatars, a tag line built from the note's tag keys, and an operate tag. The list passed to the
 * constructor is kept as given, so counting, binding and clicks all read it as it is now. Each
 * holder's click listener is attached once when the holder is created. It reads the current
 * adapter position at click time, then logs an analytics event and routes to the info screen with
 * that note's id.
 */
package app.club.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;

import androidx.annotation.NonNull;

import app.binding.AppResources;
import app.ui.binding2.ItemCardBinding;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * Read on every count, bind and click. It may be null, which shows an empty list.
     */
    private List<V1ThyNoteAppDto> items;

    private Context context;

    private LayoutInflater inflater;

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        private ItemCardBinding binding;

        public ArticleViewHolder(@NonNull ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemCardBinding getBinding(ArticleViewHolder holder) {
            return holder.binding;
        }

    }

    public ArticleAdapter(Context context, List<V1ThyNoteAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {

        // RecyclerView only binds positions below getItemCount, so items is non-null and the index
        // is in range here.
        V1ThyNoteAppDto item = items.get(position);

        // 标题
        ArticleViewHolder.getBinding(holder).thirdText.setText(item.getName());
        // Glide shows the placeholder while loading and the same drawable if the load fails.
        // Loading into the view also replaces any request left over from the item this recycled
        // card showed before.
        Glide.with(context).load(item.getImage())
                .error(AppResources.DrawableRes.placeholderImage).placeholder(AppResources.DrawableRes.placeholderImage)
                .into(ArticleViewHolder.getBinding(holder).firstImage);

        // 用户头像
        List<String> logos = item.getUserLogos();

        // Avatars load only when there are at least two logos. With fewer, both avatar images are
        // cleared on this bind.
        if (logos != null && logos.size() >= 2) {
            Glide.with(context).load(logos.get(0))
                    .error(AppResources.DrawableRes.avatarPlaceholder).placeholder(AppResources.DrawableRes.avatarPlaceholder)
                    .into(ArticleViewHolder.getBinding(holder).secondImage);

            Glide.with(context).load(logos.get(1))
                    .error(AppResources.DrawableRes.avatarPlaceholder).placeholder(AppResources.DrawableRes.avatarPlaceholder)
                    .into(ArticleViewHolder.getBinding(holder).thirdImage);
        } else {
            // Clearing cancels any load started when this holder showed another note, so a
            // recycled card does not keep the old avatars.
            Glide.with(context).clear(ArticleViewHolder.getBinding(holder).secondImage);
            Glide.with(context).clear(ArticleViewHolder.getBinding(holder).thirdImage);
        }

        // 标签
        List<KeyValueAppDto<String, String>> tags = item.getTags();

        if (tags != null && tags.size() > 0) {
            StringBuilder builder = new StringBuilder();

            // Joins tag keys as hashtags separated by single spaces, with no space after the last
            // one. Keys "a", "b", "c" give "#a #b #c", and a single key "a" gives "#a".
            for (int i = 0; i < tags.size(); i++) {
                if (i < tags.size() - 1) {
                    builder.append("#");
                    builder.append(tags.get(i).getKey());
                    builder.append(" ");
                } else {
                    builder.append("#");
                    builder.append(tags.get(i).getKey());
                }

            }

            ArticleViewHolder.getBinding(holder).secondText.setText(builder.toString());
        } else {
            // Empty text resets a recycled card that showed tags for an earlier note.
            ArticleViewHolder.getBinding(holder).secondText.setText("");
        }

        ArticleViewHolder.getBinding(holder).firstText.setText(item.getOperateTag());
    }

    @Override
    public @NonNull ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardBinding binding = ItemCardBinding.inflate(inflater, parent, false);
        ArticleViewHolder holder = new ArticleViewHolder(binding);
        // The listener captures the holder, not a position, so the position is looked up only when
        // the click happens.
        holder.itemView.setOnClickListener(v -> ArticleAdapter.this.openArticleInfo(holder, v));

        return holder;
    }

    private void openArticleInfo(ArticleViewHolder holder, View v) {
        int position = holder.getAdapterPosition();

        // Clicks do nothing if the list is null, the holder has no position, or the list has shrunk below the clicked position.
        if (items == null || position == RecyclerView.NO_POSITION || position >= items.size()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The event value is the id with an articleID: prefix, so id 7 becomes "articleID:7".
        map.put("ID", "articleID:" + items.get(position).getId());
        MobclickAgent.onEventObject(context, "v30_home_article_item", map);

        // Opens the info route through ARouter with the note id as the int extra "id".
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/club/renribex/info/THYInfoActivity")
                .withInt("id", items.get(position).getId())
                .navigation();
    }
}
