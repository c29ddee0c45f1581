/*
 * Connects HeadlineDetailActivity to its layout. The constructor finds each required view in
 * source, casts it into the matching activity field and, for the share, favourite, buy, back and
 * like-frame views, installs a DebouncingOnClickListener that forwards to onViewClicked. Those
 * five clickable views are also kept in fields so unbind can detach their listeners. unbind clears
 * the activity's view fields and these references, and it may run only once.
 */
package com.xx.thy.module.newmall.activity.headline;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HeadlineDetailActivity_ViewBinding<T extends HeadlineDetailActivity> implements Unbinder {
    protected T target;

    private View viewIvShare;

    private View viewIvCollection;

    private View viewTvBuy;

    private View viewIvBack;

    private View viewFrameFav;

    /**
     * The findRequired calls throw when an id is missing or has the wrong type, naming the quoted
     * field or method in the message, so a mismatched layout fails at bind time.
     */
    public HeadlineDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mIvFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mIvFav'", ImageView.class);
        // Each clickable view is kept in its own field as well as assigned to the activity, so
        // that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection' and method 'onViewClicked'");
        target.mIvCollection = Utils.castView(view, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
        viewIvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
        // The back and like-frame views have no activity field; only their click listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_fav, "method 'onViewClicked'");
        viewFrameFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvTitle = null;
        target.mWebview = null;
        target.mIvFav = null;
        target.mIvShare = null;
        target.mIvCollection = null;
        target.mTvCount = null;
        target.mTvBuy = null;
        target.mLinearBottom = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvCollection.setOnClickListener(null);
        viewIvCollection = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFrameFav.setOnClickListener(null);
        viewFrameFav = null;

        this.target = null;
    }
}
