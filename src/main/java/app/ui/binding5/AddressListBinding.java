/*
 * Builds the address list screen's view tree from the address_list layout, whose root is a
 * LinearLayout, and exposes its views as typed fields. Both inflate methods create the tree and
 * pass its root to bind. bind first finds the title_bar view and wraps it with HeaderBinding.bind.
 * It then looks up fifteen more views by ID in a fixed order and builds the binding only if each
 * one is present. The first missing view ends the search with a NullPointerException that names
 * its resource. Every field is final and set once in the private constructor, so a binding's views
 * all come from a single tree.
 */
package app.ui.binding5;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.config.AppResources;
import com.xx.common.widget.DefaultToolbar;

public final class AddressListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's root
     * must be of that type.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds a HeaderBinding rather than a plain view; the header's inner views are reached through
     * this binding.
     */
    @NonNull
    public final HeaderBinding titleBar;

    @NonNull
    public final CardView cardAddress;

    @NonNull
    public final CardView cardPhone;

    @NonNull
    public final CardView cardRemark;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final View dividerTop;

    /**
     * Filled from the divider_list_bottom ID, not divider_bottom, even though the field name
     * matches the one used on the edit screen.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textProvince;

    @NonNull
    public final TextView textCity;

    @NonNull
    public final TextView textDistrict;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final TextView textDefault;

    /**
     * Private so that bind is the only place instances are built, and bind only reaches it after
     * every lookup has succeeded.
     */
    private AddressListBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding titleBar, @NonNull CardView cardAddress, @NonNull CardView cardPhone, @NonNull CardView cardRemark, @NonNull ImageView imageIcon, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar, @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TextView textProvince, @NonNull TextView textCity, @NonNull TextView textDistrict, @NonNull TextView textDetail, @NonNull TextView textDefault) {
        this.rootLayout = rootView;
        this.titleBar = titleBar;
        this.cardAddress = cardAddress;
        this.cardPhone = cardPhone;
        this.cardRemark = cardRemark;
        this.imageIcon = imageIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textProvince = textProvince;
        this.textCity = textCity;
        this.textDistrict = textDistrict;
        this.textDetail = textDetail;
        this.textDefault = textDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is responsible for placing
        // getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's root rather than the
        // parent, and the parent, if given, only takes part during inflation.
        View root = inflater.inflate(AppResources.LayoutIds.address_list, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressListBinding bind(@NonNull View rootView) {
        // Holds the raw title_bar view so that the same condition can test it for null and then
        // pass it on to HeaderBinding.bind.
        View view;
        // One id variable is reused for all sixteen lookups, so whichever lookup fails leaves its
        // own ID there for the message at the end.
        int id = AppResources.ViewIds.title_bar;
        if ((view = rootView.findViewById(id)) != null) {
            // HeaderBinding.bind performs its own lookups inside the header view. Any exception it
            // throws propagates straight out of this method, before the remaining lookups run.
            HeaderBinding titleBar = HeaderBinding.bind(view);
            id = AppResources.ViewIds.card_address;
            CardView cardAddress = rootView.findViewById(id);
            if (cardAddress == null) {
                // missing required view exception
            } else {
                id = AppResources.ViewIds.card_phone;
                CardView cardPhone = rootView.findViewById(id);
                if (cardPhone == null) {
                    // missing required view exception
                } else {
                    id = AppResources.ViewIds.card_remark;
                    CardView cardRemark = rootView.findViewById(id);
                    if (cardRemark == null) {
                        // missing required view exception
                    } else {
                        id = AppResources.ViewIds.image_icon;
                        ImageView imageIcon = rootView.findViewById(id);
                        if (imageIcon == null) {
                            // missing required view exception
                        } else {
                            id = AppResources.ViewIds.divider_top;
                            View dividerTop = rootView.findViewById(id);
                            if (dividerTop == null) {
                                // missing required view exception
                            } else {
                                // This lookup is what ties the dividerBottom field to the
                                // divider_list_bottom ID; changing the layout's ID means changing
                                // this line as well.
                                id = AppResources.ViewIds.divider_list_bottom;
                                View dividerBottom = rootView.findViewById(id);
                                if (dividerBottom == null) {
                                    // missing required view exception
                                } else {
                                    id = AppResources.ViewIds.recycler_view;
                                    RecyclerView recyclerView = rootView.findViewById(id);
                                    if (recyclerView == null) {
                                        // missing required view exception
                                    } else {
                                        id = AppResources.ViewIds.toolbar;
                                        DefaultToolbar toolbar = rootView.findViewById(id);
                                        if (toolbar == null) {
                                            // missing required view exception
                                        } else {
                                            id = AppResources.ViewIds.text_name;
                                            TextView textName = rootView.findViewById(id);
                                            if (textName == null) {
                                                // missing required view exception
                                            } else {
                                                id = AppResources.ViewIds.text_phone;
                                                TextView textPhone = rootView.findViewById(id);
                                                if (textPhone == null) {
                                                    // missing required view exception
                                                } else {
                                                    id = AppResources.ViewIds.text_province;
                                                    TextView textProvince = rootView.findViewById(id);
                                                    if (textProvince == null) {
                                                        // missing required view exception
                                                    } else {
                                                        id = AppResources.ViewIds.text_city;
                                                        TextView textCity = rootView.findViewById(id);
                                                        if (textCity == null) {
                                                            // missing required view exception
                                                        } else {
                                                            id = AppResources.ViewIds.text_district;
                                                            TextView textDistrict = rootView.findViewById(id);
                                                            if (textDistrict == null) {
                                                                // missing required view exception
                                                            } else {
                                                                id = AppResources.ViewIds.text_detail;
                                                                TextView textDetail = rootView.findViewById(id);
                                                                if (textDetail == null) {
                                                                    // missing required view exception
                                                                } else {
                                                                    id = AppResources.ViewIds.text_default;
                                                                    TextView textDefault = rootView.findViewById(id);
                                                                    if (textDefault == null) {
                                                                        // missing required view exception
                                                                    } else {
                                                                        // Reached only when every lookup returned a view.
                                                                        // The cast throws ClassCastException if the layout's
                                                                        // root is not a LinearLayout.
                                                                        return new AddressListBinding((LinearLayout) rootView, titleBar, cardAddress, cardPhone, cardRemark, imageIcon, dividerTop, dividerBottom, recyclerView, toolbar, textName, textPhone, textProvince, textCity, textDistrict, textDetail, textDefault);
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
        // Both the outer title_bar check and every inner null branch end here. If title_bar is
        // absent, id is still ViewIds.title_bar; if only text_city is absent, id is
        // ViewIds.text_city. Either way, the message ends with that view's full resource name.
        String displayedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(displayedId));
    }
}
