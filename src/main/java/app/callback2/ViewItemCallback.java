package app.callback2;

import android.view.View;

/**
 * Told which item view was clicked, by its position.
 */
public interface ViewItemCallback {
    void onItemClick(View view, int position);
}
