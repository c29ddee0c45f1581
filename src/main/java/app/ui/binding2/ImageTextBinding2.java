/*
 * Wraps the image_text layout in a binding with typed final fields: a ConstraintLayout root
 * holding one ImageView and two TextViews. inflate creates the view tree and passes its root to
 * bind. bind finds avatar, title_text and subtitle_text in that order. It then either returns a
 * new instance or throws, naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppResources;

public final class ImageTextBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView avatar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    private ImageTextBinding2(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull ImageView avatar,
                              @androidx.annotation.NonNull TextView titleText,
                              @androidx.annotation.NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Because attachToRoot is false, inflate returns the layout's own root, which is what bind
        // expects. Attaching happens only through addView.
        View root = inflater.inflate(AppResources.LayoutResources.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is overwritten before every lookup and read only after a break. The thrown message
        // therefore always names the view whose lookup returned null.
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
            id = AppResources.IdResources.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // All three lookups succeeded here. The cast throws ClassCastException if bind is
            // handed a root of another type.
            return new ImageTextBinding2((ConstraintLayout) rootView, avatar, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
