package app.base;

/**
 * A presenter's model, the same as ViewProvider.
 */
public abstract class BaseModel<P, C> extends ViewProvider<P, C> {

    public BaseModel(P presenter) {
        super(presenter);
    }
}
