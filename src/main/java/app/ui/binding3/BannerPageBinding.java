/*
 * Gives callers typed references to the views of layout R.layout.e0, so they use fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. Bind finds
 * each of the thirty required children by id and stops at the first one that is absent. Only a
 * complete set reaches the private constructor, so no public field of a returned instance is null.
 * The layout's root must be a ConstraintLayout because bind casts it, and the instance holds no
 * state beyond these final references.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class BannerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind and is final. The
   * field order follows neither the lookup order nor the constructor's argument order, so match
   * them by name when adding a view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchView;

  @NonNull
  public final View sectionView1;

  @NonNull
  public final View sectionView2;

  @NonNull
  public final View sectionView3;

  @NonNull
  public final View sectionView4;

  @NonNull
  public final View sectionView5;

  @NonNull
  public final View sectionView6;

  @NonNull
  public final View sectionView7;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView actionText3;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  @NonNull
  public final TextView footerText4;

  @NonNull
  public final TextView footerText5;

  @NonNull
  public final TextView footerText6;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind, which has already proved each argument non-null.
   * The constructor stores them as given, with no further checks.
   */
  private BannerPageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View headerView, @NonNull RecyclerView recyclerView,
      @NonNull View searchView, @NonNull View sectionView1,
      @NonNull View sectionView2, @NonNull View sectionView3, @NonNull View sectionView4,
      @NonNull View sectionView5, @NonNull View sectionView6, @NonNull View sectionView7,
      @NonNull DefaultToolbar toolbar, @NonNull View topView, @NonNull TextView actionText1,
      @NonNull TextView actionText2, @NonNull TextView actionText3, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull TextView detailText, @NonNull TextView footerText1,
      @NonNull TextView footerText2, @NonNull TextView footerText3, @NonNull TextView footerText4,
      @NonNull TextView footerText5, @NonNull TextView footerText6, @NonNull TextView noteText,
      @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.sectionView1 = sectionView1;
    this.sectionView2 = sectionView2;
    this.sectionView3 = sectionView3;
    this.sectionView4 = sectionView4;
    this.sectionView5 = sectionView5;
    this.sectionView6 = sectionView6;
    this.sectionView7 = sectionView7;
    this.toolbar = toolbar;
    this.topView = topView;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.countText = countText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.footerText4 = footerText4;
    this.footerText5 = footerText5;
    this.footerText6 = footerText6;
    this.noteText = noteText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the view on which bind ran its lookups.
    return rootView;
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and the root is left detached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes parent so the inflater can create layout parameters for the root, but always with
    // false for attaching. The returned view is therefore the layout's own root and not parent,
    // and any adding happens below under the caller's flag.
    View root = inflater.inflate(R.layout.e0, parent, false);
    // A true attachToRoot needs a non-null parent, because addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static BannerPageBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw that follows it. A pass
    // through every lookup ends in the return, so the code after the block runs only when some id
    // was not found.
    missingId: {
      id = R.id.Y0;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Assigning the result to a typed local casts it, so a view with the right id but
      // another class throws ClassCastException instead of breaking out.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.j9;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.o9;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.q9;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.r9;
      View sectionView1 = rootView.findViewById(id);
      if (sectionView1 == null) {
        break missingId;
      }

      id = R.id.t9;
      View sectionView2 = rootView.findViewById(id);
      if (sectionView2 == null) {
        break missingId;
      }

      id = R.id.w9;
      View sectionView3 = rootView.findViewById(id);
      if (sectionView3 == null) {
        break missingId;
      }

      id = R.id.A9;
      View sectionView4 = rootView.findViewById(id);
      if (sectionView4 == null) {
        break missingId;
      }

      id = R.id.E9;
      View sectionView5 = rootView.findViewById(id);
      if (sectionView5 == null) {
        break missingId;
      }

      id = R.id.L9;
      View sectionView6 = rootView.findViewById(id);
      if (sectionView6 == null) {
        break missingId;
      }

      id = R.id.O9;
      View sectionView7 = rootView.findViewById(id);
      if (sectionView7 == null) {
        break missingId;
      }

      // RecyclerPageBinding, RefreshListBinding2 and RefreshTabListBinding look up these same two
      // ids, Ce and si, for their list and toolbar.
      id = R.id.Ce;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.si;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups follow this fixed sequence, not field order, so with several views absent only the
      // first in the sequence is named. For example, if both Ui and qm are missing, the message
      // names Ui and qm is never checked.
      id = R.id.Ui;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Vi;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.aj;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.bj;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Cj;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.Dj;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.Oj;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.Rj;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.Dk;
      TextView footerText1 = rootView.findViewById(id);
      if (footerText1 == null) {
        break missingId;
      }

      id = R.id.Hk;
      TextView footerText2 = rootView.findViewById(id);
      if (footerText2 == null) {
        break missingId;
      }

      id = R.id.gl;
      TextView footerText3 = rootView.findViewById(id);
      if (footerText3 == null) {
        break missingId;
      }

      id = R.id.hl;
      TextView footerText4 = rootView.findViewById(id);
      if (footerText4 == null) {
        break missingId;
      }

      id = R.id.Cl;
      TextView footerText5 = rootView.findViewById(id);
      if (footerText5 == null) {
        break missingId;
      }

      id = R.id.Ql;
      TextView footerText6 = rootView.findViewById(id);
      if (footerText6 == null) {
        break missingId;
      }

      id = R.id.dm;
      TextView actionText1 = rootView.findViewById(id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView actionText2 = rootView.findViewById(id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.qm;
      TextView actionText3 = rootView.findViewById(id);
      if (actionText3 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root really is a ConstraintLayout. Otherwise
      // ClassCastException comes here, after all thirty lookups have passed. The arguments follow
      // the constructor's parameter order.
      return new BannerPageBinding((ConstraintLayout) rootView, banner, headerView, recyclerView,
          searchView, sectionView1, sectionView2, sectionView3, sectionView4,
          sectionView5, sectionView6, sectionView7, toolbar, topView, actionText1, actionText2,
          actionText3, countText, dateText, detailText, footerText1, footerText2, footerText3,
          footerText4, footerText5, footerText6, noteText, priceText, statusText, subtitleText,
          titleText);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view is signalled with NullPointerException, so callers that
    // want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
