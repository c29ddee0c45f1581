/*
 * Looks up twelve views under a CoordinatorLayout root and holds them in final fields, for a
 * screen with a banner, three images, a divider, a list, a toolbar and five text views. Both
 * inflate overloads end in bind, which searches the root for each required ID in a fixed order. It
 * builds the instance only when every lookup succeeds and otherwise throws, naming the first ID it
 * could not find. The private constructor is reached only from bind, so every public field is
 * non-null on any instance that exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import app.binding.AppResources;

public final class BannerCoordinatorBinding implements ViewBinding {
    
    /**
     * Exposed through getRoot. bind casts the view it is given to CoordinatorLayout, so binding a
     * hierarchy with another root type throws ClassCastException.
     */
    @NonNull 
    private final CoordinatorLayout rootView;

    @NonNull 
    public final Banner banner;

    @NonNull 
    public final ImageView imageFirst;

    @NonNull 
    public final ImageView imageSecond;

    @NonNull 
    public final ImageView imageThird;

    @NonNull 
    public final View divider;

    @NonNull 
    public final RecyclerView recyclerView;

    @NonNull 
    public final Toolbar toolbar;

    @NonNull 
    public final TextView titleText;

    @NonNull 
    public final TextView subtitleText;

    @NonNull 
    public final TextView detailText;

    @NonNull 
    public final TextView footerText;

    @NonNull 
    public final TextView actionText;

    /**
     * Receives views that bind has already checked for null. It does no lookups or checks of its
     * own.
     */
    private BannerCoordinatorBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull Banner banner,
                                     @NonNull ImageView imageFirst,
                                     @NonNull ImageView imageSecond,
                                     @NonNull ImageView imageThird,
                                     @NonNull View divider,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull Toolbar toolbar,
                                     @NonNull TextView titleText,
                                     @NonNull TextView subtitleText,
                                     @NonNull TextView detailText,
                                     @NonNull TextView footerText,
                                     @NonNull TextView actionText) {
        this.rootView = rootView;
        this.banner = banner;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static BannerCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // from it without adding the view. Attaching is left to the explicit addView below, and
        // bind stays the single place where child views are looked up.
        View root = inflater.inflate(AppResources.LayoutResources.club_banner_coordinator, parent, false);
        // When this flag is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerCoordinatorBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so when a check fails it still holds the ID
        // that was not found. For example, if the banner is found but iv_back is not, id equals
        // iv_back when control falls through to the throw.
        int id = AppResources.IdResources.T0;
        Banner banner = rootView.findViewById(id);
        if (banner != null) {
            id = AppResources.IdResources.iv_back;
            ImageView imageFirst = rootView.findViewById(id);
            if (imageFirst != null) {
                id = AppResources.IdResources.c8;
                ImageView imageSecond = rootView.findViewById(id);
                if (imageSecond != null) {
                    id = AppResources.IdResources.M8;
                    ImageView imageThird = rootView.findViewById(id);
                    if (imageThird != null) {
                        id = AppResources.IdResources.ed;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            // The same list ID is looked up in RecyclerToolbarBinding and
                            // ClubRefreshList2Binding, so renaming it affects those layouts too.
                            id = AppResources.IdResources.recycler_view;
                            RecyclerView recyclerView = rootView.findViewById(id);
                            if (recyclerView != null) {
                                id = AppResources.IdResources.qi;
                                Toolbar toolbar = rootView.findViewById(id);
                                if (toolbar != null) {
                                    id = AppResources.IdResources.Ck;
                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        id = AppResources.IdResources.Xk;
                                        TextView subtitleText = rootView.findViewById(id);
                                        if (subtitleText != null) {
                                            id = AppResources.IdResources.nl;
                                            TextView detailText = rootView.findViewById(id);
                                            if (detailText != null) {
                                                id = AppResources.IdResources.ql;
                                                TextView footerText = rootView.findViewById(id);
                                                if (footerText != null) {
                                                    // This is the ID that ClubCardItem2Binding binds as its
                                                    // footer text; here it is bound as the action text.
                                                    id = AppResources.IdResources.Al;
                                                    TextView actionText = rootView.findViewById(id);
                                                    if (actionText != null) {
                                                        // Reached only after all twelve lookups returned
                                                        // non-null views. The arguments follow the
                                                        // constructor's parameter order, not the lookup
                                                        // order of IDs.
                                                        return new BannerCoordinatorBinding((CoordinatorLayout) rootView,
                                                                banner,
                                                                imageFirst,
                                                                imageSecond,
                                                                imageThird,
                                                                divider,
                                                                recyclerView,
                                                                toolbar,
                                                                titleText,
                                                                subtitleText,
                                                                detailText,
                                                                footerText,
                                                                actionText);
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
        // Every failed null check falls through to here. getResourceName turns the numeric ID into
        // its resource name so the exception message identifies which view was absent from the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
