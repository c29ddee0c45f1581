/*
 * Binds cart items to rows showing category, rounded image, name, attributes, price, count and
 * freight, and turns plus and minus taps into listener calls. A tap reports the row's cart id, its
 * adapter position and +1 or -1; the adapter never changes the list or counts itself, so the
 * listener's owner must update items and notify. The list is the caller's own, held by reference.
 */
package app.shop.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.GoodsCarItemAppDto;

import app.callback2.TripleIntCallback;
import app.util.DimenUtils;
import app.module.shop.R;
import app.module.shop.databinding.ItemCartBinding;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    /**
     * Shared Glide options rounding image corners by 5 dp, built once rather than on every bind.
     */
    private RequestOptions requestOptions;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<GoodsCarItemAppDto> items;
    private TripleIntCallback listener;

    public CartAdapter(Context context, ArrayList<GoodsCarItemAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(5)));
    }

    private void onPlusClicked(CartViewHolder self, View view) {
        int position = self.getAdapterPosition();
        // Guards against a stale position after the list shrank, or no position during removal.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // A count of 999 or more blocks increases, so a row at 999 sends nothing.
        if (items.get(position).getCount() >= 999) {
            return;
        }
        listener.onValues(items.get(position).getCarId(), position, 1);
    }

    private void onMinusClicked(CartViewHolder self, View view) {
        int position = self.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        // A count of 1 or less cannot go lower here: a row at 2 reports -1, a row at 1 sends
        // nothing.
        if (items.get(position).getCount() <= 1) {
            return;
        }
        listener.onValues(items.get(position).getCarId(), position, -1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        GoodsCarItemAppDto item = items.get(position);
        getBinding(holder).classifyText.setText(item.getClassifyName());
        Glide.with(context).load(item.getImage())
                .apply(requestOptions)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(getBinding(holder).imageView);
        getBinding(holder).nameText.setText(item.getName());
        // INVISIBLE rather than GONE keeps the attribute line's space, so rows keep the same
        // layout.
        if (TextUtils.isEmpty(item.getAttr())) {
            getBinding(holder).attrText.setVisibility(View.INVISIBLE);
        } else {
            getBinding(holder).attrText.setVisibility(View.VISIBLE);
            getBinding(holder).attrText.setText(item.getAttr());
        }
        getBinding(holder).priceText.setText(String.format(context.getString(R.string.price_format), item.getPrice()));
        // countText shows the count after an x, as in x2, while quantityText shows the bare
        // number.
        getBinding(holder).countText.setText("x" + item.getCount());
        getBinding(holder).quantityText.setText(String.valueOf(item.getCount()));
        // An empty freight string or exactly "0" shows the free-freight text; any other string,
        // even "0.00", goes through freight_format.
        String freightPrice = item.getFreightPrice();
        if (TextUtils.isEmpty(freightPrice)) {
            getBinding(holder).freightText.setText(R.string.free_freight);
        } else if ("0".equals(freightPrice)) {
            getBinding(holder).freightText.setText(R.string.free_freight);
        } else {
            getBinding(holder).freightText.setText(String.format(context.getString(R.string.freight_format), item.getFreightPrice()));
        }
    }

    @Override
    @NonNull
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartViewHolder viewHolder = new CartViewHolder(ItemCartBinding.inflate(inflater, parent, false));
        // Click handlers are attached only when a listener is already set, so
        // setOnCartChangeListener must be called before rows are created; the handlers read the
        // position at tap time, not at creation.
        if (listener != null) {
            getBinding(viewHolder).plusButton.setOnClickListener(view -> onPlusClicked(viewHolder, view));
            getBinding(viewHolder).minusButton.setOnClickListener(view -> onMinusClicked(viewHolder, view));
        }
        return viewHolder;
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        private ItemCartBinding binding;

        public CartViewHolder(@NonNull ItemCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnCartChangeListener(TripleIntCallback listener) {
        this.listener = listener;
    }

    private static ItemCartBinding getBinding(CartViewHolder holder) {
        return holder.binding;
    }
}
