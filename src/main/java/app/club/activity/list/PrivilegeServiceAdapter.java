/*
 * Shows at most three privilege services on the home screen. The first uses a large featured
 * layout with a description, a struck-through market price and a current price. The rest use a
 * compact name-and-icon layout. getItemViewType picks the layout by position, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder tells the two apart with instanceof. A click
 * records an analytics event, sends a tracking event through the HomePresenter passed in, and
 * routes to the service's info screen.
 */
package app.club.activity.list;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.IndexItemAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import androidx.annotation.NonNull;

import app.binding.PageNames;
import app.util.SpanTextHelper;
import app.binding.AppResources;
import app.main.module.club.databinding.FeaturedItemBinding;
import app.main.module.club.databinding.ServiceItemBinding;
import app.home.HomePresenter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeServiceAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Kept as passed. It may be null, and only its first three entries are ever shown.
     */
    private List<V1PrivilegeServiceAppDto> services;

    public static final String TYPE_SERVICE = "service";

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ServiceItemBinding binding;

        public ServiceViewHolder(@NonNull ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ServiceItemBinding getBinding(ServiceViewHolder holder) {
            return holder.binding;
        }

    }

    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {

        private FeaturedItemBinding binding;

        public FeaturedViewHolder(@NonNull FeaturedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FeaturedItemBinding getBinding(FeaturedViewHolder holder) {
            return holder.binding;
        }

    }

    private LayoutInflater inflater;

    /**
     * Used only on click, to send a tracking event through its HomeView contract.
     */
    public HomePresenter presenter;

    public PrivilegeServiceAdapter(Context context, List<V1PrivilegeServiceAppDto> services, HomePresenter presenter) {
        this.context = context;
        this.services = services;
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A list of 5 services shows 3 rows, and a list of 2 shows 2.
        return services == null ? 0 : Math.min(services.size(), 3);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // View type 1 comes only from position 0, so only the first row is inflated with the
        // featured layout.
        if (viewType == 1) {
            viewHolder = new FeaturedViewHolder(FeaturedItemBinding.inflate(inflater, parent, false));
        } else {
            viewHolder = new ServiceViewHolder(ServiceItemBinding.inflate(inflater, parent, false));
        }

        // An effectively final copy, so the lambda can capture whichever holder the branch above
        // created.
        RecyclerView.ViewHolder finalViewHolder = viewHolder;
        viewHolder.itemView.setOnClickListener(v -> PrivilegeServiceAdapter.this.openPrivilegeInfo(finalViewHolder, v));

        return viewHolder;
    }

    private void openPrivilegeInfo(RecyclerView.ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder's item was removed or its position is not yet known, so the
        // click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The V1PrivilegeServiceAppDto element is read through its IndexItemAppDto type, which
        // supplies the id.
        IndexItemAppDto service = services.get(position);

        Map<String, Object> map = new HashMap<>();
        map.put("ID", "productID:" + service.getId());
        // The analytics value is the id with a productID: prefix, so 12 becomes "productID:12".
        MobclickAgent.onEventObject(context, "v30_home_product_item", map);

        // This is a second tracking path: the presenter's trackEvent sends "privilege_list" with
        // page params built from the page name and this service's id.
        presenter.getContract().trackEvent("privilege_list", new PageNames().buildPageParams("privilege_list_page", services.get(position).getId()));

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                .withInt("id", service.getId())
                .navigation();
    }

    // The first item uses the featured layout
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        V1PrivilegeServiceAppDto service = services.get(position);

        // The holder type follows getItemViewType, so position 0 takes the featured branch and
        // every later position takes the service branch.
        if (holder instanceof ServiceViewHolder) {
            ServiceViewHolder.getBinding((ServiceViewHolder) holder).nameText.setText(service.getName());

            Glide.with(context).load(service.getImage())
                    .error(AppResources.DrawableRes.placeholderImage).placeholder(AppResources.DrawableRes.placeholderImage)
                    .into(ServiceViewHolder.getBinding((ServiceViewHolder) holder).iconImage);

        } else {
            FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).nameText.setText(service.getName());
            FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).descriptionText.setText(service.getDescription());

            Glide.with(context).load(service.getImage())
                    .error(AppResources.DrawableRes.placeholderImage).placeholder(AppResources.DrawableRes.placeholderImage)
                    .into(FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).imageView);

            // The market price always comes from getOriginalPrice, after the fixed label and a yen
            // sign.
            FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).marketPriceText.setText("市场价：¥" + service.getOriginalPrice());
            // Adds the strike-through flag to the existing paint flags with a bitwise OR, so the
            // other flags are kept. The flag is set on every bind and never cleared.
            FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).marketPriceText
                    .getPaint()
                    .setFlags(FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String priceText = "";

            // A non-empty new-user price wins over the normal price. newUserPrice "9.9" gives
            // "¥9.9", while a null or empty value falls back to getPrice.
            if (!TextUtils.isEmpty(service.getNewUserPrice())) {
                priceText = "¥" + service.getNewUserPrice();
            } else {
                priceText = "¥" + service.getPrice();
            }

            FeaturedViewHolder.getBinding((FeaturedViewHolder) holder).priceText.setText(SpanTextHelper.applyHeadSize(priceText, 1, 16));

        }
    }


}
