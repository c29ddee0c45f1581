// Stand-in for the Android data binding runtime: an observable int field.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    /** A field whose get() reads the dependencies: it tells its observers whenever one of them changes. */
    public ObservableInt(Observable... dependencies) {
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            });
        }
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
