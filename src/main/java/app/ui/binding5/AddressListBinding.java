package app.ui.binding5;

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

/**
 * Holds the views of the address_list layout so callers read fields instead of calling
 * findViewById. Instances come only from bind, which throws before construction if any of the
 * sixteen views is absent, so no field is ever null.
 */
public final class AddressListBinding implements androidx.viewbinding.ViewBinding {
    @d.b.j0
    private final LinearLayout rootLayout;

    @d.b.j0
    public final HeaderBinding titleBar;

    @d.b.j0
    public final CardView cardAddress;

    @d.b.j0
    public final CardView cardPhone;

    @d.b.j0
    public final CardView cardRemark;

    @d.b.j0
    public final ImageView imageIcon;

    @d.b.j0
    public final View dividerTop;

    @d.b.j0
    public final View dividerBottom;

    @d.b.j0
    public final RecyclerView recyclerView;

    @d.b.j0
    public final DefaultToolbar toolbar;

    @d.b.j0
    public final TextView textName;

    @d.b.j0
    public final TextView textPhone;

    @d.b.j0
    public final TextView textProvince;

    @d.b.j0
    public final TextView textCity;

    @d.b.j0
    public final TextView textDistrict;

    @d.b.j0
    public final TextView textDetail;

    @d.b.j0
    public final TextView textDefault;

    private AddressListBinding(@d.b.j0 LinearLayout rootView, @d.b.j0 HeaderBinding titleBar, @d.b.j0 CardView cardAddress, @d.b.j0 CardView cardPhone, @d.b.j0 CardView cardRemark, @d.b.j0 ImageView imageIcon, @d.b.j0 View dividerTop, @d.b.j0 View dividerBottom, @d.b.j0 RecyclerView recyclerView, @d.b.j0 DefaultToolbar toolbar, @d.b.j0 TextView textName, @d.b.j0 TextView textPhone, @d.b.j0 TextView textProvince, @d.b.j0 TextView textCity, @d.b.j0 TextView textDistrict, @d.b.j0 TextView textDetail, @d.b.j0 TextView textDefault) {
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
    @d.b.j0
    public LinearLayout a() {
        return rootLayout;
    }

    @d.b.j0
    public static AddressListBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static AddressListBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static AddressListBinding bind(@d.b.j0 View rootView) {
        View view;
        int id = AppResources.ViewIds.title_bar;
        // The title bar is an included layout, so it is wrapped by HeaderBinding.bind instead of
        // being stored as a plain view. That call runs before any other lookup.
        if ((view = rootView.findViewById(id)) != null) {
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
                                // The field dividerBottom is looked up by divider_list_bottom, not
                                // divider_bottom. Renaming the id in the layout must be matched
                                // here.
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
                                                                        // Reached only when all sixteen lookups succeeded.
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // "package:type/name" form so the message is readable.
        String displayedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(displayedId));
    }
}
