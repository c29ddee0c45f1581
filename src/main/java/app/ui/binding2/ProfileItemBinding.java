/*
 * Wraps an inflated profile item layout whose root is a ConstraintLayout. The inflate methods
 * build the tree from the profile_item layout, bind resolves the eleven required children by id,
 * and the private constructor stores them alongside the root. Every inflate path ends in bind.
 * bind either returns a binding with all children set or throws, naming the first child it could
 * not find.
 */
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

import app.binding.AppResources;

/**
 * Binding for the profile item layout, built by id lookups. The root is a private
 * ConstraintLayout, reachable only through getRoot().
 */
public final class ProfileItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView iconOne;

    @androidx.annotation.NonNull
    public final ImageView iconTwo;

    @androidx.annotation.NonNull
    public final ImageView iconThree;

    /**
     * A Material Components ShapeableImageView, which adds shape and stroke settings to a plain
     * ImageView.
     */
    @androidx.annotation.NonNull
    public final ShapeableImageView avatar;

    @androidx.annotation.NonNull
    public final UnderLineTextView underlineTitle;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textFour;

    /**
     * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final Space spacer;

    /**
     * Called only from bind once all eleven lookups succeed. It takes the root first, then the
     * children in lookup order.
     */
    private ProfileItemBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull ImageView iconOne, @androidx.annotation.NonNull ImageView iconTwo, @androidx.annotation.NonNull ImageView iconThree, @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull ShapeableImageView avatar, @androidx.annotation.NonNull UnderLineTextView underlineTitle, @androidx.annotation.NonNull TextView textOne, @androidx.annotation.NonNull TextView textTwo, @androidx.annotation.NonNull TextView textThree, @androidx.annotation.NonNull TextView textFour, @androidx.annotation.NonNull Space spacer) {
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
     * Lookups run in the constructor's argument order: three icons, content, avatar, underline
     * title, four texts, then the spacer. Each nested check runs only when the previous view was
     * found, so the first missing view ends the chain. The view passed in is not looked up; it is
     * cast to ConstraintLayout as the root.
     */
    @androidx.annotation.NonNull
    public static ProfileItemBinding bind(@androidx.annotation.NonNull View view) {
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
                                                    // Reached only when all eleven lookups returned
                                                    // non-null.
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
        // Example: if textThree is missing, id still holds profile_text_three, and getResourceName
        // turns it into the full package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach, so the root gets no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static ProfileItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout root rather than the
        // parent. The parent, when given, still supplies layout parameters for the root, which is
        // added by hand below when attachToParent is true.
        View root = layoutInflater.inflate(AppResources.LayoutResources.profile_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root has already joined
        // viewGroup.
        return bind(root);
    }
}
