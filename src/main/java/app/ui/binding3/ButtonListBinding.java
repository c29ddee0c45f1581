/*
 * Binds a LinearLayout layout that holds a title, a button, a height-capped list and two more text
 * views, and exposes each as a final public field. inflate creates the view from R.layout.R1 and
 * hands it to bind, which resolves five child ids in a fixed order and throws on the first one not
 * found. Callers get the root through getRoot, typed as LinearLayout rather than plain View.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.xx.common.utils.MaxHeightRecyclerView;

public final class ButtonListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaxHeightRecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView footerView;

    private ButtonListBinding(@NonNull LinearLayout linearLayout,
                             @NonNull TextView textView,
                             @NonNull Button button,
                             @NonNull MaxHeightRecyclerView maxHeightRecyclerView,
                             @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.titleView = textView;
        this.actionButton = button;
        this.listView = maxHeightRecyclerView;
        this.emptyView = textView2;
        this.footerView = textView3;
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View view) {
        // The lookups nest, so a missing G0 stops the search before K1 is tried; only the first
        // absent id ever appears in the exception message.
        int i = R.id.G0;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = R.id.K1;
            Button button = view.findViewById(i);
            if (button != null) {
                i = R.id.j2;
                MaxHeightRecyclerView maxHeightRecyclerView = view.findViewById(i);
                if (maxHeightRecyclerView != null) {
                    // The view with id zd becomes emptyView here, and the one with gi becomes
                    // footerView.
                    i = R.id.zd;
                    TextView textView2 = view.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.gi;
                        TextView textView3 = view.findViewById(i);
                        if (textView3 != null) {
                            return new ButtonListBinding((LinearLayout) view,
                                    textView,
                                    button,
                                    maxHeightRecyclerView,
                                    textView2,
                                    textView3);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent and no attaching, so the root's own layout params
        // are left unset.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                           boolean attachToParent) {
        // With attachToParent true and a null viewGroup, addView throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.R1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
