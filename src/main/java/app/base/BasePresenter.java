package app.base;

import java.lang.ref.WeakReference;

/**
 * Presenter of a screen V: it holds its model M (made by createModel when the presenter is
 * made) and offers the screen its contract C.
 */
public abstract class BasePresenter<V, M, C> {

    public M model;
    private WeakReference<V> view;

    public BasePresenter() {
        model = createModel();
    }

    public abstract M createModel();

    /** The actions the screen calls on this presenter. */
    public abstract C getContract();

    /** The screen's way to the presenter's actions: the same as getContract. */
    public C getModel() {
        return getContract();
    }

    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /** The attached screen, or null once it is gone. */
    public V getView() {
        return view == null ? null : view.get();
    }
}
