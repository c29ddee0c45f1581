/*
 * Binds note objects from a list shared with its owner to RecyclerView rows. Each row shows the
 * note image, up to two user avatars and a row of coloured tag labels rebuilt on every bind, and
 * then passes the note to the row's data binding. A tap on the row logs an analytics event and
 * routes to a detail screen with the note's position and id. A tap on the row's titleText reports
 * the position to the OnNoteActionListener. Click handlers are attached once per view holder and
 * read the holder's current adapter position when clicked.
 */
package club.renribex.list.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;
import app.ui.binding2.NoteAppItemBinding;
import app.util.DimenUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThyNoteAdapter extends RecyclerView.Adapter<ThyNoteAdapter.ThyNoteViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the owner's own list instance and is never copied here, so the owner must notify the
     * adapter after each change.
     */
    private List<V1ThyNoteAppDto> notes;
    /**
     * A single layout-params object with a 6 dp right margin, shared by every tag label in every
     * row.
     */
    private LinearLayout.LayoutParams tagLayoutParams;
    /**
     * Null until setListener is called; titleText taps are ignored until then.
     */
    private OnNoteActionListener listener;

    public ThyNoteAdapter(Context context, List<V1ThyNoteAppDto> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.notes = data;
        this.tagLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.tagLayoutParams.rightMargin = DimenUtils.dpToPx(6);
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ThyNoteViewHolder holder, int position) {
        final V1ThyNoteAppDto dto = notes.get(position);

        // The placeholder is shown both while the image loads and when loading fails.
        com.bumptech.glide.Glide.with(context).load(dto.getImage()).error(AppResources.DrawableRes.ic_placeholder).placeholder(AppResources.DrawableRes.ic_placeholder).into(holder.binding.iconFirst);

        List<String> userLogos = dto.getUserLogos();
        // The two extra icons are loaded only when at least two logos exist, else cleared; any
        // further logos are ignored.
        if (userLogos != null && userLogos.size() >= 2) {
            com.bumptech.glide.Glide.with(context).load(userLogos.get(0)).error(AppResources.DrawableRes.ic_placeholder).placeholder(AppResources.DrawableRes.ic_placeholder).into(holder.binding.iconSecond);
            com.bumptech.glide.Glide.with(context).load(userLogos.get(1)).error(AppResources.DrawableRes.ic_placeholder).placeholder(AppResources.DrawableRes.ic_placeholder).into(holder.binding.iconThird);
        } else {
            // Clearing cancels any request still pending from the row's previous note, so a late
            // image cannot land in a recycled view. The drawable is then emptied.
            com.bumptech.glide.Glide.with(context).clear(holder.binding.iconSecond);
            com.bumptech.glide.Glide.with(context).clear(holder.binding.iconThird);
            holder.binding.iconSecond.setImageDrawable(null);
            holder.binding.iconThird.setImageDrawable(null);
        }

        List<KeyValueAppDto<String, String>> tags = dto.getTags();
        // Tag views are removed and rebuilt on every bind, because the holder may have been
        // recycled from another note.
        holder.binding.infoRow.removeAllViews();
        if (tags != null && tags.size() > 0) {
            for (KeyValueAppDto<String, String> keyValueDto : tags) {
                TextView textView = new TextView(context);
                // Only the tag key is displayed, formatted with the tag_format string; the value
                // is used as the label's colour.
                textView.setText(String.format(context.getString(AppResources.StringRes.tag_format), keyValueDto.getKey()));

                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, AppResources.ColorRes.tag_text_color));
                // Padding is given in raw pixels, and the text size uses TextView's default sp
                // unit.
                textView.setPadding(4, 1, 4, 1);
                textView.setTextSize(10);

                // Only values that begin with "#" are parsed as colours. Empty values and others
                // such as "red" get the fixed fallback colour.
                if (TextUtils.isEmpty(keyValueDto.getValue()) || !keyValueDto.getValue().startsWith("#")) {
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                } else {
                    textView.setBackgroundColor(Color.parseColor(keyValueDto.getValue()));
                }

                holder.binding.infoRow.addView(textView, tagLayoutParams);
            }
        }
        // All remaining row fields come from the layout's data binding through setItem.
        holder.binding.setItem(dto);
    }

    @Override
    @NonNull
    public ThyNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ThyNoteViewHolder viewHolder = new ThyNoteViewHolder(NoteAppItemBinding.inflate(inflater, parent, false));
        // Listeners are attached once at creation rather than on each bind, so they look up the
        // holder's position at click time.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder, view));
        viewHolder.binding.titleText.setOnClickListener(view -> onLikeClick(viewHolder, view));
        return viewHolder;
    }

    private void onItemClick(ThyNoteViewHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or the data has
        // just changed, hence the range check.
        int position = holder.getAdapterPosition();
        if (notes != null && position >= 0 && position < notes.size()) {
            Map<String, Object> eventMap = new HashMap<>();
            // Logs an analytics event keyed by the note id before navigating.
            eventMap.put("ID", "articleID:" + notes.get(position).getId());
            MobclickAgent.onEventObject(context, "v30_article_list_item", eventMap);
            // Navigates by route path, passing the row position and the note id as integer extras.
            ARouter.getInstance().build("/club/renribex/info/THYInfoActivity")
                    .withInt("position", position)
                    .withInt("id", notes.get(position).getId())
                    .navigation();
        }
    }

    private void onLikeClick(ThyNoteViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Only a valid position is forwarded, and only when a listener is set; the fragment then
        // looks up the note by that position.
        if (notes != null && position >= 0 && position < notes.size() && listener != null) {
            listener.onAction(position);
        }
    }

    public static class ThyNoteViewHolder extends RecyclerView.ViewHolder {
        private NoteAppItemBinding binding;

        public ThyNoteViewHolder(@NonNull NoteAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(OnNoteActionListener listener) {
        this.listener = listener;
    }

    /**
     * The position passed is the adapter position at the moment of the tap.
     */
    public interface OnNoteActionListener {
        void onAction(int position);
    }
}
