/*
 * Gives typed access to a layout with an image, a RecyclerView, a SmartRefreshLayout, a toolbar
 * and three text views. inflate creates the layout detached, optionally adds it to the parent, and
 * passes it to bind. bind finds the seven required children in a fixed order and either returns
 * the finished holder or throws for the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class CourseListBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Layout root, returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.xx.common.widget.DefaultToolbar toolbar;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  private CourseListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView headerImage,
      @NonNull androidx.recyclerview.widget.RecyclerView listView,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull com.xx.common.widget.DefaultToolbar toolbar,
      @NonNull android.widget.TextView firstText,
      @NonNull android.widget.TextView secondText,
      @NonNull android.widget.TextView thirdText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so bind receives the layout root. parent must be
   * non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.courseList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListBinding bind(@NonNull View view) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if the toolbar is absent, the image, list and refresh views were already found and
    // the message names the toolbar id.
    missingId: {
      id = AppResources.IdResources.headerImage;
      android.widget.ImageView headerImage = view.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.listView;
      androidx.recyclerview.widget.RecyclerView listView = view.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.IdResources.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = view.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdResources.toolbar;
      com.xx.common.widget.DefaultToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.IdResources.titleText;
      android.widget.TextView firstText = view.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdResources.middleText;
      android.widget.TextView secondText = view.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdResources.bottomText;
      android.widget.TextView thirdText = view.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new CourseListBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
          headerImage, listView, refreshLayout, toolbar, firstText, secondText, thirdText);
    }
    // The name is resolved only on the failure path, so a successful bind never performs this
    // lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
