package app.base;

/**
 * A screen driven by a presenter: it creates its presenter and the contract through which the
 * presenter reports back.
 */
public interface MvpView<P, C> {

    P createPresenter();

    C createContract();

    default void showLoading() {
    }

    default void hideLoading() {
    }
}
