/*
 * Renders property bills in a RecyclerView, one card per PropertyDto, colouring each card first by
 * the adapter's mode (1, 2 or 3) and then by the bill's payment status. Each card has an images
 * button and a pay button. The images button opens a bill screen with the image list as JSON. The
 * pay button reports the adapter position to the registered OnPayClickListener, but only for bills
 * whose status is WAIT. setMode has to run before cards are created, because the pay click handler
 * is chosen when each holder is made.
 */
package pay.propertyfee;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.bean.PropertyDto;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.launcher.ARouter;

import app.util.SpanTextHelper;
import app.community.R;
import app.client.module.community.databinding.ItemPropertyBillBinding;

import java.util.List;

public class PropertyBillAdapter extends RecyclerView.Adapter<PropertyBillAdapter.PropertyBillViewHolder> {

    /**
     * Used to load the mode-specific background drawables while binding.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Zero until setMode is called; any value outside 1 to 3 leaves the pay button without a click
     * handler and the card without mode colours.
     */
    private int mode;
    /**
     * The caller's own list, held by reference; bind and click handlers read it by position.
     */
    private List<PropertyDto> items;
    private OnPayClickListener listener;

    public PropertyBillAdapter(Context context, List<PropertyDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public PropertyBillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PropertyBillViewHolder viewHolder = new PropertyBillViewHolder(ItemPropertyBillBinding.inflate(inflater, parent, false));
        // Handlers are attached once per holder and read the holder's current position at click
        // time, so a recycled holder needs no new listeners.
        viewHolder.binding.imagesButton.setOnClickListener(v -> viewImages(viewHolder, v));

        // Mode is read here, at creation, so a holder keeps the handler of whatever mode was in
        // force when it was made.
        if (mode == 1) {
            viewHolder.binding.payButton.setOnClickListener(v -> onPayClickMode1(viewHolder, v));
        } else if (mode == 2) {
            viewHolder.binding.payButton.setOnClickListener(v -> onPayClickMode2(viewHolder, v));
        } else if (mode == 3) {
            viewHolder.binding.payButton.setOnClickListener(v -> onPayClickMode3(viewHolder, v));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyBillViewHolder holder, int position) {
        PropertyDto list = items.get(position);
        holder.binding.timeText.setText(list.getTime());
        holder.binding.moneyText.setText(SpanTextHelper.applyHeadSize("¥"+list.getMoney(), 1, 24));
        holder.binding.lateFeeText.setText("含滞纳金"+list.getLateFee());
        // Only the exact string "0" hides the line, so "0.00" would still show; INVISIBLE keeps
        // the line's space so the layout does not shift.
        if (list.getLateFee().equals("0")) {
            holder.binding.lateFeeText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.lateFeeText.setVisibility(View.VISIBLE);
        }

        if (mode == 1) {
            holder.binding.payButton.setTextColor(Color.parseColor("#F27C16"));
            holder.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.billBackgroundOrange));
        } else if (mode == 2) {
            holder.binding.payButton.setTextColor(Color.parseColor("#168CC5"));
            holder.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.billBackgroundBlue));
        } else if (mode == 3) {
            holder.binding.payButton.setTextColor(Color.parseColor("#EFAD27"));
            holder.binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.billBackgroundYellow));
        }

        // Status styling runs after the mode styling, so a SUCCESS bill's white background
        // replaces the mode drawable; any other status keeps the drawable and shows the pay
        // button.
        if ("SUCCESS".equals(list.getStatus())) {
            holder.binding.container.setBackgroundColor(Color.WHITE);
            holder.binding.timeText.setTextColor(Color.parseColor("#66000000"));
            holder.binding.moneyText.setTextColor(Color.parseColor("#80000000"));
            holder.binding.lateFeeText.setTextColor(Color.parseColor("#80000000"));
            holder.binding.imagesButton.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.imagesButton.setBackgroundColor(Color.parseColor("#6B6B6B"));
            holder.binding.payButton.setVisibility(View.GONE);
        } else {
            holder.binding.timeText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.moneyText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.lateFeeText.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.imagesButton.setTextColor(Color.parseColor("#80000000"));
            holder.binding.imagesButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.binding.payButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return items == null ? 0 : items.size();
    }

    private void viewImages(PropertyBillViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // A holder that is being removed or not yet laid out has no position, and the click is
        // ignored.
        if (position == RecyclerView.NO_POSITION) return;
        List<String> images = items.get(position).getImages();
        ListString listString = new ListString();
        listString.setList(images);
        Gson gson = new Gson();
        // The images are wrapped in a ListString and sent as a single JSON string extra named
        // images.
        ARouter.getInstance().build("/community/standard/pay/property/BillActivity")
                .withString("images", gson.toJson(listString))
                .navigation();
    }

    private void onPayClickMode1(PropertyBillViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The click is dropped if the position has fallen off the list, if no listener is set, or
        // if the status is anything other than WAIT.
        if (items != null && position >= 0 && position < items.size()) {
            if (listener != null) {
                if ("WAIT".equals(items.get(position).getStatus())) {
                    listener.onPayClick(position);
                }
            }
        }
    }

    private void onPayClickMode2(PropertyBillViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            if (listener != null) {
                if ("WAIT".equals(items.get(position).getStatus())) {
                    listener.onPayClick(position);
                }
            }
        }
    }

    private void onPayClickMode3(PropertyBillViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            if (listener != null) {
                if ("WAIT".equals(items.get(position).getStatus())) {
                    listener.onPayClick(position);
                }
            }
        }
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public interface OnPayClickListener {
        void onPayClick(int position);
    }

    /**
     * Existing cards are not refreshed: the new mode reaches colours on their next bind, and click
     * handlers only in holders created afterwards.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Keeps the generated view binding, through which the adapter reaches every child view.
     */
    public static class PropertyBillViewHolder extends RecyclerView.ViewHolder {
        private ItemPropertyBillBinding binding;

        public PropertyBillViewHolder(@NonNull ItemPropertyBillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
