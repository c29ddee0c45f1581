/*
 * Lists sign-in items in a RecyclerView, inflating one ItemImageTextBinding per row and styling
 * each row as signed, expired or default from its item's flags. The list is kept as the same
 * reference passed in, not copied, and any row tap is reported to the ItemCallback.
 */
package app.club.signin.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SignInItemAppDto;

import app.callback2.ItemCallback;
import app.binding.AppResources;
import app.ui.binding2.ItemImageTextBinding;

import java.util.List;

public class SignInItemAdapter extends RecyclerView.Adapter<SignInItemAdapter.ItemHolder> {

    private Context context;
    private List<SignInItemAppDto> items;
    private LayoutInflater inflater;
    private ItemCallback listener;

    public SignInItemAdapter(final Context context, final List<SignInItemAppDto> items, final ItemCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final @NonNull ItemHolder holder, int position) {
        final SignInItemAppDto dto = items.get(position);
        holder.binding.label.setText(dto.getText());
        // Signed takes priority over expired, so an item flagged as both gets the signed
        // background and icon.
        if (dto.isSignIn()) {
            holder.binding.container.setBackgroundResource(AppResources.DrawableRes.bg_sign_in_signed);
            holder.binding.center.setImageResource(AppResources.DrawableRes.ic_sign_in_signed);
        } else if (dto.isExpired()) {
            holder.binding.container.setBackgroundResource(AppResources.DrawableRes.bg_sign_in_expired);
            holder.binding.center.setImageResource(AppResources.DrawableRes.ic_sign_in_expired);
        } else {
            holder.binding.container.setBackgroundResource(AppResources.DrawableRes.bg_sign_in_default);
            holder.binding.center.setImageResource(AppResources.DrawableRes.ic_sign_in_default);
        }
        // The enabled state follows isClick, and a disabled row does not deliver touch clicks to
        // the listener set in onCreateViewHolder.
        holder.itemView.setEnabled(dto.isClick());
    }

    @Override
    public @NonNull ItemHolder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        final ItemImageTextBinding binding = ItemImageTextBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding);
        // The click listener is attached once per holder, not on each bind, so a recycled holder
        // that is bound again keeps the same listener.
        holder.itemView.setOnClickListener((v) -> {
            onItemClicked(v);
        });
        return holder;
    }

    private void onItemClicked(final View view) {
        if (listener != null) {
            // The listener always receives -1 and null, whichever row was tapped.
            listener.onItem(-1, null);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ItemImageTextBinding binding;

        public ItemHolder(@NonNull ItemImageTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

    }

}
