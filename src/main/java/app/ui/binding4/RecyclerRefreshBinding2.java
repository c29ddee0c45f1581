/*
 * Wraps the views of the recycler_refresh layout: a RecyclerView, a refresh layout, an empty-state
 * text view and an included title bar. The title bar is held as its own TitleBarBinding2. inflate
 * creates the tree and calls bind. bind checks each view by ID in a fixed order and throws naming
 * the first one missing. The root must be a RelativeLayout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shop.config.R;
import app.ui.binding.TitleBarBinding2;

public final class RecyclerRefreshBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the binding for the included title bar, not a plain view. Reach its views through this
   * object.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes the RecyclerView second, ahead of the title bar, which is a different
   * order from the fields.
   */
  private RecyclerRefreshBinding2(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding2 titleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, and attaching happens only through addView.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: recyclerView, titleBar, refreshLayout, emptyText. Only the first one
      // missing is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is found here, and TitleBarBinding2.bind wraps it, so the included
      // layout must meet TitleBarBinding2's own needs.
      TitleBarBinding2 binding_titleBar = TitleBarBinding2.bind(titleBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new RecyclerRefreshBinding2((RelativeLayout) rootView, recyclerView, binding_titleBar,
          refreshLayout, emptyText);
    }
    // id still holds the ID whose lookup failed. For example, it holds R.id.emptyText if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
