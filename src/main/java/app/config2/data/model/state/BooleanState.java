package app.config2.data.model.state;

import androidx.databinding.BaseObservable;

/**
 * An observable flag: bindings registered on it are told when it changes.
 */
public class BooleanState extends BaseObservable {
    private Boolean value;

    public BooleanState(Boolean value) {
        this.value = value;
    }

    public Boolean get() {
        return value;
    }

    public void set(Boolean value) {
        this.value = value;
        notifyChange();
    }
}
