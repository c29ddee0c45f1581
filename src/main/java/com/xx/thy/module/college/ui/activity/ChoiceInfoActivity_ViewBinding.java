/*
 * Binds a ChoiceInfoActivity layout's views into the activity's fields with Butter Knife, and
 * sends clicks on six views to its one onViewClicked(View) handler. The constructor finds each
 * view in source by resource id, casts it to the field's type and assigns it. Views that take
 * clicks are also kept in private fields here, so that unbind() can detach their listeners later.
 * unbind() nulls every bound field and listener, then clears target, so it works once and a second
 * call fails.
 */
package com.xx.thy.module.college.ui.activity;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoiceInfoActivity_ViewBinding<T extends ChoiceInfoActivity> implements Unbinder {

    /**
     * The activity whose fields are filled. It is null after unbind(), and that is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Clickable views are held here as well as on the activity, because back, zx and location have
     * no activity field, and unbind() still needs them to remove their listeners.
     */
    private View zxView;
    /**
     * 预约
     */
    private View reservaitonView;

    private View backView;

    private View shareView;

    private View locationView;

    private View connView;

    /**
     * Each lookup throws an exception naming the quoted field if the layout lacks the id or the
     * view has another type, so source must hold the complete layout.
     */
    public ChoiceInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.collapsingTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_title, "field 'collapsingTitle'", CollapsingToolbarLayout.class);
        target.layout_label = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layout_label'", TagFlowLayout.class);
        target.tvClubname = Utils.findRequiredViewAsType(source, R.id.tv_clubname, "field 'tvClubname'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rl_detail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rl_detail'", LinearLayout.class);
        target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
        target.wbIntroduce = Utils.findRequiredViewAsType(source, R.id.wb_introduce, "field 'wbIntroduce'", WebView.class);
        target.wbClub = Utils.findRequiredViewAsType(source, R.id.wb_club, "field 'wbClub'", WebView.class);
        target.rl_club = Utils.findRequiredViewAsType(source, R.id.rl_club, "field 'rl_club'", LinearLayout.class);

        // A view that is both a field and a click target is found once as a plain View and kept
        // for unbind(), then cast for the field. The quoted text names both uses for the error
        // message.
        connView = Utils.findRequiredView(source, R.id.iv_conn, "field 'iv_conn' and method 'onViewClicked'");
        target.iv_conn = Utils.castView(connView, R.id.iv_conn, "field 'iv_conn'", ImageView.class);
        // All six listeners pass the clicked view to the same handler, which must tell them apart
        // by id. The debouncing listener ignores a click that follows too quickly on the one
        // before it.
        connView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        shareView = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
        target.iv_share = Utils.castView(shareView, R.id.iv_share, "field 'iv_share'", ImageView.class);
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        reservaitonView = Utils.findRequiredView(source, R.id.btn_info_reservation, "field 'btn_info_reservation' and method 'onViewClicked'");
        target.btn_info_reservation = Utils.castView(reservaitonView, R.id.btn_info_reservation, "field 'btn_info_reservation'", Button.class);
        reservaitonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Back, zx and location get only a click binding; no activity field is assigned for them.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        zxView = Utils.findRequiredView(source, R.id.btn_zx, "method 'onViewClicked'");
        zxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        locationView = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the null check and the clearing below act on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivTitle = null;
        target.tv_title = null;
        target.ivLogo = null;
        target.collapsingTitle = null;
        target.layout_label = null;
        target.tvClubname = null;
        target.tvStartTime = null;
        target.tvPrice = null;
        target.tvAddress = null;
        target.rl_detail = null;
        target.wbDetail = null;
        target.wbIntroduce = null;
        target.wbClub = null;
        target.rl_club = null;
        target.iv_conn = null;
        target.iv_share = null;
        target.btn_info_reservation = null;

        // Removing each listener drops the anonymous class's captured target, so these views no
        // longer keep the activity reachable.
        connView.setOnClickListener(null);
        connView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        reservaitonView.setOnClickListener(null);
        reservaitonView = null;
        backView.setOnClickListener(null);
        backView = null;
        zxView.setOnClickListener(null);
        zxView = null;
        locationView.setOnClickListener(null);
        locationView = null;

        this.target = null;
    }
}
