package com.lc.lib.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lc.lib.R;

import com.lc.lib.injection.component.ActivityComponent;
import com.lc.lib.injection.component.DaggerActivityComponent;
import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.presenter.view.BaseView;

/**
 * A screen with a presenter: builds its ActivityComponent and lets the screen inject itself
 * (injectComponent) before the screen's own onCreate work.
 */
public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    public T mPresenter;

    protected ActivityComponent activityComponent;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = DaggerActivityComponent.create();
        injectComponent();
    }

    public abstract void injectComponent();

    /** The view a list shows while it has no rows. */
    public View getView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_list_null, null);
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
