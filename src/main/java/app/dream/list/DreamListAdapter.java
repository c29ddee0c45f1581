/*
 * Shows a list of WishAppDto items in a RecyclerView, each row drawn through a ProfileItemBinding.
 * A row holds the poster's avatar, name and times, a colored "from" line followed by the wish
 * text, a support count with a support icon, and a row of supporter avatars. onCreateViewHolder
 * inflates each row once and wires its click handlers, and onBindViewHolder refills every view for
 * the current position. Clicks look up the holder's current position and go to the
 * DreamItemListener set through setListener, if one is set.
 */
package app.dream.list;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;
import app.ui.binding2.AvatarBinding;
import app.ui.binding2.ProfileItemBinding;

import com.xx.common.entity.WishAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.List;

public class DreamListAdapter extends RecyclerView.Adapter<DreamListAdapter.DreamViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private DreamItemListener listener;


    /**
     * Held by reference and read directly by binding and click handlers; a null list counts as
     * empty.
     */
    private List<WishAppDto> dreams;

    public DreamListAdapter(Context context, List<WishAppDto> dreams) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dreams = dreams;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        return dreams == null ? 0 : dreams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DreamViewHolder holder, int position) {
        WishAppDto dreamDto = dreams.get(position);
        // Glide shows the default avatar while loading and again if loading fails, so a missing or
        // bad logo URL still leaves a picture.
        Glide.with(context).load(dreamDto.getUserLogo()).error(AppResources.DrawableRes.defaultAvatar).placeholder(AppResources.DrawableRes.defaultAvatar).into(DreamViewHolder.getBinding(holder).avatar);
        DreamViewHolder.getBinding(holder).textThree.setText(dreamDto.getUserName());
        DreamViewHolder.getBinding(holder).textFour.setText(dreamDto.getTimeStr());
        DreamViewHolder.getBinding(holder).textTwo.setText(dreamDto.getInvalidTimeStr());
        // 来源用户名着色，换行后接愿望内容
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span covers the whole prefixed name: a three-character name gives a five-character
        // string and a span from 0 to 5. EXCLUSIVE_EXCLUSIVE keeps the color from spreading to the
        // newline and wish text appended after it.
        SpannableString spannableString1 = new SpannableString("来自" + dreamDto.getUserName());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFCE7A4E"));
        spannableString1.setSpan(colorSpan, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1).append("\n").append(dreamDto.getText());
        DreamViewHolder.getBinding(holder).underlineTitle.setText(spannableStringBuilder);

        DreamViewHolder.getBinding(holder).textOne.setText(dreamDto.getSupportUserCount() + "人支持他的心愿");
        DreamViewHolder.getBinding(holder).iconThree.setImageResource(dreamDto.isSupport() ? AppResources.DrawableRes.iconSupported : AppResources.DrawableRes.iconUnsupported);
        // 添加支持的用户列表头像
        DreamViewHolder.getBinding(holder).contentLayout.removeAllViews();
        List<String> userLogos = dreamDto.getSupportUsers();
        // A null or empty supporter list leaves the row empty after the clear above.
        if (userLogos != null && userLogos.size() > 0){
            for (int index = 0; index < userLogos.size(); index++) {
                AvatarBinding avatarBinding = AvatarBinding.inflate(inflater);
                // 加载头像
                Glide.with(context).load(userLogos.get(index)).error(AppResources.DrawableRes.defaultAvatar).placeholder(AppResources.DrawableRes.defaultAvatar).into(avatarBinding.avatar);
                DreamViewHolder.getBinding(holder).contentLayout.addView(avatarBinding.getRoot());
            }
        }
    }

    @NonNull
    @Override
    public DreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileItemBinding binding = ProfileItemBinding.inflate(inflater, parent, false);
        // Listeners are attached once per holder rather than on every bind. They capture the
        // holder and read its position only when clicked, so they stay correct after the holder is
        // rebound to another item.
        DreamViewHolder dreamViewHolder = new DreamViewHolder(binding);
        // 支持操作
        DreamViewHolder.getBinding(dreamViewHolder).iconThree.setOnClickListener(v -> handleSupportClick(dreamViewHolder, v));
        // 详情
        DreamViewHolder.getBinding(dreamViewHolder).textTwo.setOnClickListener(v -> handleDetailClick(dreamViewHolder, v));
        return dreamViewHolder;
    }

    // 详情点击事件处理
    private void handleDetailClick(DreamViewHolder holder, View v) {
        // Position is read at click time. NO_POSITION occurs while the item is being removed or a
        // layout is pending, and the click is then dropped, as it is when no listener is set.
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            WishAppDto dream = dreams.get(position);
            listener.onDetailClick(position, dream, v);
        }
    }

    // 项目支持点击事件
    private void handleSupportClick(DreamViewHolder dreamViewHolder, View v) {
        int position = dreamViewHolder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            WishAppDto dream = dreams.get(position);
            listener.onSupportClick(position, dream.getId());
        }
    }

    /**
     * Handlers read this field at click time, so it can be set at any point; null turns clicks
     * off.
     */
    public void setListener(DreamItemListener listener) {
        this.listener = listener;
    }

    public static class DreamViewHolder extends RecyclerView.ViewHolder {
        private ProfileItemBinding binding;

        public DreamViewHolder(@NonNull ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor the adapter uses to reach any holder's private binding.
         */
        public static ProfileItemBinding getBinding(DreamViewHolder holder) {
            return holder.binding;
        }
    }

    // 项目监听接口
    public interface DreamItemListener {
        // 支持点击事件
        void onSupportClick(int position, int dreamId);
        // 详情点击事件
        void onDetailClick(int position, WishAppDto dream, View view);
    }
}
