/*
 * Callback that takes the single Item whose click is being reported.
 */
package app.callback;

import app.list.adapter.model.Item;

public interface ItemListener {

    void onItemClick(Item item);
}
