/*
 * Wires a WelcomeFragment to its inflated layout. The constructor looks up the pager and four
 * clickable views in the source view, stores the pager in the fragment, and routes clicks on all
 * four views to the fragment's single onViewClicked handler. The clickable views are also kept in
 * this object, so unbind can detach their listeners and drop every reference to them and to the
 * fragment.
 */
package com.xx.thy.module.start.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class WelcomeFragment_ViewBinding<T extends WelcomeFragment> implements Unbinder {
    protected T target;

    private View viewBtnLogin;

    private View viewBtnRegister;

    private View viewTvProtocolRegister;

    private View viewTvProtocol;

    /**
     * findRequiredView fails when an id is absent from the layout, so source must be the
     * fragment's own inflated view. Each listener is a DebouncingOnClickListener, which suppresses
     * rapid repeat clicks before forwarding the clicked view.
     */
    public WelcomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        viewBtnRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol_register, "method 'onViewClicked'");
        viewTvProtocolRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewTvProtocol = view;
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
        // The target is nulled at the end of unbind, so a second call stops here with an exception
        // instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpHome = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnRegister.setOnClickListener(null);
        viewBtnRegister = null;
        viewTvProtocolRegister.setOnClickListener(null);
        viewTvProtocolRegister = null;
        viewTvProtocol.setOnClickListener(null);
        viewTvProtocol = null;

        this.target = null;
    }
}
