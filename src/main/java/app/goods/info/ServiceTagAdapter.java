/*
 * Lists service tags as rows of an icon and text, choosing the icon from the tag's wording. Tags
 * that start with 不支持 get the unsupported icon and every other tag gets the supported one. The
 * binding field is private, so rows are filled through the static getBinding helper. Rows have no
 * click handling.
 */
package app.goods.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.config.Resource;
import app.ui.binding4.LinearItemBinding;

import java.util.List;

public class ServiceTagAdapter extends RecyclerView.Adapter<ServiceTagAdapter.TagViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private List<String> tags;

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        private LinearItemBinding binding;

        public TagViewHolder(@NonNull LinearItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Static accessor for the private binding, so the adapter can reach the row's views.
         */
        public static LinearItemBinding getBinding(TagViewHolder holder) {
            return holder.binding;
        }

    }

    public ServiceTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return this.tags == null ? 0 : this.tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Each tag must be non-null, since startsWith is called on it.
        String tag = this.tags.get(position);

        // Both branches set the icon because holders are reused; without the else, a recycled row
        // would keep the icon from its previous tag.
        if (tag.startsWith("不支持")) {
            TagViewHolder.getBinding(holder).firstImage.setImageResource(Resource.Images.UNSUPPORTED_ICON);
        } else {
            TagViewHolder.getBinding(holder).firstImage.setImageResource(Resource.Images.SUPPORTED_ICON);
        }

        TagViewHolder.getBinding(holder).firstText.setText(tag);
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TagViewHolder holder = new TagViewHolder(
                LinearItemBinding.inflate(inflater, parent, false)
        );

        return holder;
    }

}
