/*
 * Lists POI search results, each row showing the name, an address built from getPname, getAdname
 * and the street text, and a three-column grid of child places. Tapping a row or a child reports a
 * name, a detail string and a location string to OnPoiSelectedListener. The adapter is itself the
 * ItemCallback for every nested PoiChildAdapter, so child taps come back through onItem. The
 * address is a JsonElement that may be an array; in that case its text is left out of both the
 * shown address and the reported detail.
 */
package app.travel.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.xx.common.entity.PoisBean;
import com.xx.common.entity.PoisChild;

import app.module.privilege.databinding.PoiItemBinding;

import app.callback2.ItemCallback;

import java.util.List;

public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.PoiViewHolder> implements ItemCallback<PoisChild> {
    private Context context;
    private LayoutInflater inflater;
    private List<PoisBean> pois;
    private OnPoiSelectedListener listener;

    public PoiListAdapter(Context context, List<PoisBean> pois, OnPoiSelectedListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pois = pois;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PoiItemBinding binding = PoiItemBinding.inflate(inflater, parent, false);
        PoiViewHolder viewHolder = new PoiViewHolder(binding);
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClick(viewHolder, v);
        });
        // The grid layout manager is set once per holder, while the child adapter is replaced on
        // every bind, so recycled rows keep their grid and only swap data.
        viewHolder.binding.childList.setLayoutManager(new GridLayoutManager(context, 3));
        return viewHolder;
    }

    private void onItemClick(PoiViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (pois != null) {
            // Taps at NO_POSITION (-1) or past the end are dropped, and with a null list nothing
            // is reported.
            if (position < 0 || position > pois.size() - 1) {
                return;
            }
            PoisBean poisBean = pois.get(position);
            if (listener != null && poisBean != null) {
                JsonElement address = poisBean.getAddress();
                // 地址为 JSON 数组时不拼接详细地址
                if (!address.isJsonArray()) {
                    // The detail is getPname() + getAdname() + the address text joined with no
                    // separator.
                    listener.onPoiSelected(poisBean.getName(), poisBean.getPname() + poisBean.getAdname() + address.getAsString(), poisBean.getLocation());
                } else {
                    listener.onPoiSelected(poisBean.getName(), poisBean.getPname() + poisBean.getAdname(), poisBean.getLocation());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        PoisBean poisBean = pois.get(position);
        holder.binding.nameText.setText(poisBean.getName());
        // The street stays empty for an array address, so the row shows the same text that a tap
        // reports as the detail.
        String street = "";
        if (!poisBean.getAddress().isJsonArray()) {
            street = poisBean.getAddress().getAsString();
        }
        holder.binding.addressText.setText(poisBean.getPname() + poisBean.getAdname() + street);
        // A fresh child adapter is built on each bind; passing this routes child taps to onItem
        // below.
        PoiChildAdapter adapter = new PoiChildAdapter(context, poisBean.getChildren(), this);
        holder.binding.childList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return pois == null ? 0 : pois.size();
    }

    @Override
    public void onItem(final int position, final PoisChild t) {
        if (listener != null && t != null) {
            // For a child the detail is its own name followed by its address text, e.g. name "X"
            // and address "Y" give "XY"; an array address leaves the detail equal to the name.
            if (!t.getAddress().isJsonArray()) {
                listener.onPoiSelected(t.getName(), t.getName()+ t.getAddress().getAsString(), t.getLocation());
            } else {
                listener.onPoiSelected(t.getName(), t.getName(), t.getLocation());
            }
        }
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        private PoiItemBinding binding;

        public PoiViewHolder(@NonNull PoiItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface OnPoiSelectedListener {
        /**
         * address receives the place name, addressDetail the joined text built by the caller, and
         * latLng the bean's location string unchanged.
         */
        void onPoiSelected(String address, String addressDetail, String latLng);
    }
}
