/*
 * Forwards a view click to a shared callback, together with the list position fixed at
 * construction.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public ClickListener(ItemClickCallback cb, int idx) {
        callback = cb;
        position = idx;
    }

    @Override
    public void onClick(View btn) {
        callback.onItemClick(position, btn);
    }

    public interface ItemClickCallback {
        void onItemClick(int pos, View view);
    }
}
