/*
 * Shows family headline entries in a RecyclerView and opens a detail route for a tapped entry. The
 * adapter keeps the caller's list by reference, so the caller changes items in place and then
 * notifies the adapter. Each row binds a name, a date and a rounded list image. A click listener,
 * set once per holder in onCreateViewHolder, looks up the row at click time, records the tap with
 * the analytics SDK and through the presenter's trackClick, then routes to the FamilyInfoActivity
 * path with the entry's id.
 */
package app.family.headlines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FamilyHeadlinesAppDto;

import app.binding.PageNames;
import app.util.DimenUtils;
import app.main.module.shop.R;
import app.ui.binding4.ConstraintSmallItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesAdapter extends RecyclerView.Adapter<HeadlinesAdapter.HeadlinesViewHolder> {
    private Context context;

    private LayoutInflater inflater;

    private List<FamilyHeadlinesAppDto> items;

    /**
     * Built once in the constructor with 7 dp rounded corners and reused for every bound image.
     */
    private RequestOptions options;

    /**
     * Must be non-null before the first click, because onItemClick calls its getContract() without
     * a check.
     */
    public HeadlinesListPresenter presenter;

    public HeadlinesAdapter(Context context, List<FamilyHeadlinesAppDto> items, HeadlinesListPresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.presenter = presenter;
        options = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(7)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == items ? 0 : items.size();
    }

    private void onItemClick(HeadlinesViewHolder holder, View v){
        // The position is read at click time so it matches the current list. Null lists and
        // missing or out-of-range positions are ignored.
        int position = holder.getAdapterPosition();
        if (items != null && position != RecyclerView.NO_POSITION && position < items.size()) {
            Map<String, Object> data = new HashMap<>();
            // Example: an entry with id 42 sends the value "id:42" under the key ID_2.
            data.put("ID_2", "id:" + items.get(position).getId());
            MobclickAgent.onEventObject(context, "shop_recommend_top", data);


           // getContract() returns a fresh object on each call, but its paging state and model
           // live in the presenter, so every call reaches the same model.
           presenter.getContract().trackClick("shop_recommend_top", new PageNames().buildPageParams(null,items.get(position).getId()));
            ARouter.getInstance().build("/shop/family/headlines/info/FamilyInfoActivity").withInt("id", items.get(position).getId()).navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HeadlinesViewHolder holder, int position) {
        FamilyHeadlinesAppDto item = items.get(position);
        holder.binding.secondText.setText(item.getName());
        holder.binding.firstText.setText(item.getDate());
        // The same placeholder covers both the pending load and a failed one, so a recycled row
        // shows it rather than the previous row's image until loading ends.
        Glide.with(context).load(item.getListImage()).apply(options).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.binding.firstImage);
    }

    @NonNull
    @Override
    public HeadlinesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeadlinesViewHolder holder = new HeadlinesViewHolder(ConstraintSmallItemBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    public static class HeadlinesViewHolder
            extends RecyclerView.ViewHolder {

        private ConstraintSmallItemBinding binding;

        public HeadlinesViewHolder(@NonNull ConstraintSmallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
