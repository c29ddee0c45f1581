/*
 * Binds a form screen with a ConstraintLayout root to eighteen child views: a check box, an inner
 * ConstraintLayout, an edit field, an icon, a RecyclerView, two RelativeLayout panes, a
 * DefaultToolbar and ten text labels. inflate creates the layout without attaching it, adds it to
 * the parent when asked, and passes the root to bind. bind resolves each child in a fixed order
 * and either returns the finished binding or throws with the resource name of the first ID it
 * could not find. Several fields read IDs whose names differ from their own: imageIcon,
 * recyclerList, textLabel7 and textLabel10.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final EditText inputField;

  /**
   * Bound from the imageFormIcon ID, not an imageIcon ID.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * Bound from the recyclerView ID, which the refresh list binding also uses; each binding
   * searches only its own root.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  /**
   * Read from the plain toolbar ID, unlike the dialog binding, which uses dialogToolbar.
   */
  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  /**
   * Bound from the textInfo ID, which the club card item binding also reads as its fourth detail
   * text.
   */
  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  /**
   * Bound from the textExtra ID, which the club card item binding reads as its fifth detail text.
   */
  @NonNull
  public final TextView textLabel10;

  /**
   * Private so that every instance comes from bind with all eighteen views already checked
   * non-null.
   */
  private FormScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout layoutContent, @NonNull EditText inputField, @NonNull ImageView imageIcon,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout layoutLeft,
      @NonNull RelativeLayout layoutRight, @NonNull DefaultToolbar toolbar, @NonNull TextView textLabel1,
      @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
      @NonNull TextView textLabel5, @NonNull TextView textLabel6, @NonNull TextView textLabel7,
      @NonNull TextView textLabel8, @NonNull TextView textLabel9, @NonNull TextView textLabel10) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutContent = layoutContent;
    this.inputField = inputField;
    this.imageIcon = imageIcon;
    this.recyclerList = recyclerList;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.toolbar = toolbar;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's ConstraintLayout, which bind casts;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(AppResources.LayoutResources.formScreen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // i is overwritten before each lookup, so at any failing check it names exactly the view that
    // came back null.
    int i = AppResources.IdResources.checkBox;
    CheckBox checkBox = rootView.findViewById(i);
    if (checkBox != null) {
      i = AppResources.IdResources.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(i);
      if (layoutContent != null) {
        i = AppResources.IdResources.inputField;
        EditText inputField = rootView.findViewById(i);
        if (inputField != null) {
          i = AppResources.IdResources.imageFormIcon;
          ImageView imageIcon = rootView.findViewById(i);
          if (imageIcon != null) {
            i = AppResources.IdResources.recyclerView;
            RecyclerView recyclerList = rootView.findViewById(i);
            if (recyclerList != null) {
              i = AppResources.IdResources.layoutLeft;
              RelativeLayout layoutLeft = rootView.findViewById(i);
              if (layoutLeft != null) {
                i = AppResources.IdResources.layoutRight;
                RelativeLayout layoutRight = rootView.findViewById(i);
                if (layoutRight != null) {
                  i = AppResources.IdResources.toolbar;
                  DefaultToolbar toolbar = rootView.findViewById(i);
                  if (toolbar != null) {
                    i = AppResources.IdResources.textLabel1;
                    TextView textLabel1 = rootView.findViewById(i);
                    if (textLabel1 != null) {
                      i = AppResources.IdResources.textLabel2;
                      TextView textLabel2 = rootView.findViewById(i);
                      if (textLabel2 != null) {
                        i = AppResources.IdResources.textLabel3;
                        TextView textLabel3 = rootView.findViewById(i);
                        if (textLabel3 != null) {
                          i = AppResources.IdResources.textLabel4;
                          TextView textLabel4 = rootView.findViewById(i);
                          if (textLabel4 != null) {
                            i = AppResources.IdResources.textLabel5;
                            TextView textLabel5 = rootView.findViewById(i);
                            if (textLabel5 != null) {
                              i = AppResources.IdResources.textLabel6;
                              TextView textLabel6 = rootView.findViewById(i);
                              if (textLabel6 != null) {
                                // The seventh label is searched under textInfo, so the layout must
                                // define that ID or bind fails here and names it.
                                i = AppResources.IdResources.textInfo;
                                TextView textLabel7 = rootView.findViewById(i);
                                if (textLabel7 != null) {
                                  i = AppResources.IdResources.textLabel8;
                                  TextView textLabel8 = rootView.findViewById(i);
                                  if (textLabel8 != null) {
                                    i = AppResources.IdResources.textLabel9;
                                    TextView textLabel9 = rootView.findViewById(i);
                                    if (textLabel9 != null) {
                                      i = AppResources.IdResources.textExtra;
                                      TextView textLabel10 = rootView.findViewById(i);
                                      if (textLabel10 != null) {
                                        // The cast requires the root to be a ConstraintLayout; the
                                        // inner layoutContent is a separate ConstraintLayout and
                                        // is not what is cast here.
                                        return new FormScreenBinding((ConstraintLayout) rootView,
                                            checkBox, layoutContent, inputField, imageIcon,
                                            recyclerList, layoutLeft, layoutRight, toolbar,
                                            textLabel1, textLabel2, textLabel3, textLabel4,
                                            textLabel5, textLabel6, textLabel7, textLabel8,
                                            textLabel9, textLabel10);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every view exists except textLabel9, the chain stops after textLabel8 with i
    // holding the textLabel9 ID, and the exception names it; textExtra is never looked up.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
