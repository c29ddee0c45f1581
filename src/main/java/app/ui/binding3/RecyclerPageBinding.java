/*
 * Binds layout R.layout.D0, whose root must be a RelativeLayout, to typed fields, and nests a
 * second binding for the sub-layout found under id x0. Either inflate overload builds the tree and
 * calls bind. Bind builds IncludedBinding from the x0 view before any other lookup, then checks
 * the remaining eleven ids in turn and throws naming the first one not found. Only when every
 * lookup succeeds does the private constructor run, storing the views and the nested binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.xx.common.widget.DefaultToolbar;

public final class RecyclerPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludedBinding includedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after all its lookups have succeeded.
   */
  private RecyclerPageBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludedBinding includedLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView detailText, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull DefaultToolbar toolbar, @NonNull TextView valueText1, @NonNull TextView valueText2,
      @NonNull TextView valueText3, @NonNull TextView valueText4, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.detailText = detailText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.toolbar = toolbar;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent supplies layout parameters only; attaching is left to the check below, so the
    // returned root is the layout's own root.
    View root = inflater.inflate(R.layout.D0, parent, false);
    // A true attachToRoot requires a non-null parent, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // x0 comes first because its view is needed to build the nested binding before anything
      // else.
      id = R.id.x0;
      View includedLayout = rootView.findViewById(id);
      if (includedLayout == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups. Any exception from IncludedBinding.bind
      // therefore surfaces before titleText and the later ids are checked.
      IncludedBinding binding_includedLayout = IncludedBinding.bind(includedLayout);

      id = R.id.K1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Ec;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.vd;
      TextView labelText1 = rootView.findViewById(id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.Ad;
      TextView labelText2 = rootView.findViewById(id);
      if (labelText2 == null) {
        break missingId;
      }

      // Ce and si match the ids BannerPageBinding uses for its list and toolbar.
      id = R.id.Ce;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.He;
      TextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.Je;
      TextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.Zg;
      TextView valueText3 = rootView.findViewById(id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.ei;
      TextView valueText4 = rootView.findViewById(id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.si;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException, after all lookups have passed, if the root is not a
      // RelativeLayout.
      return new RecyclerPageBinding((RelativeLayout) rootView, binding_includedLayout,
          recyclerView, detailText, labelText1, labelText2, toolbar, valueText1, valueText2,
          valueText3, valueText4, subtitleText, titleText);
    }
    // Reached only through a break; id names the first lookup in the sequence above that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
