/*
 * Binds layout R.layout.e1, which has a RelativeLayout root, to two buttons, a RecyclerView, three
 * TabLayouts and a title TextView; unlike the other page bindings here, it has no toolbar. Either
 * inflate overload builds the tree and passes it to bind. Bind checks the seven ids in a fixed
 * order and throws naming the first absent one. Only a complete set reaches the private
 * constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.google.android.material.tabs.TabLayout;

public final class TabButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout firstTabLayout;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final TabLayout thirdTabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind once all seven views are found.
   */
  private TabButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull RecyclerView recyclerView, @NonNull TabLayout firstTabLayout,
      @NonNull TabLayout secondTabLayout, @NonNull TabLayout thirdTabLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.recyclerView = recyclerView;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.thirdTabLayout = thirdTabLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent serves only for layout parameters; the inflater never attaches, so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.e1, parent, false);
    // A true attachToRoot needs a non-null parent, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButtonBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run from I1 to Kh in this order. For example, if both J1 and Kh are missing, only
      // J1 appears in the message.
      id = R.id.I1;
      Button leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.J1;
      Button rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // The list is found under va, not under the Ce id the other bindings here use for theirs.
      id = R.id.va;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.za;
      // The typed assignment casts, so a view under za that is not a TabLayout throws
      // ClassCastException instead of being reported as missing.
      TabLayout firstTabLayout = rootView.findViewById(id);
      if (firstTabLayout == null) {
        break missingId;
      }

      id = R.id.Aa;
      TabLayout secondTabLayout = rootView.findViewById(id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      TabLayout thirdTabLayout = rootView.findViewById(id);
      if (thirdTabLayout == null) {
        break missingId;
      }

      id = R.id.Kh;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only after every lookup has passed and fails for any
      // other root type.
      return new TabButtonBinding((RelativeLayout) rootView, leftButton, rightButton, recyclerView,
          firstTabLayout, secondTabLayout, thirdTabLayout, titleText);
    }
    // id holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
