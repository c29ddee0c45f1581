/*
 * Shows club venue entries as RecyclerView rows and opens the booking form for a tapped entry.
 * Each row is bound from one ClubFieldAppDto: a Glide-loaded cover image, the name, a size and
 * capacity line, the purposes joined into a ribbon, and price widgets that appear only for a
 * non-zero price. Each holder gets its click listener once, when it is created. A tap reads the
 * holder's current adapter position and hands that item to the submit screen through ARouter under
 * the key "info". The adapter keeps the list reference it was given and counts a null list as
 * empty.
 */
package club.elrerel.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubFieldAppDto;

import app.client.module.community.R;
import app.ui.binding3.ClubActivityItemBinding;

import java.util.List;

public class SpaceAdapter extends RecyclerView.Adapter<SpaceAdapter.SpaceHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubFieldAppDto> items;

    public SpaceAdapter(Context context, List<ClubFieldAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SpaceHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so a null list never reaches this
        // get.
        ClubFieldAppDto data = items.get(position);

        // Placeholder and error use the same drawable, so a row shows it both while loading and
        // after a failed load.
        Glide.with(context)
                .load(data.getListImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(SpaceHolder.getBinding(holder).coverImage);
        SpaceHolder.getBinding(holder).name.setText(data.getName());
        // Plain string concatenation, so a null field prints as "null"; for example, size "80" and
        // capacity 20 give "80 | 可容纳人数20".
        SpaceHolder.getBinding(holder).price.setText(data.getSize() + " | 可容纳人数" + data.getCapacity());

        // Purposes joined with a full-width comma
        StringBuffer dateFieldBuffer = new StringBuffer();
        List<String> purposes = data.getPurposes();
        if(purposes != null) {
            for (int i = 0; i < purposes.size(); i++) {
                String purpose = purposes.get(i);
                dateFieldBuffer.append(purpose);
                // The separator goes only between entries, so ["A","B","C"] becomes "A，B，C" with
                // no trailing comma.
                if (i < purposes.size() - 1) dateFieldBuffer.append("，");
            }
        }
        // The buffer is empty when purposes is null or empty, or holds only empty strings. Both
        // branches set visibility because holders are recycled and keep the state of the last row
        // they showed.
        if (TextUtils.isEmpty(dateFieldBuffer)) {
            SpaceHolder.getBinding(holder).date.setVisibility(View.GONE);
            SpaceHolder.getBinding(holder).ribbon.setVisibility(View.GONE);
        } else {
            SpaceHolder.getBinding(holder).date.setVisibility(View.VISIBLE);
            SpaceHolder.getBinding(holder).ribbon.setVisibility(View.VISIBLE);
            SpaceHolder.getBinding(holder).ribbon.setText(dateFieldBuffer);
        }

        // Only null or the exact string "0" hides the price group; any other text, such as "0.00",
        // is shown as the description.
        if (data.getPrice() != null && !"0".equals(data.getPrice())) {
            SpaceHolder.getBinding(holder).goButton.setVisibility(View.VISIBLE);
            SpaceHolder.getBinding(holder).time.setVisibility(View.VISIBLE);
            SpaceHolder.getBinding(holder).description.setVisibility(View.VISIBLE);
            SpaceHolder.getBinding(holder).description.setText(data.getPrice());
            SpaceHolder.getBinding(holder).tag.setVisibility(View.VISIBLE);
        } else {
            SpaceHolder.getBinding(holder).goButton.setVisibility(View.GONE);
            SpaceHolder.getBinding(holder).time.setVisibility(View.GONE);
            SpaceHolder.getBinding(holder).description.setVisibility(View.GONE);
            SpaceHolder.getBinding(holder).tag.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public SpaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpaceHolder holder = new SpaceHolder(ClubActivityItemBinding.inflate(inflater, parent, false));
        // The listener captures the holder rather than a position, so it stays correct after the
        // holder is rebound to another row.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, v);
        });
        return holder;
    }

    private void onItemClick(SpaceHolder holder, View v) {
        // This can be RecyclerView.NO_POSITION (-1) while an update is pending, and the range
        // check then ignores the tap.
        int pos = holder.getAdapterPosition();
        if (items != null && pos >= 0 && pos < items.size()) {
            ClubFieldAppDto item = items.get(pos);
            ARouter.getInstance()
                    .build("/community/g9/space/submit/SpaceSubmitActivity")
                    .withParcelable("info", item)
                    .navigation();
        }
    }

    public static class SpaceHolder extends RecyclerView.ViewHolder {
        private ClubActivityItemBinding binding;

        public SpaceHolder(@NonNull ClubActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor, so binding views are reached as SpaceHolder.getBinding(holder) and not
         * through a holder instance.
         */
        public static ClubActivityItemBinding getBinding(SpaceHolder holder) {
            return holder.binding;
        }
    }
}
