/*
 * Binds a ConstraintLayout screen with a RecyclerView, a DefaultToolbar and a title text view.
 * bind checks the ids Ce, si and Nj in that order and throws naming the first one missing, while
 * inflate loads R.layout.w0 and finishes through bind. The fields are final and set once in the
 * private constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.xx.common.widget.DefaultToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleView;

    private RecyclerToolbarBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull DefaultToolbar toolbar,
            @NonNull TextView textView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View view) {
        // Setting i before each lookup keeps the failing id available for the message; if Ce and
        // si resolve but Nj does not, the exception names Nj.
        int i = R.id.Ce;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.si;
            DefaultToolbar defaultToolbar = view.findViewById(i);
            if (defaultToolbar != null) {
                i = R.id.Nj;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    // The root cast requires a ConstraintLayout; any other root type throws
                    // ClassCastException.
                    return new RecyclerToolbarBinding((ConstraintLayout) view, recyclerView,
                            defaultToolbar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so nothing is attached and the root's layout params stay unset.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout params. Attaching is done by hand
        // only when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.w0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs on the inflated view regardless of attachToParent.
        return bind(view);
    }
}
