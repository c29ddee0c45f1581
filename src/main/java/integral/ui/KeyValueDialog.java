/*
 * Shows key/value pairs as a four-column grid in a dialog anchored to the bottom of the screen.
 * The layout's emptyText view closes it. The grid adapter is an inner class that reads the
 * dialog's items field directly, so rows show whatever that list holds when they are bound. The
 * list is kept as passed, and nothing here sends change notifications.
 */
package integral.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.KeyValueAppDto;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import app.ui.binding2.KeyValueShapeBinding;
import app.ui.binding2.ListPageBinding;

import java.util.List;

public class KeyValueDialog extends AppCompatDialog {

	private List<KeyValueAppDto<String, String>> items;


	public KeyValueDialog(@NonNull Context context, List<KeyValueAppDto<String, String>> items) {
		this(context, 0, items);
	}

	public KeyValueDialog(@NonNull Context context, int themeResId, List<KeyValueAppDto<String, String>> items) {
		super(context, themeResId);
		this.items = items;
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListPageBinding binding = ListPageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.emptyText.setOnClickListener(this::onCloseClick);

		Window window = getWindow();
		if (null != window) {
			// The window is transparent, full width, sized to its content and pinned to the
			// bottom, so the dialog sits along the lower edge like a sheet.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.BOTTOM);
		}

		// With 6 items, the grid lays out one full row of 4 and a second row of 2.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
		ItemAdapter adapter = new ItemAdapter();
		binding.recyclerView.setAdapter(adapter);
	}

	public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

		/**
		 * The private constructor means only the dialog creates this adapter. Because the class is
		 * non-static, it uses the enclosing dialog's items and getLayoutInflater.
		 */
		private ItemAdapter() {}

		@Override
		public int getItemCount() {
			// A null list yields an empty grid.
			return items == null ? 0 : items.size();
		}

		@Override
		public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
			KeyValueAppDto<String, String> item = items.get(position);
			holder.binding.setKeyValue(item);
			holder.binding.executePendingBindings();
		}

		@NonNull
		@Override
		public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			KeyValueShapeBinding binding =
					KeyValueShapeBinding.inflate(getLayoutInflater(), parent, false);
			ItemViewHolder holder = new ItemViewHolder(binding);
			return holder;
		}
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {

		private KeyValueShapeBinding binding;

		public ItemViewHolder(@NonNull KeyValueShapeBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
