/*
 * Click callback that passes the Item together with its clicked View and ViewHolder.
 */
package app.callback;

import android.view.View;

import app.list.adapter.ViewHolder;
import app.list.adapter.model.Item;

public interface ViewItemListener {

    void onItemViewClick(Item item, View view, ViewHolder holder);
}
