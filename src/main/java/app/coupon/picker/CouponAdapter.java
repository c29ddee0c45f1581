/*
 * Binds coupon entries into a RecyclerView list and handles taps on its rows. A row tap toggles
 * the coupon's checked flag, the status text opens the coupon's page through CouponRouter, and the
 * price text shows or hides the count text. Binding writes display values (styled amount text,
 * joined info lines, flag, icon background, text color) onto the ListAppDto itself and then hands
 * it to the data-binding layout, so the layout reads everything from the item. Selection state
 * lives in the items of the list passed in, not in the adapter.
 */
package app.coupon.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.core.R;
import app.ui.binding.ListItemBinding;
import app.util.CouponRouter;

import com.xx.common.entity.ListAppDto;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    /**
     * The same list object the caller passed in; check toggles change its elements, so whoever
     * holds the list sees the selection.
     */
    private List<ListAppDto> items;
    private LayoutInflater inflater;
    private Context context;
    public CouponAdapter(Context context, List<ListAppDto> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {

        // A null list shows as empty, so no rows exist and the other methods, which index into
        // items without a null check, are not reached through a row.
        return items==null?0:items.size();
    }

    /**
     * Flips the checked flag at pos. When checking, it unchecks the first other checked item with
     * the same isSuperimposition value and stops there, so if each group has at most one checked
     * item before the call, that still holds after it. Example: A (group true, checked) and B
     * (group true); tapping B unchecks A and checks B, while a checked item with group false stays
     * checked. Each changed row is refreshed.
     */
    private void toggleSelection(int pos) {
        // NO_POSITION comes from a holder whose item was removed or whose position is not laid out
        // yet; indexing with it would fail.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        ListAppDto currentItem = items.get(pos);
        boolean needCheck = !currentItem.isChecked();
        if(needCheck) {
            // only one checked coupon per superimposition group
            for (int i = 0; i < items.size(); i++) {
                ListAppDto item = items.get(i);
                if (item.getId() != currentItem.getId() && item.isChecked()) {
                    if(item.isSuperimposition()==currentItem.isSuperimposition()) {
                        item.setChecked(false);
                        notifyItemChanged(i);
                        break;
                    }
                }
            }
            currentItem.setChecked(true);
        }else{
            currentItem.setChecked(false);
        }
        notifyItemChanged(pos);
    }

    private void openDetail(CouponViewHolder holder, View view){
        // The position is read at click time, since the holder may have been rebound to another
        // item after the listener was set.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        ListAppDto item = items.get(pos);
        CouponRouter.navigateToCoupon(item.getProductType(),item.getId());
    }

    private void onItemClick(CouponViewHolder holder, View view) {
        toggleSelection(holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {

        ListAppDto item = items.get(position);
        // Builds the price label. For DISCOUNT it is the amount at 36dp followed by a 20dp suffix;
        // otherwise it is a 20dp currency sign before a 36dp amount. The true argument makes the
        // sizes dip rather than pixels.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if("DISCOUNT".equals(item.getType())){
            SpannableString s1 = new SpannableString(item.getMinusMoney());
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(36,true);
            s1.setSpan(sizeSpan1,0,s1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(s1);


            SpannableString s3 = new SpannableString("折");
            AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(20,true);
            s3.setSpan(sizeSpan3,0,s3.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(s3);
        }else{
            SpannableString s1 = new SpannableString("¥");
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(20,true);
            s1.setSpan(sizeSpan1,0,s1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(s1);

            SpannableString s2 = new SpannableString(item.getMinusMoney());
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(36,true);
            s2.setSpan(sizeSpan2,0,s2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(s2);
        }


        SpannableString s2;
        // The second line, at 12dp, starts with a newline. UNLIMITED gets fixed text, and every
        // other type embeds getFullMoney.
        if("UNLIMITED".equals(item.getType())){
            s2 = new SpannableString("\n无门槛");
        }else{
            s2 = new SpannableString("\n满"+item.getFullMoney()+"元可用");
        }

        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(12,true);
        s2.setSpan(sizeSpan2,0,s2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(s2);

        // The label is stored on the item, which the layout reads through setItem below.
        item.setBuilder(ssb);

        // Joins the info lines with newlines and no trailing one, so ["a", "b"] becomes "a\nb"; a
        // null or empty list leaves an empty builder.
        List<String> infoDetails = item.getInfo();
        StringBuilder sb = new StringBuilder();
        if(infoDetails!=null&&infoDetails.size()>0){
            int size = infoDetails.size();
            for (int i=0;i<size;i++){
                sb.append(infoDetails.get(i));
                if(i<size-1){
                    sb.append("\n");
                }
            }
        }

        item.setInfoStr(sb);
        String type = item.getType();;
        // These defaults stay for any type the switch does not list. REDUCTION changes only the
        // flag and keeps the default background and color.
        int iconBgId = R.drawable.coupon_icon_bg_default;
        int flag = 0;
        String color = "#FFD6AE7B";
        switch (type){
            case "UNLIMITED":
                flag = R.drawable.coupon_flag_unlimited;
                iconBgId = R.drawable.coupon_icon_bg_unlimited;
                color = "#FFDD4646";
                break;
            case "REDUCTION":
                flag = R.drawable.coupon_flag_reduction;
                break;
            case "DISCOUNT":
                flag = R.drawable.coupon_flag_discount;
                iconBgId = R.drawable.coupon_icon_bg_discount;
                color = "#FF7BB7D6";
                break;
        }


        // flag stays 0 for unlisted types, and 0 is never a valid resource id, so such items get
        // no new flag drawable.
        if(flag>0) {
            item.setFlag(ContextCompat.getDrawable(context, flag));
        }

        item.setTextColor(Color.parseColor(color));
        item.setIconBg(ContextCompat.getDrawable(context,iconBgId));

        // Restores the count text to its visibility at inflation, so a toggle made through the
        // price text on a recycled holder does not carry over to the next item bound to it.
        CouponViewHolder.getBinding(holder).countText.setVisibility(holder.countTextVisibility);
        CouponViewHolder.getBinding(holder).setItem(item);
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // the previous item's values.
        CouponViewHolder.getBinding(holder).executePendingBindings();
    }
    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here, not on each bind, and each one reads the
        // holder's current position when it fires.
        ListItemBinding binding = ListItemBinding.inflate(inflater,parent,false);
        CouponViewHolder holder = new CouponViewHolder(binding);
        // Toggles the count text between VISIBLE and GONE; this state belongs to the view and is
        // reset on each bind.
        CouponViewHolder.getBinding(holder).priceText.setOnClickListener(v -> {
            int visibility = CouponViewHolder.getBinding(holder).countText.getVisibility();
            CouponViewHolder.getBinding(holder).countText.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
        });
        CouponViewHolder.getBinding(holder).statusText.setOnClickListener(v->{
            openDetail(holder,v);
        });
        holder.itemView.setOnClickListener(v->{
            this.onItemClick(holder,v);
        });
        return holder;
    }

    public static class CouponViewHolder extends  RecyclerView.ViewHolder
    {
        private ListItemBinding binding;
        /**
         * Visibility of the count text as inflated from the layout, kept so onBindViewHolder can
         * restore it.
         */
        private final int countTextVisibility;
        public CouponViewHolder(@NonNull ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.countTextVisibility = binding.countText.getVisibility();
        }

        public static ListItemBinding getBinding(CouponViewHolder holder){

            return  holder.binding;
        }

    }
}
