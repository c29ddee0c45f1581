/*
 * Holds typed references to the views of the list page layout, found once so callers need no
 * further lookups. Both inflate overloads build the view tree from
 * AppResources.LayoutIds.listPage, optionally add it to a parent, and hand the root to bind; bind
 * can also be called directly on a tree that already exists. bind checks the required ids in a
 * fixed order and builds a nested HeaderBinding for the header view. It then either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

import com.xx.common.widget.DefaultToolbar;

/**
 * Instances only come from bind through the private constructor, so every public field of an
 * existing instance is non-null and refers to a view inside the tree rooted at rootView.
 */
public final class ListPageBinding implements ViewBinding {

    /**
     * Holds a binding for the view with the header id rather than the raw View; bind creates it
     * with HeaderBinding.bind.
     */
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    /**
     * Found under AppResources.ViewIds.recyclerView, not an id named after this field, so the
     * layout's third list must carry that id.
     */
    @NonNull
    public final RecyclerView listThird;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    /**
     * The layout root, kept private and exposed through getRoot. bind casts the view it receives
     * to LinearLayout, so a root of any other type fails with ClassCastException once all lookups
     * have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    private ListPageBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header, @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird, @NonNull View divider, @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond, @NonNull RecyclerView listThird, @NonNull DefaultToolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull TextView detailText, @NonNull TextView valueText, @NonNull TextView actionText, @NonNull TextView footerText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.header = header;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.divider = divider;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached; this is the same as inflate(inflater, null, false).
     */
    public static @NonNull ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build the root's layout parameters from it, but always
        // with attach false. That way inflate returns the layout's own root rather than the
        // parent, and attaching is done separately below.
        View root = inflater.inflate(AppResources.LayoutIds.listPage, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent, addView throws
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, so when a null check fails, id still names
     * the missing view and control falls out of the nesting to the throw. For example, if header
     * and cardFirst exist but cardSecond does not, id ends as AppResources.ViewIds.cardSecond and
     * the exception names that resource. Lookups stop at the first miss, so later views are never
     * searched.
     */
    public static @NonNull ListPageBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.header;
        View header = rootView.findViewById(id);
        if (header != null) {
            // The header binding is built before the remaining lookups, and any exception from
            // HeaderBinding.bind propagates out of this method unchanged.
            HeaderBinding headerBinding = HeaderBinding.bind(header);
            id = AppResources.ViewIds.cardFirst;
            CardView cardFirst = rootView.findViewById(id);
            if (cardFirst != null) {
                id = AppResources.ViewIds.cardSecond;
                CardView cardSecond = rootView.findViewById(id);
                if (cardSecond != null) {
                    id = AppResources.ViewIds.cardThird;
                    CardView cardThird = rootView.findViewById(id);
                    if (cardThird != null) {
                        id = AppResources.ViewIds.divider;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = AppResources.ViewIds.listFirst;
                            RecyclerView listFirst = rootView.findViewById(id);
                            if (listFirst != null) {
                                id = AppResources.ViewIds.listSecond;
                                RecyclerView listSecond = rootView.findViewById(id);
                                if (listSecond != null) {
                                    id = AppResources.ViewIds.recyclerView;
                                    RecyclerView listThird = rootView.findViewById(id);
                                    if (listThird != null) {
                                        id = AppResources.ViewIds.toolbar;
                                        DefaultToolbar toolbar = rootView.findViewById(id);
                                        if (toolbar != null) {
                                            id = AppResources.ViewIds.titleText;
                                            TextView titleText = rootView.findViewById(id);
                                            if (titleText != null) {
                                                id = AppResources.ViewIds.subtitleText;
                                                TextView subtitleText = rootView.findViewById(id);
                                                if (subtitleText != null) {
                                                    id = AppResources.ViewIds.captionText;
                                                    TextView captionText = rootView.findViewById(id);
                                                    if (captionText != null) {
                                                        id = AppResources.ViewIds.detailText;
                                                        TextView detailText = rootView.findViewById(id);
                                                        if (detailText != null) {
                                                            id = AppResources.ViewIds.valueText;
                                                            TextView valueText = rootView.findViewById(id);
                                                            if (valueText != null) {
                                                                id = AppResources.ViewIds.actionText;
                                                                TextView actionText = rootView.findViewById(id);
                                                                if (actionText != null) {
                                                                    id = AppResources.ViewIds.footerText;
                                                                    TextView footerText = rootView.findViewById(id);
                                                                    if (footerText != null) {
                                                                        id = AppResources.ViewIds.hintText;
                                                                        TextView hintText = rootView.findViewById(id);
                                                                        if (hintText != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // Argument order must match the private
                                                                            // constructor's parameters, since many share a type
                                                                            // and a swap would still compile.
                                                                            return new ListPageBinding((LinearLayout) rootView, headerBinding, cardFirst, cardSecond, cardThird, divider, listFirst, listSecond, listThird, toolbar, titleText, subtitleText, captionText, detailText, valueText, actionText, footerText, hintText);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into the resource's full package:type/entry name
        // for the message; if id is not a known resource, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a partly filled instance
        // or null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
