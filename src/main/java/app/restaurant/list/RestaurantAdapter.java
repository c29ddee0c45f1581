/*
 * Binds restaurants to RecyclerView rows inflated from OrderItemBinding. Each row shows an image,
 * name, city, address, prepayment and average spend, plus star icons picked from the level string.
 * Tapping a row logs an analytics event with the restaurant's id and routes to the restaurant info
 * screen with that id. The adapter keeps the list reference it was given, so the owner edits that
 * list and calls a notify method to refresh rows.
 */
package app.restaurant.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.vip.OrderItemBinding;
import app.binding.AppResources;
import app.util.DimenUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.RestaurantAppDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RestaurantAppDto> restaurants;
    private OnItemClickListener itemClickListener;
    /**
     * Layout for every star icon: wrap content with a 5dp left margin, computed once here and
     * shared by all rows.
     */
    private LinearLayout.LayoutParams itemParams;

    public static class RestaurantViewHolder extends RecyclerView.ViewHolder{

        private OrderItemBinding binding;

        public RestaurantViewHolder(@NonNull OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

    public RestaurantAdapter(Context context, List<RestaurantAppDto> restaurants) {
        this.context = context;
        this.inflater=LayoutInflater.from(context);
        this.restaurants = restaurants;
        itemParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin= DimenUtils.dpToPx(5);
    }

    @Override
    @NonNull
    public RestaurantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemBinding binding=OrderItemBinding.inflate(inflater,parent,false);
        RestaurantViewHolder viewHolder=new RestaurantViewHolder(binding);
        // The click reads the holder's position when the tap happens, not at bind time. That keeps
        // it correct after rows are recycled or moved.
        viewHolder.itemView.setOnClickListener(v -> {
            onViewClick(viewHolder,v);
        });
        return viewHolder;
    }

    private void onViewClick(RestaurantAdapter.RestaurantViewHolder viewHolder, View v) {
        // getAdapterPosition returns -1 while a layout change is pending. The range check then
        // drops the tap instead of indexing out of bounds.
        int position=viewHolder.getAdapterPosition();
        if(restaurants!=null&&position>=0&&position<restaurants.size()){
            Map<String,Object>extra=new HashMap<>();
            extra.put("ID_2","id:"+restaurants.get(position).getId());
            MobclickAgent.onEventObject(context,"restaurant_hotlist",extra);
            ARouter.getInstance().build("/privilege/restaurant/info/RestaurantInfoActivity")
                    .withInt("id",restaurants.get(position).getId())
                    .navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantViewHolder holder, int position) {
        // The list is not null here, because getItemCount returns 0 when it is null, so no rows
        // are bound.
        RestaurantAppDto restaurant=restaurants.get(position);
        // The same default drawable shows while the image loads and when loading fails.
        Glide.with(context)
                .load(restaurant.getListImage())
                .placeholder(AppResources.Drawable.restaurant_default)
                .error(AppResources.Drawable.restaurant_default)
                .into(holder.binding.icon);
        // The binding's field names don't match what they show: totalText holds the name,
        // priceText the city and titleText the address.
        holder.binding.totalText.setText(restaurant.getName());
        holder.binding.priceText.setText(restaurant.getCityName());
        holder.binding.titleText.setText(restaurant.getAddress());
        holder.binding.statusText.setText(String.format(context.getString(AppResources.StringIds.restaurant_prepayment_format),restaurant.getPrepaymentAmount()));
        holder.binding.subtitleText.setText(String.format(context.getString(AppResources.StringIds.restaurant_avg_consume_format),restaurant.getAvgConsume()));
        // the Michelin level decides how many star icons are shown
        int star=0;
        // A null level becomes "", because a switch on a null String throws. Any value outside the
        // three cases leaves star at 0 and hides the row of stars.
        switch (restaurant.getLevel()==null?"":restaurant.getLevel()){
            case "MICHELIN_1":
                star=1;
                break;
            case "MICHELIN_2":
                star=2;
                break;
            case "MICHELIN_3":
                star=3;
                break;
        }
        if(star==0){
            holder.binding.contentLayout.setVisibility(View.GONE);
        }else{
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            // Recycled rows still hold icons from an earlier bind, so they are cleared first.
            // Example: MICHELIN_2 then adds exactly two icons.
            holder.binding.contentLayout.removeAllViews();
            for(int i=0;i<star;i++){
                ImageView imageView=new ImageView(context);
                imageView.setImageResource(AppResources.Drawable.ic_michelin_star);
                holder.binding.contentLayout.addView(imageView,itemParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        return restaurants==null?0:restaurants.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }

    public interface OnItemClickListener{
        void onRestaurantSelected(String id);
    }
}
