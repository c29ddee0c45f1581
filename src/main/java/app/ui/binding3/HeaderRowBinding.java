/*
 * Binds a row layout rooted at a LinearLayout that contains an icon, a nested LinearLayout and
 * four text views. bind resolves six child ids in sequence, throws with the name of the first
 * missing id, and only then builds the binding through the private constructor. Both inflate
 * overloads load R.layout.V and pass the result to bind, so bind's checks apply on every path.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class HeaderRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView timeView;

    /**
     * Parameter order differs from field order: textView2 is stored as subtitleView, textView3 as
     * timeView and textView4 as statusView.
     */
    private HeaderRowBinding(@NonNull LinearLayout linearLayout,
                            @NonNull TextView textView,
                            @NonNull ImageView imageView,
                            @NonNull LinearLayout linearLayout2,
                            @NonNull TextView textView2,
                            @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = linearLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.container = linearLayout2;
        this.subtitleView = textView2;
        this.timeView = textView3;
        this.statusView = textView4;
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View view) {
        // Lookups run g4, R6, ua, jc, zd, Cg; i tracks the current one so the error message can
        // name it.
        int i = R.id.g4;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = R.id.R6;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = R.id.ua;
                LinearLayout linearLayout = view.findViewById(i);
                if (linearLayout != null) {
                    // jc becomes subtitleView, zd timeView and Cg statusView here; the image row
                    // binding uses the same three ids for its title, subtitle and value views,
                    // which works because ids are resolved per layout.
                    i = R.id.jc;
                    TextView textView2 = view.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.zd;
                        TextView textView3 = view.findViewById(i);
                        if (textView3 != null) {
                            i = R.id.Cg;
                            TextView textView4 = view.findViewById(i);
                            if (textView4 != null) {
                                // The root cast throws ClassCastException if bind is handed
                                // anything other than a LinearLayout.
                                return new HeaderRowBinding((LinearLayout) view,
                                        textView,
                                        imageView,
                                        linearLayout,
                                        textView2,
                                        textView3,
                                        textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attaching, so the root's layout params are not filled from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                          boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. With attachToParent true, viewGroup
        // must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.V, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
