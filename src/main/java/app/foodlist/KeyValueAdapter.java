/*
 * Lists KeyValueDto keys as rows of text, highlighting each row whose entry in selectedFlags is
 * true. getView inflates a row once, keeps its TextView in a ViewHolder stored as the row's tag,
 * and on reuse rebinds through that holder.
 */
package app.foodlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xx.common.bean.KeyValueDto;

import app.community.R2;

import java.util.List;

public class KeyValueAdapter extends BaseAdapter {
    private Context context;
    private List<KeyValueDto> keys;
    /**
     * Read by index in bind, so it needs a non-null entry for every key; it is kept by reference,
     * so the caller's changes show on the next bind.
     */
    private List<Boolean> selectedFlags;
    public KeyValueAdapter(Context context, List<KeyValueDto> keys, List<Boolean> selectedFlags) {
        this.keys = keys;
        this.context = context;
        this.selectedFlags = selectedFlags;
    }
    @Override
    public int getCount() {
        return keys.size();
    }
    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R2.layout.item_key_value, null);
            holder.label = (TextView) convertView.findViewById(R2.id.tv_key);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }

    public class ViewHolder {
        private TextView label;

        private ViewHolder() {
        }

        public void bind(int position) {
            label.setText(keys.get(position).getKey());
            // Both branches set background and text colour, because a reused row would otherwise
            // keep its previous position's highlight.
            if (selectedFlags.get(position)) {
                label.setBackgroundColor(context.getResources().getColor(R2.color.key_selected_bg));
                label.setTextColor(context.getResources().getColor(R2.color.accent_text));
            } else {
                label.setBackgroundColor(Color.TRANSPARENT);
                label.setTextColor(context.getResources().getColor(R2.color.key_normal_text));
            }
        }
    }
}
