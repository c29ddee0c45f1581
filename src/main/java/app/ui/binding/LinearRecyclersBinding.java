/*
 * Binds the linear_recyclers layout, a LinearLayout root with a title, three RecyclerViews and
 * three more TextViews, all looked up by id. inflate creates the tree and delegates to bind. bind
 * checks the seven children in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Only a binding with all views present is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class LinearRecyclersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private LinearRecyclersBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull RecyclerView thirdRecycler, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.root = root;
    this.titleText = titleText;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearRecyclersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(AppResources.LayoutResources.linear_recyclers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclersBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported by name.
    int id;
    // The order is title, three lists, then three texts. For example, if second_list and
    // third_list_text are both absent, only second_list is named, because the break happens at the
    // first failure.
    missingId: {
      id = AppResources.IdResources.lists_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Shares the first_list and first_list_text ids with LinearRecyclerBinding; lookups are
      // limited to this root's subtree.
      id = AppResources.IdResources.first_list;
      RecyclerView firstRecycler = rootView.findViewById(id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = AppResources.IdResources.second_list;
      RecyclerView secondRecycler = rootView.findViewById(id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = AppResources.IdResources.third_list;
      RecyclerView thirdRecycler = rootView.findViewById(id);
      if (thirdRecycler == null) {
        break missingId;
      }

      id = AppResources.IdResources.first_list_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdResources.second_list_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdResources.third_list_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout only shows up as
      // ClassCastException once all seven children exist.
      return new LinearRecyclersBinding((LinearLayout) rootView, titleText, firstRecycler,
          secondRecycler, thirdRecycler, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
