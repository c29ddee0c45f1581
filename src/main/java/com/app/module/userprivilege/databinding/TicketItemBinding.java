/*
 * Holds typed references to the five text views of the ticket_item layout, so callers skip
 * repeated findViewById lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each view by id and builds the binding, and it can also wrap a root inflated
 * elsewhere. The binding fails fast with a NullPointerException naming the first absent view, and
 * its root must be a LinearLayout.
 */
package com.app.module.userprivilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of ticket_item.xml
 */
public final class TicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departCity;

  @NonNull
  public final TextView arrivalCity;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView price;

  private TicketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView departCity, @NonNull TextView arrivalCity, @NonNull TextView dateText, @NonNull TextView discount, @NonNull TextView price) {
    this.rootView = rootView;
    this.departCity = departCity;
    this.arrivalCity = arrivalCity;
    this.dateText = dateText;
    this.discount = discount;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand below; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order; the first lookup that returns null breaks out of this
    // block with id still set to that view's id, so the message below names it.
    missingId: {
      id = R.id.ticket_depart_city;
      TextView departCity = rootView.findViewById(id);
      if (departCity == null) {
        break missingId;
      }

      id = R.id.ticket_arrival_city;
      TextView arrivalCity = rootView.findViewById(id);
      if (arrivalCity == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ticket_discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TicketItemBinding((LinearLayout) rootView, departCity, arrivalCity, dateText, discount, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
