package com.lc.lib.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.lib.injection.component.ActivityComponent;
import com.lc.lib.injection.component.DaggerActivityComponent;
import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.presenter.view.BaseView;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;

/**
 * A fragment with a presenter: builds its ActivityComponent and lets the fragment inject itself
 * (injectComponent) in onCreate, before its view is made.
 */
public abstract class BaseMVPFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public T mPresenter;

    protected ActivityComponent activityComponent;

    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = DaggerActivityComponent.create();
        injectComponent();
    }

    public abstract void injectComponent();

    /** Sets the fragment's views up; the subclass calls it once its views are bound. */
    public void init() {
    }

    /**
     * The view a list shows while it has no rows, as the activities of this version give it
     * (their getView()); the fragment's own getView() is its root.
     */
    public View emptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_null, null);
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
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

    /** The app's version name, the {versionName} of each request path ("1.0.1" if unknown). */
    public String getVersion() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.1";
        }
    }

    /** The {phoneType} of each request path: 0 is Android. */
    public String getPhoneType() {
        return "0";
    }

    /** The timestamp each signed request carries, as yyyyMMddHHmmss. */
    public String getTimeStamp() {
        return TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
    }
}
