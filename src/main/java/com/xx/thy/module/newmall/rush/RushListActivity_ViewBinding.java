/*
 * Looks up the header image, the pager and the rela layout in the source view and stores them in
 * the target. It also wires iv_back clicks to onViewClicked(), which takes no view argument.
 * unbind clears those fields, detaches the back listener and nulls target, so a second unbind
 * throws IllegalStateException.
 */
package com.xx.thy.module.newmall.rush;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class RushListActivity_ViewBinding<T extends RushListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View ivBackView;

    public RushListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rela, "field 'mRelativeLayout'", RelativeLayout.class);
        // The back button is looked up untyped because it has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mIvTop = null;
        target.mViewpager = null;
        target.mRelativeLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
