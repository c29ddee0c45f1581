/*
 * Feeds a list of strings to a banner. Each string is shown in a single-line TextView built in
 * code instead of inflated from a layout.
 */
package integral.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class TextBannerAdapter extends BannerAdapter<String, TextBannerAdapter.BannerViewHolder> {

	public TextBannerAdapter(List<String> mDatas) {
		super(mDatas);
	}

	/**
	 * The cast holds because onCreateHolder builds every item view as a TextView.
	 */
	@Override
	public void onBindView(BannerViewHolder holder, String data, int position, int size) {
		((TextView) holder.itemView).setText(data);
	}

	@Override
	public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		TextView tv = new TextView(parent.getContext());
		tv.setTextColor(Color.parseColor("#FFD18100"));
		// The one-argument setTextSize uses sp, so the text is 10sp. Text longer than one line is
		// cut with an ellipsis at the end.
		tv.setTextSize(10);
		tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		tv.setMaxLines(1);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new BannerViewHolder(tv);
	}

	public class BannerViewHolder extends RecyclerView.ViewHolder {
		public BannerViewHolder(@NonNull View view) {
			super(view);
		}
	}
}
