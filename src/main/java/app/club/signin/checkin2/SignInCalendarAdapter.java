/*
 * Shows a fixed week calendar of eight rows. The first seven are day cells bound from the item
 * list by position, and the last is a text cell showing headerText. setSignInData replaces the
 * items and header and redraws every row. Each day cell takes its icons and caption from its
 * item's signed, expired or default state, and a tap on any day goes to the ItemCallback.
 */
package app.club.signin.checkin2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SignInItemAppDto;

import app.callback2.ItemCallback;
import app.binding.AppResources;
import app.ui.binding2.ImagePairBinding;
import app.ui.binding2.PointsCardBinding;

import java.util.ArrayList;
import java.util.List;

public class SignInCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for day cells. The text cell uses 1, which getItemViewType returns for position 7.
     */
    private final static int TYPE_DAY = 0;

    private String headerText;

    private Context context;
    private List<SignInItemAppDto> items;
    private LayoutInflater inflater;

    private ItemCallback listener;

    public SignInCalendarAdapter(Context context, final ItemCallback listener) {
        this.context = context;
        // The list starts empty, so a bind before any data arrives finds no items and shows only
        // the weekday labels.
        this.items = new ArrayList<>();
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSignInData(List<SignInItemAppDto> images, String text) {
        headerText = text;
        // A null or empty list leaves the previous items in place, but the header text is still
        // replaced and all rows are redrawn.
        if (images != null && images.size() > 0) {
            items.clear();
            items.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DayHolder) {

            String day = "";

            Boolean enabled = false;

            SignInItemAppDto dto = null;

            // A day past the end of the list has no item. It gets only a label and a disabled
            // root, and its icons and caption are not set.
            if (position < items.size()) {
                dto = items.get(position);
                enabled = dto.isClick();
            }

            // The position fixes the weekday label, Monday first, so item i always appears under
            // weekday label i.
            switch (position) {
            case 0:
                day = "星期一";
                break;
            case 1:
                day = "星期二";
                break;
            case 2:
                day = "星期三";
                break;
            case 3:
                day = "星期四";
                break;
            case 4:
                day = "星期五";
                break;
            case 5:
                day = "星期六";
                break;
            case 6:
                day = "星期日";
                break;
            }

            // The Boolean is unboxed here. It stays false unless an item exists and its isClick is
            // true.
            DayHolder.getDayBinding((DayHolder) holder).getRoot().setEnabled(enabled);
            DayHolder.getDayBinding((DayHolder) holder).codeText.setText(day);

            if (dto != null) {

                String value = "";
                int left = 0;
                int right = 0;
                int visible = View.VISIBLE;
                int visible2 = View.GONE;

                // Signed wins over expired. Signed shows the item's count text and default shows a
                // fixed prompt. Expired blanks and hides the caption and shows descText, which the
                // other two states hide.
                if (dto.isSignIn()) {
                    right = AppResources.DrawableRes.img_day_signed;
                    left = AppResources.DrawableRes.ic_day_signed;
                    value = dto.getSignCountText();
                } else if (dto.isExpired()) {
                    right = AppResources.DrawableRes.img_day_expired;
                    left = AppResources.DrawableRes.ic_day_expired;
                    value = "";
                    // INVISIBLE rather than GONE keeps the caption's space in the layout.
                    visible = View.INVISIBLE;
                    visible2 = View.VISIBLE;
                } else {
                    right = AppResources.DrawableRes.img_day_default;
                    left = AppResources.DrawableRes.ic_day_default;
                    value = "点击签到";
                }

                DayHolder.getDayBinding((DayHolder) holder).rightIcon.setImageResource(right);
                DayHolder.getDayBinding((DayHolder) holder).leftIcon.setImageResource(left);
                DayHolder.getDayBinding((DayHolder) holder).nameText.setText(value);
                DayHolder.getDayBinding((DayHolder) holder).nameText.setVisibility(visible);
                DayHolder.getDayBinding((DayHolder) holder).descText.setVisibility(visible2);

            }

        } else if (holder instanceof HeaderHolder) {

            // headerText is null if setSignInData has not run yet.
            HeaderHolder.getHeaderBinding((HeaderHolder) holder).titleText.setText(headerText);

        }

    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than TYPE_DAY gets the text-cell layout, which has no click
        // listener.
        if (viewType == TYPE_DAY) {

            final PointsCardBinding binding = PointsCardBinding.inflate(inflater, parent, false);

            final DayHolder holder = new DayHolder(binding);
            holder.itemView.setOnClickListener((v) -> {
                onItemClicked(v);
            });

            return holder;

        }

        final ImagePairBinding binding = ImagePairBinding.inflate(inflater, parent, false);

        return new HeaderHolder(binding);
    }

    private void onItemClicked(final View view) {
        if (listener != null) {
            // The listener receives 0 and null whichever day was tapped, and disabled day cells do
            // not deliver touch clicks.
            listener.onItem(0, null);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at eight whatever the item count, so the calendar always draws seven days and the
        // text cell.
        return 8;
    }

    // seven weekday cells, then one text cell at position 7
    @Override
    public int getItemViewType(int position) {
        return position == 7 ? 1 : 0;
    }

    public static class DayHolder extends RecyclerView.ViewHolder {

        private PointsCardBinding binding;

        public DayHolder(@NonNull PointsCardBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public static PointsCardBinding getDayBinding(DayHolder holder) {
            return holder.binding;
        }

    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        private ImagePairBinding binding;

        public HeaderHolder(@NonNull ImagePairBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public static ImagePairBinding getHeaderBinding(HeaderHolder holder) {
            return holder.binding;
        }

    }

}
