/*
 * Shows goods categories as icon tiles in a RecyclerView and handles taps on them. Each tile binds
 * the category name and loads its image with Glide; a tap records analytics events and routes to
 * the classify screen with the tapped category. The list is kept by reference, so the owner has to
 * call notifyDataSetChanged after changing it.
 */
package app.shop.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsCategoryAppDto;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.binding.PageNames;
import app.ui.binding4.BadgedIconBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ShopHomePresenterImpl listener;
    private List<GoodsCategoryAppDto> categories;
    private Map<String, String> statsParams = new HashMap<>();

    public CategoryAdapter(Context context, List<GoodsCategoryAppDto> categories, ShopHomePresenterImpl listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        GoodsCategoryAppDto category = categories.get(position);
        BadgedIconBinding binding = holder.getBinding();
        binding.badgeView.setText(category.getName());
        Glide.with(context).load(category.getImage()).into(binding.iconView);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryViewHolder holder = new CategoryViewHolder(BadgedIconBinding.inflate(inflater, parent, false));
        // The listener is attached once per holder and reads the position at tap time, so recycled
        // holders report the category they currently show.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(holder, v);
        });
        return holder;
    }

    private void onItemClicked(CategoryViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION while the item is being laid out or removed, and
        // the size check guards against a list that shrank before the tap was handled.
        if (position != RecyclerView.NO_POSITION && position < this.categories.size()) {
            statsParams.clear();
            // 事件埋点
            if (position == 0) {
                // The first three positions each send one extra fixed Umeng event; on the shop
                // home, where the list starts at the second server category, these are the first
                // three tiles shown.
                MobclickAgent.onEvent(context, "shop_recommend_care");
            } else if (position == 1) {
                MobclickAgent.onEvent(context, "shop_recommend_machine");
            } else if (position == 2) {
                MobclickAgent.onEvent(context, "shop_recommend_food_page");
            }
            // Event and page names are built from the category id: for id 7 the event is
            // shop_list_7 and the page name shop_7_page.
            listener.getContract().trackEvent("shop_list_" + this.categories.get(position).getId(),
                    new PageNames().buildPageParams("shop_" + this.categories.get(position).getId() + "_page", this.categories.get(position).getId()));
            ARouter.getInstance().build("/shop/classify/ClassifyActivity").withParcelable("base", categories.get(position)).withString("bannerType", "SHOP").navigation();
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private BadgedIconBinding binding;

        public CategoryViewHolder(@NonNull BadgedIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BadgedIconBinding getBinding() {
            return binding;
        }
    }
}
