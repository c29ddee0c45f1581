/*
 * Binds a list of address DTOs into RecyclerView rows through data binding and turns taps on three
 * row views into actions. Click listeners are attached once per holder and read the row's current
 * adapter position when tapped, so a recycled holder acts on the address it now shows. Edit and
 * delete go to the AddressAdapterListener with the position, and delete also passes the address
 * id. The detail screen is opened directly through ARouter with the address as a parcelable extra.
 * The list is kept by reference, so changes the owner makes show up after a notify call.
 */
package app.address.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AddressAppDto;

import app.ui.binding5.AddressItemBinding;
import app.usercenter.config.AppResources;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller, not copied. It may be null, and getItemCount then reports zero rows.
     */
    private List<AddressAppDto> addresses;
    /**
     * May be null. Edit and delete taps are then ignored, while opening the detail screen still
     * works.
     */
    private AddressAdapterListener listener;

    public AddressAdapter(Context context, List<AddressAppDto> addresses, AddressAdapterListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are set here rather than in onBindViewHolder so each holder gets them only
        // once; the handlers look up the position when the tap happens.
        final AddressViewHolder viewHolder = new AddressViewHolder(DataBindingUtil.inflate(inflater, AppResources.LayoutIds.address_item, parent, false));
        viewHolder.getBinding().rootLayout.setOnClickListener(view -> {
            this.onEditClick(viewHolder, view);
        });
        viewHolder.getBinding().imageSecond.setOnClickListener(view -> {
            this.openAddressInfo(viewHolder, view);
        });
        viewHolder.getBinding().textThird.setOnClickListener(view -> {
            this.onDeleteClick(viewHolder, view);
        });
        return viewHolder;
    }

    private void onEditClick(AddressViewHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or is not
        // yet laid out. The >= 0 test below rejects that, so a tap during an update does nothing.
        int position = holder.getAdapterPosition();
        if (listener != null) {
            if (addresses != null) {
                if (position >= 0 && position < addresses.size()) {
                    listener.onEdit(position);
                }
            }
        }

    }

    private void openAddressInfo(AddressViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (addresses != null) {
            if (position >= 0 && position < addresses.size()) {
                AddressAppDto address = addresses.get(position);
                // Passes the tapped DTO as the "data" parcelable. The listener is not involved, so
                // this works even when the listener is null.
                ARouter.getInstance().build("/user/address/info/AddressInfoActivity")
                        .withParcelable("data", address)
                        .navigation();
            }
        }

    }

    private void onDeleteClick(AddressViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            if (addresses != null) {
                if (position >= 0 && position < addresses.size()) {
                    AddressAppDto address = addresses.get(position);
                    // The id is read from the DTO, so the listener gets both the row index to
                    // remove and the record's key.
                    listener.onDelete(position, address.getId());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.AddressViewHolder holder, int position) {
        // Assumes addresses is non-null. RecyclerView binds only positions below getItemCount,
        // which is zero for a null list.
        AddressAppDto address = addresses.get(position);
        holder.getBinding().setAddress(address);
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous address.
        holder.getBinding().executePendingBindings();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        private AddressItemBinding binding;

        public AddressViewHolder(@NonNull AddressItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public AddressItemBinding getBinding() {
            return binding;
        }

    }

    public interface AddressAdapterListener {
        void onEdit(int position);

        /**
         * id is the address's own id taken from the DTO, not the row position.
         */
        void onDelete(int position, int id);
    }

}
