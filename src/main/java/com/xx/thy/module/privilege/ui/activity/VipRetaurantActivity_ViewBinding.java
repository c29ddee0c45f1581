/*
 * Connects a VipRetaurantActivity to its layout. The constructor looks up each view by id under
 * the given root and stores eight of them in the activity's fields. It gives five of them a click
 * listener that forwards to the activity's onViewClicked, and keeps those five here so unbind can
 * detach their listeners. Call the constructor once after the layout exists and unbind at most
 * once; after unbind the activity's view fields are null.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

public class VipRetaurantActivity_ViewBinding<T extends VipRetaurantActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_city view so unbind can remove its click listener; the four fields below do the
     * same for tv_star, tv_type, tv_people and iv_back.
     */
    private View view7f09012f;

    private View view7f090364;

    private View view7f090360;

    private View view7f090361;

    private View view7f090358;

    public VipRetaurantActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent under source or the view has another
        // type; the quoted text only goes into that error message.
        target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view7f09012f = view;
        // The debouncing listener lets one click through and ignores further ones until the main
        // thread has handled it, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five views share this one handler, so onViewClicked must tell them apart by
                // the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
        target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onViewClicked'");
        target.tvPeople = Utils.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
        // iv_back is only a click target; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already cleared at the end of this method and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.goodsBanner = null;
        target.tvCity = null;
        target.tvStar = null;
        target.tvType = null;
        target.tvPeople = null;
        target.recyclerGoods = null;
        target.llGoods = null;
        target.rlMember = null;

        // Removing each listener drops that listener's reference to the activity, which the view
        // would otherwise keep holding.
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f090364.setOnClickListener(null);
        view7f090364 = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;

        this.target = null;
    }
}
