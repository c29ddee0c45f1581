/*
 * Wraps the main_list layout with direct, non-null references to its cards, images, dividers,
 * list, toolbar, text views and an included header binding. bind looks each view up by id under
 * the given root in a fixed order, nesting one null check per view, and constructs the binding
 * only when all are present. The id variable is overwritten before each lookup, so when a check
 * fails it still holds the id that was not found, and that id's resource name goes into the thrown
 * NullPointerException. inflate builds the tree from R.layout.main_list, optionally attaches it,
 * then runs bind on it.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

/**
 * As a ViewBinding it exposes the root through getRoot and keeps no data variables or dirty
 * tracking.
 */
public final class MainListBinding implements ViewBinding {
    @NonNull
    public final HeaderBinding includeItem;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView textLabelA;
    @NonNull
    public final TextView textLabelB;
    @NonNull
    public final TextView textLabelC;
    @NonNull
    public final TextView textLabelD;
    @NonNull
    public final TextView textLabelX;
    @NonNull
    public final TextView textLabelY;
    @NonNull
    public final View footerDivider;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private so instances come only from bind, where every argument has been found and checked
     * for null.
     */
    private MainListBinding(@NonNull LinearLayout rootLayout, @NonNull HeaderBinding includeItem, @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour, @NonNull androidx.recyclerview.widget.RecyclerView listView, @NonNull DefaultToolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView addressText, @NonNull TextView phoneText, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView tagText, @NonNull TextView noteText, @NonNull TextView textLabelA, @NonNull TextView textLabelB, @NonNull TextView textLabelC, @NonNull TextView textLabelD, @NonNull TextView textLabelX, @NonNull TextView textLabelY, @NonNull View footerDivider) {
        this.rootLayout = rootLayout;
        this.includeItem = includeItem;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.textLabelA = textLabelA;
        this.textLabelB = textLabelB;
        this.textLabelC = textLabelC;
        this.textLabelD = textLabelD;
        this.textLabelX = textLabelX;
        this.textLabelY = textLabelY;
        this.footerDivider = footerDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, after its cast to LinearLayout.
        return rootLayout;
    }

