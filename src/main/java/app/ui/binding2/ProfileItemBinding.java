package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.xx.common.widget.UnderLineTextView;

import app.club.AppResources;

/**
 * Binding for the profile item layout, built by id lookups. The root is a private
 * ConstraintLayout, reachable only through a().
 */
public final class ProfileItemBinding implements androidx.viewbinding.ViewBinding {
    @d.b.j0
    public final ImageView iconOne;

    @d.b.j0
    public final ImageView iconTwo;

    @d.b.j0
    public final ImageView iconThree;

    @d.b.j0
    public final ShapeableImageView avatar;

    @d.b.j0
    public final UnderLineTextView underlineTitle;

    @d.b.j0
    public final TextView textOne;

    @d.b.j0
    public final TextView textTwo;

    @d.b.j0
    public final TextView textThree;

    @d.b.j0
    public final TextView textFour;

    @d.b.j0
    private final ConstraintLayout rootLayout;

    @d.b.j0
    public final LinearLayout contentLayout;

    @d.b.j0
    public final Space spacer;

    /**
     * The argument order differs from the field order: contentLayout comes before avatar. Callers
     * must match this order exactly.
     */
    private ProfileItemBinding(@d.b.j0 ConstraintLayout rootLayout, @d.b.j0 ImageView iconOne, @d.b.j0 ImageView iconTwo, @d.b.j0 ImageView iconThree, @d.b.j0 LinearLayout contentLayout, @d.b.j0 ShapeableImageView avatar, @d.b.j0 UnderLineTextView underlineTitle, @d.b.j0 TextView textOne, @d.b.j0 TextView textTwo, @d.b.j0 TextView textThree, @d.b.j0 TextView textFour, @d.b.j0 Space spacer) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.underlineTitle = underlineTitle;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.spacer = spacer;
    }

    /**
     * Eleven lookups run in this order, and the first null ends the chain. contentLayout is
     * checked before avatar, so with both missing the error names contentLayout. view must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    @d.b.j0
    public static ProfileItemBinding bind(@d.b.j0 View view) {
        // id holds the view looked up last, so the error names the missing one
        int id = AppResources.IdResources.profile_icon_one;
        ImageView iconOne = (ImageView) view.findViewById(id);
        if (iconOne != null) {
            id = AppResources.IdResources.profile_icon_two;
            ImageView iconTwo = (ImageView) view.findViewById(id);
            if (iconTwo != null) {
                id = AppResources.IdResources.profile_icon_three;
                ImageView iconThree = (ImageView) view.findViewById(id);
                if (iconThree != null) {
                    id = AppResources.IdResources.profile_content;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                    if (linearLayout != null) {
                        id = AppResources.IdResources.profile_avatar;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(id);
                        if (shapeableImageView != null) {
                            id = AppResources.IdResources.profile_underline_title;
                            UnderLineTextView underLineTextView = (UnderLineTextView) view.findViewById(id);
                            if (underLineTextView != null) {
                                id = AppResources.IdResources.profile_text_one;
                                TextView textOne = (TextView) view.findViewById(id);
                                if (textOne != null) {
                                    id = AppResources.IdResources.profile_text_two;
                                    TextView textTwo = (TextView) view.findViewById(id);
                                    if (textTwo != null) {
                                        id = AppResources.IdResources.profile_text_three;
                                        TextView textThree = (TextView) view.findViewById(id);
                                        if (textThree != null) {
                                            id = AppResources.IdResources.profile_text_four;
                                            TextView textFour = (TextView) view.findViewById(id);
                                            if (textFour != null) {
                                                id = AppResources.IdResources.profile_spacer;
                                                Space space = (Space) view.findViewById(id);
                                                if (space != null) {
                                                    return new ProfileItemBinding((ConstraintLayout) view, iconOne, iconTwo, iconThree, linearLayout, shapeableImageView, underLineTextView, textOne, textTwo, textThree, textFour, space);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and never after a partial binding has been
        // built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @d.b.j0
    public static ProfileItemBinding inflate(@d.b.j0 LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.b.j0
    public ConstraintLayout a() {
        return this.rootLayout;
    }

    @d.b.j0
    public static ProfileItemBinding inflate(@d.b.j0 LayoutInflater layoutInflater, @d.b.k0 ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets viewGroup supply layout params while the root stays unattached until
        // the addView below.
        View root = layoutInflater.inflate(AppResources.LayoutResources.profile_item, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(root);
        }
        // bind runs on the already attached root, so a missing view throws after the root has
        // joined viewGroup.
        return bind(root);
    }
}
