/*
 * Binds a list of purchased goods to order-detail cards in a RecyclerView. Each card shows image,
 * name, optional attribute, formatted price and quantity, with a category header only where the
 * category changes. The delivery panel's content depends on the status given to setOrderStatus;
 * for paid or shipped orders each item's JSON delivery trace is parsed. Tapping the panel opens
 * the delivery screen with the address from setAddress and the raw trace. Tapping the card opens
 * the goods info screen for that item's id. The setters do not refresh the list, so their values
 * apply to cards bound afterwards.
 */
package app.order.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.net.client.ApiClient;
import app.usercenter.config.AppResources;
import app.ui.binding5.ItemCardBinding;

import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DeliveryAppDto;
import com.xx.common.entity.GoodsOrderItemAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsOrderItemAppDto> items;
    /**
     * Starts empty and is replaced only by a non-empty value through setAddress, so the delivery
     * screen is never handed null here.
     */
    private String address = "";
    /**
     * Null until setOrderStatus is called. Null, and any status other than SIGNED, PAY_SUCCESS or
     * SHIPPED, hides the delivery panel.
     */
    private String orderStatus;

    public GoodsAdapter(Context context,
                        List<GoodsOrderItemAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsViewHolder holder =  new GoodsViewHolder(
                ItemCardBinding.inflate(
                        inflater,
                        parent,
                        false));
        // Listeners are attached once per holder here rather than on every bind. They look up the
        // item position at click time, so a recycled holder acts on its current item.
        GoodsViewHolder.getBinding(holder).cardSecondary.setOnClickListener(view -> onDeliveryClick(holder, view));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    private void onDeliveryClick(GoodsViewHolder holder, View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while layout is pending; the
        // range check rejects that as well as any index past the list end.
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            String info = items.get(position).getDeliveryInfo();
            // Items without a delivery trace ignore the tap; otherwise the raw JSON trace is
            // passed on unparsed together with the address.
            if (!TextUtils.isEmpty(info))
                ARouter.getInstance().build("/user/order/delivery/DeliveryActivity")
                        .withString("address", address)
                        .withString("info", info)
                        .navigation();
        }
    }

    private void onItemClick(GoodsViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // A holder with no current position reports NO_POSITION, and the tap is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        int id = items.get(position).getId();
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", id)
                .navigation();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsOrderItemAppDto bean = items.get(position);

        // The category header is shown only where the category changes from the previous item.
        if (position > 0) {
            // Example: categories A, A, B give a header shown at 0, hidden at 1 and shown at 2.
            // Both branches set visibility because recycled holders may carry the other state.
            if (bean.getClassify().equals(items.get(position - 1).getClassify())) {
                GoodsViewHolder.getBinding(holder).subtitleText.setVisibility(View.GONE);
            } else {
                GoodsViewHolder.getBinding(holder).subtitleText.setVisibility(View.VISIBLE);
                GoodsViewHolder.getBinding(holder).subtitleText.setText(bean.getClassify());
            }
        } else {
            GoodsViewHolder.getBinding(holder).subtitleText.setVisibility(View.VISIBLE);
            GoodsViewHolder.getBinding(holder).subtitleText.setText(bean.getClassify());
        }
        Glide.with(context).load(bean.getListImage()).into(GoodsViewHolder.getBinding(holder).logoImage);
        GoodsViewHolder.getBinding(holder).remarkText.setText(bean.getName());
        if (TextUtils.isEmpty(bean.getAttr())) {
            GoodsViewHolder.getBinding(holder).titleText.setVisibility(View.GONE);
        } else {
            GoodsViewHolder.getBinding(holder).titleText.setVisibility(View.VISIBLE);
            GoodsViewHolder.getBinding(holder).titleText.setText(bean.getAttr());
        }
        // The price goes through the app's price_format string resource; the count shows as, for
        // example, x3 for a count of 3.
        GoodsViewHolder.getBinding(holder).countText.setText(String.format(context.getString(AppResources.StringIds.price_format), bean.getMoney()));
        GoodsViewHolder.getBinding(holder).dateText.setText("x" + bean.getCount());

        // SIGNED orders show an enabled delivery panel with its icon but without the time line.
        if ("SIGNED".equals(orderStatus)) {
            GoodsViewHolder.getBinding(holder).cardSecondary.setVisibility(View.VISIBLE);
            GoodsViewHolder.getBinding(holder).statusText.setVisibility(View.GONE);
            GoodsViewHolder.getBinding(holder).avatarImage.setVisibility(View.VISIBLE);
            GoodsViewHolder.getBinding(holder).cardSecondary.setEnabled(true);
        } else if (!"PAY_SUCCESS".equals(orderStatus) && !"SHIPPED".equals(orderStatus)) {
            GoodsViewHolder.getBinding(holder).cardSecondary.setVisibility(View.GONE);
        } else {
            GoodsViewHolder.getBinding(holder).cardSecondary.setVisibility(View.VISIBLE);
            String deliverInfo = bean.getDeliveryInfo();
            if (!TextUtils.isEmpty(deliverInfo)) {
                // The delivery info is a JSON trace; its first entry is the latest status.
                DeliveryAppDto dto = null;
                // A malformed trace is caught and printed, leaving dto null, so none of the
                // panel's views are updated for this item.
                try {
                    dto = ApiClient.getInstance().getGson().fromJson(deliverInfo,
                            new TypeToken<DeliveryAppDto>() {}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null != dto && null != dto.getList()) {
                    List<DeliveryAppDto.ListBean> list = dto.getList();
                    // With at least one entry, the first entry's status and time fill the panel
                    // and tapping is enabled. An empty list gets the fixed pending-pickup text
                    // with tapping disabled and icon and time hidden.
                    if (list.size() > 0) {
                        GoodsViewHolder.getBinding(holder).cardSecondary.setEnabled(true);
                        GoodsViewHolder.getBinding(holder).avatarImage.setVisibility(View.VISIBLE);
                        GoodsViewHolder.getBinding(holder).statusText.setVisibility(View.VISIBLE);
                        GoodsViewHolder.getBinding(holder).priceText.setText(list.get(0).getStatus());
                        GoodsViewHolder.getBinding(holder).statusText.setText(list.get(0).getTime());
                    } else {
                        GoodsViewHolder.getBinding(holder).priceText.setText("您的订单正在等待揽收");
                        GoodsViewHolder.getBinding(holder).cardSecondary.setEnabled(false);
                        GoodsViewHolder.getBinding(holder).avatarImage.setVisibility(View.GONE);
                        GoodsViewHolder.getBinding(holder).statusText.setVisibility(View.GONE);
                    }
                }
            } else {
                // No trace at all is handled like an empty trace: pending-pickup text, tap
                // disabled, icon and time hidden.
                GoodsViewHolder.getBinding(holder).cardSecondary.setEnabled(false);
                GoodsViewHolder.getBinding(holder).avatarImage.setVisibility(View.GONE);
                GoodsViewHolder.getBinding(holder).statusText.setVisibility(View.GONE);
                GoodsViewHolder.getBinding(holder).priceText.setText("您的订单正在等待揽收");
            }
        }
    }

    /**
     * Holds the generated binding for the card layout, so bind code reaches its views without
     * lookups.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemCardBinding binding;

        public GoodsViewHolder(@NonNull ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor the adapter uses to reach a holder's private binding.
         */
        public static ItemCardBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Null or empty addresses are ignored and the previous value is kept. The delivery tap reads
     * the field directly, so a new value applies to the next tap.
     */
    public void setAddress(String address) {
        if (!TextUtils.isEmpty(address))
            this.address = address;
    }

    /**
     * Does not notify the adapter; cards pick up the new status only when next bound.
     */
    public void setOrderStatus(String status) {
        this.orderStatus = status;
    }
}
