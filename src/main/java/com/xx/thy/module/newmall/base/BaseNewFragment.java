package com.xx.thy.module.newmall.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.rx.RxBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the mall's fragments: each inflates and binds its own view in onCreateView and calls
 * init(); this holds its requests and loading dialog.
 */
public abstract class BaseNewFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private ProgressDialog mLoadingDialog;

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        dismiss();
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    public void addSubscrebe(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    public <T> void addRxBusSubscribe(Class<T> eventType, Action1<T> action) {
        addSubscrebe(RxBus.getDefault().toObservable(eventType).subscribe(action));
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mActivity);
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
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void doFailed() {
        showToast(mContext.getString(R.string.newmall_failed));
    }

    public void doSuccess() {
        showToast(mContext.getString(R.string.newmall_success));
    }
}
