package app.config2.data.model.state;

import androidx.databinding.BaseObservable;

/**
 * An observable number: bindings registered on it are told when it changes.
 */
public class IntegerState extends BaseObservable {
    private Integer value;

    public IntegerState(Integer value) {
        this.value = value;
    }

    public Integer get() {
        return value;
    }

    public void set(Integer value) {
        this.value = value;
        notifyChange();
    }
}
