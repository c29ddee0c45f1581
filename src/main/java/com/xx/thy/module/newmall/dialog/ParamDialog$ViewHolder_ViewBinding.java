/*
 * Binds the title, list and confirm views of ParamDialog.ViewHolder by id from the inflated
 * content view, and clears them again on unbind.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ParamDialog$ViewHolder_ViewBinding<T extends ParamDialog.ViewHolder> implements Unbinder {
    protected T target;

    public ParamDialog$ViewHolder_ViewBinding(T target, View contentView) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so each layout must contain all three ids.
        target.mTvTitle = Utils.findRequiredViewAsType(contentView, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(contentView, R.id.listview, "field 'mListview'", ListView.class);
        target.mTvSure = Utils.findRequiredViewAsType(contentView, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works once; a second call throws because target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mListview = null;
        target.mTvSure = null;

        this.target = null;
    }
}
