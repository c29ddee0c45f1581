package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.R;
import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the five child views of layout d5, each looked up once in bind; a() returns
 * the root.
 */
public final class ConstraintItemBinding implements ViewBinding {
    @j0
    private final ConstraintLayout rootView;
    @j0
    public final ImageView firstImage;
    @j0
    public final ImageView secondImage;
    @j0
    public final TextView firstText;
    @j0
    public final TextView secondText;
    @j0
    public final TextView thirdText;

    private ConstraintItemBinding(@j0 ConstraintLayout rootView, @j0 ImageView firstImage, @j0 ImageView secondImage, @j0 TextView firstText, @j0 TextView secondText,
                                  @j0 TextView thirdText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @j0
    @Override
    public ConstraintLayout a() {
        return rootView;
    }

    @j0
    public static ConstraintItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static ConstraintItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so bind sees the layout's own root, and
        // attaching is then done by hand. A null parent with attachToParent true throws at
        // addView.
        View view = inflater.inflate(R.layout.d5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @j0
    public static ConstraintItemBinding bind(@j0 View view) {
        // id always holds the id being looked up, so a failed lookup names that first missing view
        // and the later ones are never tried.
        int id = R.id.n7;
        ImageView firstImage = (ImageView) view.findViewById(id);
        if (firstImage != null) {
            id = R.id.B7;
            ImageView secondImage = (ImageView) view.findViewById(id);
            if (secondImage != null) {
                id = R.id.Gi;
                TextView firstText = (TextView) view.findViewById(id);
                if (firstText != null) {
                    id = R.id.Pi;
                    TextView secondText = (TextView) view.findViewById(id);
                    if (secondText != null) {
                        id = R.id.Aj;
                        TextView thirdText = (TextView) view.findViewById(id);
                        if (thirdText != null) {
                            // The cast requires view to be the layout's root ConstraintLayout; any
                            // other root type throws ClassCastException.
                            return new ConstraintItemBinding((ConstraintLayout) view, firstImage, secondImage, firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
