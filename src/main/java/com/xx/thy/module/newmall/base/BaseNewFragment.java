package com.xx.thy.module.newmall.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.rx.RxBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the mall's fragments: each inflates and binds its own view in onCreateView and calls
 * init(); this holds its requests and loading dialog.
 */
public class BaseNewFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected Context mContext;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private ProgressDialog mLoadingDialog;

    /** Sets the fragment's views up; each fragment calls it from onCreateView once bound. */
    public void init() {
    }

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
        showLoadingDialog(mActivity.getString(R.string.newmall_loading));
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mActivity);
        }
        mLoadingDialog.setMessage(msg);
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

    /** Lets a page drop its input focus; the pages with a search box override it. */
    public void clearFocus() {
    }

    /** The app's version name, the {versionName} of the earlier version's request paths ("1.0.1" if unknown). */
    public String getVersion() {
        try {
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "1.0.1";
        }
    }

    /** The {phoneType} of those request paths: 0 is Android. */
    public String getPhoneType() {
        return "0";
    }

    /** The timestamp each signed request carries, as yyyyMMddHHmmss. */
    public String getTimeStamp() {
        return TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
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
