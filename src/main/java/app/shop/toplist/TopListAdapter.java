/*
 * Binds goods to ranked rows in a RecyclerView. The first three positions get medal badges, and a
 * hot tag is drawn as a coloured label in front of the name. The row object is then handed to the
 * data-bound layout. A row click sends an analytics event and then navigates to the goods detail
 * route with the item id. A title click forwards the position to the listener set through
 * setListener. Click handlers are attached once per holder and read the position when clicked, so
 * they stay correct after rows are recycled.
 */
package app.shop.toplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import app.callback2.ViewItemCallback;
import app.shop.config.Resource;
import app.ui.binding4.GoodsItemBinding;
import app.widget.TagSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopListAdapter extends RecyclerView.Adapter<TopListAdapter.ItemHolder> {


    private LayoutInflater inflater;

    /**
     * The list is held by reference; a null list gives zero rows through getItemCount.
     */
    private List<GoodsAppDto> goods;
    private Context context;
    public TopListPresenter presenter;

    /**
     * Null until setListener is called; title clicks are ignored until then.
     */
    private ViewItemCallback listener;


    public  TopListAdapter(Context context, List<GoodsAppDto> goods,TopListPresenter presenter){
        this.context=context;
        this.inflater= LayoutInflater.from(context);
        this.goods=goods;
        this.presenter=presenter;


    }


    /**
     * The position is checked against -1 and the list size because the holder may not be bound or
     * the list may have shrunk since binding.
     */
    private void openGoodsDetail(final ItemHolder  holder, View v) {
        int position = holder.getAdapterPosition();
        if (goods != null && position >= 0 && position < goods.size()) {
            //先进行埋点
            Map<String, Object> map = new HashMap<>();
            // The value is "id:" followed by the goods id, e.g. "id:42" for id 42; the event is
            // sent before navigating.
            map.put("ID_2", "id:"+goods.get(position).getId());
            MobclickAgent.onEventObject(context, "shop_recommend_popularity", map);
            // The detail route receives the goods id as the int extra "id".
            ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id",goods.get(position).getId()).navigation();
        }
    }

    /**
     * Forwards title clicks with the holder's current position. Nothing happens while no listener
     * is set, or while the row has no position (-1).
     */
    private void onRankClick(final  ItemHolder  holder, View v) {
        int posiiton=holder.getAdapterPosition();
        if(listener!=null && posiiton >= 0){
            listener.onItemClick(v,posiiton);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goods==null?0:goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopListAdapter.ItemHolder holder, int position) {
        GoodsAppDto data=goods.get(position);
        // The strike-through bit is ORed into the existing paint flags so other flags are kept;
        // setting it again on a recycled row changes nothing.
        ItemHolder.getBinding(holder).originalPriceText.getPaint().setFlags(ItemHolder.getBinding(holder).originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Visibility is set in both branches because a recycled holder may still show the badge
        // from an earlier top-three row.
        if(position>2){
            ItemHolder.getBinding(holder).badgeImage.setVisibility(View.GONE);
        }else{
            ItemHolder.getBinding(holder).badgeImage.setVisibility(View.VISIBLE);
            switch (position){
                case 0:
                    ItemHolder.getBinding(holder).badgeImage.setImageResource(Resource.drawable.rank_first);
                    break;
                case 1:
                    ItemHolder.getBinding(holder).badgeImage.setImageResource(Resource.drawable.rank_second);

                    break;
                case 2:
                    ItemHolder.getBinding(holder).badgeImage.setImageResource(Resource.drawable.rank_third);

                    break;
            }
        }

        // Without a hot tag the name is shown as plain text.
        if (TextUtils.isEmpty(data.getHotTag())) {
            ItemHolder.getBinding(holder).badgeText.setText(data.getName());
        } else {
            // The tag text carries a red label with white size-12 text and corner radius 5, and
            // the name follows with no separator, e.g. tag "HOT" and name "Tea" show a "HOT" label
            // followed by "Tea".
            SpannableString preSs = new SpannableString(data.getHotTag());
            TagSpan tagSpan1 = new TagSpan(context, data.getHotTag());
            tagSpan1.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan1.setTextSize(12);
            tagSpan1.setCornerRadius( 5);
            tagSpan1.setTextColor(Color.parseColor("#FFFFFF"));

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the label from spreading onto the name appended after
            // it.
            preSs.setSpan(tagSpan1, 0, preSs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(preSs);
            builder.append(data.getName());
            ItemHolder.getBinding(holder).badgeText.setText(builder);
        }
        ItemHolder.getBinding(holder).setGoods(data);
        // Applies the new goods right away instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        ItemHolder.getBinding(holder).executePendingBindings();
    }

    @NonNull
    @Override
    public TopListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GoodsItemBinding binding=GoodsItemBinding.inflate(inflater,parent,false);

        final  ItemHolder holder=new ItemHolder(binding);
        // The lambdas capture the holder, not the position, and look the position up at click
        // time.
        holder.itemView.setOnClickListener((v)->openGoodsDetail(holder,v));
        ItemHolder.getBinding(holder).titleText.setOnClickListener((v)->onRankClick(holder,v));
        return  holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {


        private GoodsItemBinding binding;



        public ItemHolder(@NonNull GoodsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;



        }

        /**
         * Static accessor for the holder's private binding, used by the adapter on each bind.
         */
        public static  GoodsItemBinding getBinding(ItemHolder holder){
            return  holder.binding;
        }

    }


    public void setListener(ViewItemCallback listener) {
        this.listener = listener;
    }
}
