/*
 * Binds each PointsUserAppDto to a PointsUserBinding row through data binding. The list is held by
 * reference, so rows show whatever the owner puts in it once the adapter is notified.
 */
package app.points.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PointsUserBinding;

import com.xx.common.entity.PointsUserAppDto;

import androidx.annotation.NonNull;

import java.util.List;

public class PointsUserAdapter extends RecyclerView.Adapter<PointsUserAdapter.PointsViewHolder> {

    private List<PointsUserAppDto> users;
    private Context context;
    private LayoutInflater inflater;

    public PointsUserAdapter(Context context, List<PointsUserAppDto> users) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.users = users;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty rather than failing.
        return this.users == null ? 0 : this.users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewHolder holder, int position) {
        PointsUserAppDto userInfo = this.users.get(position);
        PointsViewHolder.getBinding(holder).setUser(userInfo);
        // Applies the new user immediately rather than on the next frame, so a recycled row never
        // briefly shows the previous user.
        PointsViewHolder.getBinding(holder).executePendingBindings();
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PointsUserBinding o = PointsUserBinding.inflate(this.inflater, parent, false);
        return new PointsViewHolder(o);
    }


    public static class PointsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can update the row through its binding without looking up
         * views.
         */
        private PointsUserBinding binding;

        public PointsViewHolder(@NonNull PointsUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PointsUserBinding getBinding(PointsViewHolder holder) {
            return holder.binding;
        }
    }
}
