/*
 * Wraps a layout whose root view is itself a CheckBox, with no child lookups: inflate builds the
 * view from the check_box layout and hands it to bind, which checks the root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox root;

  private CheckBoxBinding(@NonNull CheckBox root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return root;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout parameters; attaching is done
    // by hand below, so passing attachToParent true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(AppResources.LayoutResources.check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox fails here with ClassCastException.
    return new CheckBoxBinding((CheckBox) rootView);
  }
}
