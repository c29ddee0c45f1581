/*
 * Connects the activity's view fields and click handler to the views inside the given source view,
 * and later disconnects them. The constructor looks up each id and assigns it to the matching
 * field. The two bottom-bar layouts and the back button get listeners that forward to
 * onViewClicked. unbind sets those fields to null, removes the listeners and can run only once.
 */
package com.xx.thy.module.college.ui.activity;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.xx.thy.weight.NestedScrollingWebView;

public class TopicDetailActivity_ViewBinding<T extends TopicDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View artLytGCollectView;

  private View artLytGStarView;

  private View ivBackView;

  public TopicDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebView'", NestedScrollingWebView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mCommentEt = Utils.findRequiredViewAsType(source, R.id.art_et_comment, "field 'mCommentEt'", EditText.class);
    target.mCollectIv = Utils.findRequiredViewAsType(source, R.id.art_iv_collect, "field 'mCollectIv'", ImageView.class);
    target.mStarIv = Utils.findRequiredViewAsType(source, R.id.art_iv_star, "field 'mStarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.art_lyt_g_collect, "field 'mCollectLytView' and method 'onViewClicked'");
    target.mCollectLytView = view;
    artLytGCollectView = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.art_lyt_g_star, "field 'mStarLytView' and method 'onViewClicked'");
    target.mStarLytView = view;
    artLytGStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is bound only for its click, so it has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mRecyclerView = null;
    target.mCommentEt = null;
    target.mCollectIv = null;
    target.mStarIv = null;
    target.mCollectLytView = null;
    target.mStarLytView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    artLytGCollectView.setOnClickListener(null);
    artLytGCollectView = null;
    artLytGStarView.setOnClickListener(null);
    artLytGStarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
