/*
 * Binds a list of Bean.ListBean entries into data-bound rows. Tapping a row opens a detail route
 * through ARouter and passes the entry's id plus the adapter's current value. value stays 0 until
 * setValue is called. The list is kept as given, so changes to it appear only after the caller
 * notifies the adapter.
 */
package integral.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.Bean;

import androidx.annotation.NonNull;

import app.ui.binding2.ListItemBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

	private Context context;
	private int value;
	private List<Bean.ListBean> items;
	private LayoutInflater inflater;

	private HomePresenter presenter;

	public CouponAdapter(Context context, List<Bean.ListBean> items, HomePresenter presenter) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.presenter = presenter;
	}

	private void onItemClick(CouponViewHolder holder, View view) {
		// The listener is attached once per holder, so the position is read at click time and
		// stays right after recycling. NO_POSITION means the row is being removed or is not laid
		// out yet, and the tap is dropped.
		int position = holder.getAdapterPosition();
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		int id = items.get(position).getId();
		ARouter.getInstance().build("/club/integral/coupon/info/IntegralCouponInfoActivity")
				.withInt("id", id).withInt("value", value).navigation();
	}

	@Override
	public int getItemCount() {
		// A null list is shown as an empty list instead of failing.
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
		Bean.ListBean item = items.get(position);
		holder.binding.setItem(item);
		// executePendingBindings applies the new item now rather than on the next frame, so a
		// recycled row does not briefly show its previous item.
		holder.binding.executePendingBindings();
	}

	@NonNull
	@Override
	public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ListItemBinding binding =
				ListItemBinding.inflate(inflater, parent, false);
		CouponViewHolder holder = new CouponViewHolder(binding);
		holder.itemView.setOnClickListener((view) -> onItemClick(holder, view));
		return holder;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public static class CouponViewHolder extends RecyclerView.ViewHolder {

		private ListItemBinding binding;

		public CouponViewHolder(@NonNull ListItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
