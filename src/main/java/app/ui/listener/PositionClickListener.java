/*
 * Adapts View.OnClickListener so that each click is handed to an ItemClickCallback along with a
 * fixed position set at construction.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {


    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position passed is always the one stored at construction, whichever view was
        // clicked.
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
