package app.core.data.model.field.observable;

import androidx.databinding.BaseObservable;

/**
 * An observable text field: bindings that registered on it are told when its value changes.
 */
public class ObservableString extends BaseObservable {
    private String value;

    public ObservableString() {
    }

    public ObservableString(String value) {
        this.value = value;
    }

    public String get() {
        return value;
    }

    public void set(String value) {
        if (value == null ? this.value != null : !value.equals(this.value)) {
            this.value = value;
            notifyChange();
        }
    }
}