    @NonNull
    public static MainListBinding bind(@NonNull View view) {
        int id = R.id.include_item;
        // findViewById searches the view itself and its descendants and returns the first match,
        // so with a duplicate id in the tree the first view found is used.
        View includeItem = view.findViewById(id);
        if (includeItem != null) {
            // The header binding is built as soon as its root is found, before any of the later
            // lookups run.
            HeaderBinding viewIncludeItem = HeaderBinding.bind(includeItem);
            id = R.id.card_one;
            // findViewById is generic, so assigning to a CardView local inserts a cast; a view of
            // another type with this id throws ClassCastException instead of reaching the null
            // check.
            CardView cardOne = view.findViewById(id);
            if (cardOne != null) {
                id = R.id.card_two;
                CardView cardTwo = view.findViewById(id);
                if (cardTwo != null) {
                    id = R.id.card_three;
                    CardView cardThree = view.findViewById(id);
                    if (cardThree != null) {
                        id = R.id.image_one;
                        ImageView imageOne = view.findViewById(id);
                        if (imageOne != null) {
                            id = R.id.image_two;
                            ImageView imageTwo = view.findViewById(id);
                            if (imageTwo != null) {
                                id = R.id.divider_one;
                                // Dividers are held as plain View, so a view of any type with
                                // these ids is accepted.
                                View dividerOne = view.findViewById(id);
                                if (dividerOne != null) {
                                    id = R.id.divider_two;
                                    View dividerTwo = view.findViewById(id);
                                    if (dividerTwo != null) {
                                        id = R.id.divider_three;
                                        View dividerThree = view.findViewById(id);
                                        if (dividerThree != null) {
                                            id = R.id.divider_four;
                                            View dividerFour = view.findViewById(id);
                                            if (dividerFour != null) {
                                                id = R.id.list_view;
                                                androidx.recyclerview.widget.RecyclerView listView = view.findViewById(id);
                                                if (listView != null) {
                                                    id = R.id.toolbar;
                                                    // The view with id toolbar must be a DefaultToolbar
                                                    // for this assignment to succeed.
                                                    DefaultToolbar toolbar = view.findViewById(id);
                                                    if (toolbar != null) {
                                                        id = R.id.title_text;
                                                        TextView titleText = view.findViewById(id);
                                                        if (titleText != null) {
                                                            id = R.id.subtitle_text;
                                                            TextView subtitleText = view.findViewById(id);
                                                            if (subtitleText != null) {
                                                                id = R.id.price_text;
                                                                TextView priceText = view.findViewById(id);
                                                                if (priceText != null) {
                                                                    id = R.id.address_text;
                                                                    TextView addressText = view.findViewById(id);
                                                                    if (addressText != null) {
                                                                        id = R.id.phone_text;
                                                                        TextView phoneText = view.findViewById(id);
                                                                        if (phoneText != null) {
                                                                            id = R.id.name_text;
                                                                            TextView nameText = view.findViewById(id);
                                                                            if (nameText != null) {
                                                                                id = R.id.date_text;
                                                                                TextView dateText = view.findViewById(id);
                                                                                if (dateText != null) {
                                                                                    id = R.id.status_text;
                                                                                    TextView statusText = view.findViewById(id);
                                                                                    if (statusText != null) {
                                                                                        id = R.id.count_text;
                                                                                        TextView countText = view.findViewById(id);
                                                                                        if (countText != null) {
                                                                                            id = R.id.tag_text;
                                                                                            TextView tagText = view.findViewById(id);
                                                                                            if (tagText != null) {
                                                                                                id = R.id.note_text;
                                                                                                TextView noteText = view.findViewById(id);
                                                                                                if (noteText != null) {
                                                                                                    id = R.id.text_label_a;
                                                                                                    // The label views are looked up in the order A, B,
                                                                                                    // C, D, X, Y; when several are absent only the first
                                                                                                    // one in that order is reported.
                                                                                                    TextView textLabelA = view.findViewById(id);
                                                                                                    if (textLabelA != null) {
                                                                                                        id = R.id.text_label_b;
                                                                                                        TextView textLabelB = view.findViewById(id);
                                                                                                        if (textLabelB != null) {
                                                                                                            id = R.id.text_label_c;
                                                                                                            TextView textLabelC = view.findViewById(id);
                                                                                                            if (textLabelC != null) {
                                                                                                                id = R.id.text_label_d;
                                                                                                                TextView textLabelD = view.findViewById(id);
                                                                                                                if (textLabelD != null) {
                                                                                                                    id = R.id.text_label_x;
                                                                                                                    TextView textLabelX = view.findViewById(id);
                                                                                                                    if (textLabelX != null) {
                                                                                                                        id = R.id.text_label_y;
                                                                                                                        TextView textLabelY = view.findViewById(id);
                                                                                                                        if (textLabelY != null) {
                                                                                                                            id = R.id.footer_divider;
                                                                                                                            // The footer divider is the last lookup; control
                                                                                                                            // reaches the constructor only once it is found.
                                                                                                                            View footerDivider = view.findViewById(id);
                                                                                                                            if (footerDivider != null) {
                                                                                                                                // The root is cast to LinearLayout, so bind must
                                                                                                                                // receive the main_list root itself, not a parent or
                                                                                                                                // child, or a ClassCastException is thrown; the cast
                                                                                                                                // runs only after every lookup has succeeded.
                                                                                                                                return new MainListBinding((LinearLayout) view, viewIncludeItem, cardOne, cardTwo, cardThree,
                                                                                                                                        imageOne, imageTwo, dividerOne, dividerTwo, dividerThree, dividerFour, listView, toolbar,
                                                                                                                                        titleText, subtitleText, priceText, addressText, phoneText, nameText, dateText, statusText,
                                                                                                                                        countText, tagText, noteText, textLabelA, textLabelB, textLabelC, textLabelD, textLabelX,
                                                                                                                                        textLabelY, footerDivider);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root while still
        // letting parent supply layout parameters; with true it would return parent, which bind
        // could not use as the root.
        View root = inflater.inflate(R.layout.main_list, parent, false);
        if (attachToParent) {
            // Added by hand after inflation so the inflated root, not parent, is what goes to
            // bind.
            parent.addView(root);
        }
        // A missing view in the freshly inflated tree makes bind throw, so a returned binding
        // always has every view present.
        return bind(root);
    }
}
