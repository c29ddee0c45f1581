package com.xx.thy.module.newmall.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.rx.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the mall's screens: sets the layout, binds its views, runs init(), and holds the
 * requests and the loading dialog of the screen.
 */
public abstract class BaseNewActivity extends AppCompatActivity {

    private static Activity sForegroundActivity;

    protected Activity mActivity;
    private Unbinder mUnbinder;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private ProgressDialog mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void init();

    public static Activity getForegroundActivity() {
        return sForegroundActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sForegroundActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sForegroundActivity == this) {
            sForegroundActivity = null;
        }
    }

    @Override
    protected void onDestroy() {
        dismiss();
        mSubscriptions.unsubscribe();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public void setTitleText(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void addSubscrebe(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public <T> void addRxBusSubscribe(Class<T> eventType, Action1<T> action) {
        addSubscrebe(RxBus.getDefault().toObservable(eventType).subscribe(action));
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.newmall_loading));
        }
        mLoadingDialog.show();
    }

    /**
     * Closes the loading dialog.
     */
    public void dismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void doFailed() {
        showToast(getString(R.string.newmall_failed));
    }

    public void doSuccess() {
        showToast(getString(R.string.newmall_success));
    }
}
