/*
 * Activity base that builds its presenter in onCreate, attaches itself as the presenter's view,
 * and detaches it in onDestroy. Alongside that it registers with ActivityStack when created, marks
 * itself current when resumed, and unregisters when destroyed. The loading dialog is built only
 * when isLoadingEnabled returns true at onCreate.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityStack;

/**
 * An activity driven by a presenter P, which reports back through the contract C. With
 * isLoadingEnabled it has a loading dialog for showLoading and hideLoading.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, C> extends AppCompatActivity implements MvpView<P, C> {

    public P presenter;
    private Dialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is pushed before the presenter is built, so the stack already holds it
        // during createPresenter.
        ActivityStack.getInstance().push(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // isLoadingEnabled is read once here. An override must return true already at this point,
        // because changing its answer later builds no dialog.
        if (isLoadingEnabled()) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void showLoading() {
        // The show is skipped on a finishing activity, since adding a dialog window to an activity
        // that is going away can throw. It is also skipped when no dialog was built.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The app's activity stack knows the screen in front. */
    @Override
    protected void onResume() {
        super.onResume();
        ActivityStack.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().pop(this);
        // The dialog is dismissed before the activity goes, so its window is not left attached to
        // a destroyed activity.
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
