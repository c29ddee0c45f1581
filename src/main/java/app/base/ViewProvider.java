package app.base;

/**
 * Model of a presenter P: it does the presenter's requests through its contract C.
 */
public abstract class ViewProvider<P, C> {

    public P presenter;

    public ViewProvider(P presenter) {
        this.presenter = presenter;
    }

    /** The requests the presenter calls on this model. */
    public abstract C getContract();
}
