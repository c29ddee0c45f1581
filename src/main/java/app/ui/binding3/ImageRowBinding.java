/*
 * Binds a row whose LinearLayout root holds an icon, a nested holder bound through
 * LinearLayoutLabelHolder, and three text views. bind walks five ids in order, hands the W8
 * subtree to LinearLayoutLabelHolder.bind before going on, and throws on the first id it cannot
 * find. inflate loads R.layout.W and finishes through bind.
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

public final class ImageRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    /**
     * Built by LinearLayoutLabelHolder.bind from the view found under W8, not taken straight from
     * findViewById.
     */
    @NonNull
    public final LinearLayoutLabelHolder actionRow;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    private ImageRowBinding(@NonNull LinearLayout linearLayout,
                           @NonNull ImageView imageView,
                           @NonNull LinearLayoutLabelHolder linearLayout2,
                           @NonNull TextView textView,
                           @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.iconView = imageView;
        this.actionRow = linearLayout2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View view) {
        int i = R.id.R6;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = R.id.W8;
            // Looked up as a plain View because it is only handed to LinearLayoutLabelHolder.bind,
            // which receives it before the remaining ids are checked.
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                LinearLayoutLabelHolder bind = LinearLayoutLabelHolder.bind(findViewById);
                // Any exception thrown inside LinearLayoutLabelHolder.bind propagates from here
                // before jc, zd or Cg are searched.
                i = R.id.jc;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    i = R.id.zd;
                    TextView textView2 = view.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.Cg;
                        TextView textView3 = view.findViewById(i);
                        if (textView3 != null) {
                            // i still names the last id tried in this method, so a failure after
                            // W8 reports jc, zd or Cg.
                            return new ImageRowBinding((LinearLayout) view,
                                    imageView,
                                    bind,
                                    textView,
                                    textView2,
                                    textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent gives the root no parent-generated layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                         boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since attaching is done by addView rather than by
        // the inflater.
        View view = layoutInflater.inflate(R.layout.W, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
