// Stand-in for the Android data binding runtime: the component handed to bindings (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
