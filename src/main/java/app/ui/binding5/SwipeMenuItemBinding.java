/*
 * Wraps one swipe-menu item whose root is a SwipeMenuLayout, giving typed access to its two icons
 * and three labels. inflate creates the tree from AppResources.LayoutIds.swipeMenuItem and passes
 * it to bind. bind searches the five ids in order and either returns a complete binding or throws,
 * naming the first id that is absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Only bind calls the private constructor, so every instance has all five child views set.
 */
public final class SwipeMenuItemBinding implements ViewBinding {

    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
    /**
     * Exposed through getRoot and filled by casting the view given to bind. A root that is not a
     * SwipeMenuLayout causes ClassCastException, but only after all five lookups succeed.
     */
    @NonNull
    private final SwipeMenuLayout rootMenu;

    private SwipeMenuItemBinding(@NonNull SwipeMenuLayout rootMenu, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull TextView labelThird) {
        this.rootMenu = rootMenu;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    public static @NonNull SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public SwipeMenuLayout getRoot() {
        return rootMenu;
    }

    public static @NonNull SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is left to the step below, so the
        // returned view is the item root.
        View root = inflater.inflate(AppResources.LayoutIds.swipeMenuItem, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so a failed check leaves id naming the missing view. For example,
     * if labelSecond is absent, the exception names AppResources.ViewIds.labelSecond and
     * labelThird is never searched.
     */
    public static @NonNull SwipeMenuItemBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.iconFirst;
        ImageView iconFirst = rootView.findViewById(id);
        if (iconFirst != null) {
            id = AppResources.ViewIds.iconSecond;
            ImageView iconSecond = rootView.findViewById(id);
            if (iconSecond != null) {
                id = AppResources.ViewIds.labelFirst;
                TextView labelFirst = rootView.findViewById(id);
                if (labelFirst != null) {
                    id = AppResources.ViewIds.labelSecond;
                    TextView labelSecond = rootView.findViewById(id);
                    if (labelSecond != null) {
                        id = AppResources.ViewIds.labelThird;
                        TextView labelThird = rootView.findViewById(id);
                        if (labelThird != null) {
                            return new SwipeMenuItemBinding((SwipeMenuLayout) rootView, iconFirst, iconSecond, labelFirst, labelSecond, labelThird);
                        }
                    }
                }
            }
        }
        // The message uses the resource's full name rather than the bare number, which makes the
        // missing view identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
