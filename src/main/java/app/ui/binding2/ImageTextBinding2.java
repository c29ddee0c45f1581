package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;

/**
 * View binding for image_text. The avatar and both texts must exist in the inflated tree.
 */
public final class ImageTextBinding2 implements androidx.viewbinding.ViewBinding {
    @d.b.j0
    private final ConstraintLayout rootView;

    @d.b.j0
    public final ImageView avatar;

    @d.b.j0
    public final TextView titleText;

    @d.b.j0
    public final TextView subtitleText;

    private ImageTextBinding2(@d.b.j0 ConstraintLayout rootView,
                              @d.b.j0 ImageView avatar,
                              @d.b.j0 TextView titleText,
                              @d.b.j0 TextView subtitleText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @d.b.j0
    public ConstraintLayout a() {
        return rootView;
    }

    @d.b.j0
    public static ImageTextBinding2 inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static ImageTextBinding2 inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent
    ) {
        // Inflates detached and then adds the view. attachToParent true with a null parent throws
        // on addView.
        View root = inflater.inflate(AppResources.LayoutResources.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static ImageTextBinding2 bind(@d.b.j0 View rootView) {
        int id;
        // id always holds the lookup in progress, so a break reports exactly the view that was
        // missing.
        missingId:  {
            id = AppResources.IdResources.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = AppResources.IdResources.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // This id is also mapped by RecordListBinding. The lookup only searches this root, so
            // the two do not clash.
            id = AppResources.IdResources.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root of the layout must be a ConstraintLayout, or this cast throws.
            return new ImageTextBinding2((ConstraintLayout) rootView, avatar, titleText, subtitleText);
        }
        // Failure is a NullPointerException that names the missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
