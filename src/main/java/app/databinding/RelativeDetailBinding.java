/*
 * Binds the relativeDetail layout: inflate builds the tree and passes its root to bind, which
 * looks up seventeen required views (thirteen TextViews, two LinearLayout containers, an ImageView
 * and a DefaultToolbar) and stores them with the RelativeLayout root in final fields. The lookups
 * run one after another in the order the fields are declared, and the first miss ends them with a
 * NullPointerException named after that id, so no binding is ever built with a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.config.AppResource;

public final class RelativeDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RelativeDetailBinding(@NonNull RelativeLayout root, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFifth, @NonNull LinearLayout containerLeft,
      @NonNull ImageView imageIcon, @NonNull LinearLayout containerRight,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight,
      @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull TextView textTwelve, @NonNull TextView textThirteen,
      @NonNull DefaultToolbar toolbar) {
    this.root = root;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.containerLeft = containerLeft;
    this.imageIcon = imageIcon;
    this.containerRight = containerRight;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent in the next step
    // instead, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResource.Layout.relativeDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Some lookups use ids not named after their fields: textFirst comes from detailTextFirst,
      // textSecond from textView, and textThird below from detailTextThird.
      id = AppResource.Id.detailTextFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = AppResource.Id.textView;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = AppResource.Id.detailTextThird;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = AppResource.Id.textFourth;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      id = AppResource.Id.textFifth;
      TextView textFifth = rootView.findViewById(id);
      if (textFifth == null) {
        break missingId;
      }

      // Containers and the icon are checked between textFifth and textSix, so when several views
      // are missing the reported id follows this order: without containerLeft and textSix,
      // containerLeft is named.
      id = AppResource.Id.containerLeft;
      LinearLayout containerLeft = rootView.findViewById(id);
      if (containerLeft == null) {
        break missingId;
      }

      id = AppResource.Id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = AppResource.Id.containerRight;
      LinearLayout containerRight = rootView.findViewById(id);
      if (containerRight == null) {
        break missingId;
      }

      id = AppResource.Id.textSix;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = AppResource.Id.textSeven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = AppResource.Id.textEight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = AppResource.Id.textNine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      id = AppResource.Id.textTen;
      TextView textTen = rootView.findViewById(id);
      if (textTen == null) {
        break missingId;
      }

      id = AppResource.Id.textEleven;
      TextView textEleven = rootView.findViewById(id);
      if (textEleven == null) {
        break missingId;
      }

      id = AppResource.Id.textTwelve;
      TextView textTwelve = rootView.findViewById(id);
      if (textTwelve == null) {
        break missingId;
      }

      id = AppResource.Id.textThirteen;
      TextView textThirteen = rootView.findViewById(id);
      if (textThirteen == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported only if all sixteen views before it were
      // found.
      id = AppResource.Id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast then requires the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new RelativeDetailBinding((RelativeLayout) rootView, textFirst, textSecond, textThird,
          textFourth, textFifth, containerLeft, imageIcon, containerRight, textSix, textSeven,
          textEight, textNine, textTen, textEleven, textTwelve, textThirteen, toolbar);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message; a miss at imageIcon, for example, reports imageIcon's resource name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
