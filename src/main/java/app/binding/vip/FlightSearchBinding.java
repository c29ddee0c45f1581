/*
 * Holds typed references to the views of the flight search layout so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root that is already inflated. bind looks up thirty
 * view ids under the root in a fixed order. It either builds the binding from all of them or
 * throws, naming the first id it could not find. Every reference is final and set once in the
 * private constructor, so a binding always reflects the view tree it was bound against.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.userprivilege.AppResources;

public final class FlightSearchBinding implements ViewBinding {
    /**
     * The layout's root, exposed only through getRoot. bind casts the view it is given to this
     * type, so the layout's top-level element has to be a NestedScrollView.
     */
    @androidx.annotation.NonNull
    private final NestedScrollView rootView;
    /**
     * Like every other public view field, this is non-null once construction succeeds, because
     * bind refuses to build the binding when any lookup returns null.
     */
    @androidx.annotation.NonNull
    public final EditText searchEdit;
    @androidx.annotation.NonNull
    public final View dividerTop;
    @androidx.annotation.NonNull
    public final View dividerBottom;
    /**
     * cardView, headerView, footerView, spacerView and the two dividers are typed as plain View,
     * so callers get only the base View API for them and must cast to reach anything more
     * specific.
     */
    @androidx.annotation.NonNull
    public final View cardView;
    @androidx.annotation.NonNull
    public final View headerView;
    @androidx.annotation.NonNull
    public final View footerView;
    @androidx.annotation.NonNull
    public final View spacerView;
    @androidx.annotation.NonNull
    public final HorizontalScrollView tabScroll;
    /**
     * Nine radio buttons and four radio groups are held as separate fields. The binding does not
     * record which button belongs to which group, so any grouping comes from the layout or the
     * caller.
     */
    @androidx.annotation.NonNull
    public final RadioButton radioOne;
    @androidx.annotation.NonNull
    public final RadioButton radioTwo;
    @androidx.annotation.NonNull
    public final RadioButton radioThree;
    @androidx.annotation.NonNull
    public final RadioButton radioFour;
    @androidx.annotation.NonNull
    public final RadioButton radioFive;
    @androidx.annotation.NonNull
    public final RadioButton radioSix;
    @androidx.annotation.NonNull
    public final RadioButton radioSeven;
    @androidx.annotation.NonNull
    public final RadioButton radioEight;
    @androidx.annotation.NonNull
    public final RadioButton radioNine;
    /**
     * The binding supplies only the list view; an adapter and a layout manager must be attached by
     * whoever uses it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView resultList;
    @androidx.annotation.NonNull
    public final RadioGroup groupOne;
    @androidx.annotation.NonNull
    public final RadioGroup groupTwo;
    @androidx.annotation.NonNull
    public final RadioGroup groupThree;
    @androidx.annotation.NonNull
    public final RadioGroup groupFour;
    /**
     * Eight text views, each found by its own id; the binding never sets their text, it only
     * exposes them.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView cityText;
    @androidx.annotation.NonNull
    public final TextView cabinText;
    @androidx.annotation.NonNull
    public final TextView durationText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    /**
     * Private, so bind is the only path that creates an instance. It stores each argument as given
     * without checks of its own, relying on bind having already rejected nulls.
     */
    private FlightSearchBinding(@androidx.annotation.NonNull NestedScrollView rootView,
            @androidx.annotation.NonNull EditText searchEdit,
            @androidx.annotation.NonNull View dividerTop,
            @androidx.annotation.NonNull View dividerBottom,
            @androidx.annotation.NonNull View cardView,
            @androidx.annotation.NonNull View headerView,
            @androidx.annotation.NonNull View footerView,
            @androidx.annotation.NonNull View spacerView,
            @androidx.annotation.NonNull HorizontalScrollView tabScroll,
            @androidx.annotation.NonNull RadioButton radioOne,
            @androidx.annotation.NonNull RadioButton radioTwo,
            @androidx.annotation.NonNull RadioButton radioThree,
            @androidx.annotation.NonNull RadioButton radioFour,
            @androidx.annotation.NonNull RadioButton radioFive,
            @androidx.annotation.NonNull RadioButton radioSix,
            @androidx.annotation.NonNull RadioButton radioSeven,
            @androidx.annotation.NonNull RadioButton radioEight,
            @androidx.annotation.NonNull RadioButton radioNine,
            @androidx.annotation.NonNull RecyclerView resultList,
            @androidx.annotation.NonNull RadioGroup groupOne,
            @androidx.annotation.NonNull RadioGroup groupTwo,
            @androidx.annotation.NonNull RadioGroup groupThree,
            @androidx.annotation.NonNull RadioGroup groupFour,
            @androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull TextView subtitleText,
            @androidx.annotation.NonNull TextView priceText,
            @androidx.annotation.NonNull TextView dateText,
            @androidx.annotation.NonNull TextView cityText,
            @androidx.annotation.NonNull TextView cabinText,
            @androidx.annotation.NonNull TextView durationText,
            @androidx.annotation.NonNull TextView timeText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.cardView = cardView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.spacerView = spacerView;
        this.tabScroll = tabScroll;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.resultList = resultList;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.cityText = cityText;
        this.cabinText = cabinText;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    /**
     * Returns the same NestedScrollView that bind received, which is the view a caller adds to a
     * window or returns from a fragment's view creation.
     */
    @Override
    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated detached, so the root's layout
     * parameters from the XML are not resolved against any container.
     */
    @androidx.annotation.NonNull
    public static FlightSearchBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls addView on
     * it directly.
     */
    @androidx.annotation.NonNull
    public static FlightSearchBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attach so the inflater returns the layout's own root rather than
        // the parent; passing parent still lets the root's layout parameters be generated for that
        // parent type.
        View root = inflater.inflate(AppResources.LayoutRes.flight_search, parent, false);
        // Attachment is done by hand after inflation, so the binding's root is the inflated view
        // whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required id fails here, with the exception raised by bind.
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains the required ids, including one inflated elsewhere.
     * findViewById searches the root and its descendants, so an id repeated in the tree resolves
     * to whichever match the search reaches first.
     */
    @androidx.annotation.NonNull
    public static FlightSearchBinding bind(@androidx.annotation.NonNull View rootView) {
        // Look up each required view; leave the block at the first one that is missing.
        int id;
        // The labeled block gives every failed lookup one shared error path: break jumps past the
        // return to the reporting code, and id keeps the value set just before the failing lookup.
        // For example, if search_edit is found but divider_top is not, id still holds divider_top
        // when the block is left, and the message names that id.
        missingId: {
            // Each lookup first stores its id in the shared variable, so the order of these
            // assignments is also the order in which missing views are checked; only the first
            // absent one is ever named.
            id = AppResources.Id.search_edit;
            EditText searchEdit = rootView.findViewById(id);
            if (searchEdit == null) {
                break missingId;
            }

            id = AppResources.Id.divider_top;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = AppResources.Id.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = AppResources.Id.card_view;
            View cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = AppResources.Id.header_view;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = AppResources.Id.footer_view;
            View footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            id = AppResources.Id.spacer_view;
            View spacerView = rootView.findViewById(id);
            if (spacerView == null) {
                break missingId;
            }

            id = AppResources.Id.tab_scroll;
            // The local variable's declared type fixes the generic return type of findViewById. A
            // view with this id but of an unrelated class therefore fails with a
            // ClassCastException rather than the missing-view error.
            HorizontalScrollView tabScroll = rootView.findViewById(id);
            if (tabScroll == null) {
                break missingId;
            }

            id = AppResources.Id.radio_one;
            RadioButton radioOne = rootView.findViewById(id);
            if (radioOne == null) {
                break missingId;
            }

            id = AppResources.Id.radio_two;
            RadioButton radioTwo = rootView.findViewById(id);
            if (radioTwo == null) {
                break missingId;
            }

            id = AppResources.Id.radio_three;
            RadioButton radioThree = rootView.findViewById(id);
            if (radioThree == null) {
                break missingId;
            }

            id = AppResources.Id.radio_four;
            RadioButton radioFour = rootView.findViewById(id);
            if (radioFour == null) {
                break missingId;
            }

            id = AppResources.Id.radio_five;
            RadioButton radioFive = rootView.findViewById(id);
            if (radioFive == null) {
                break missingId;
            }

            id = AppResources.Id.radio_six;
            RadioButton radioSix = rootView.findViewById(id);
            if (radioSix == null) {
                break missingId;
            }

            id = AppResources.Id.radio_seven;
            RadioButton radioSeven = rootView.findViewById(id);
            if (radioSeven == null) {
                break missingId;
            }

            id = AppResources.Id.radio_eight;
            RadioButton radioEight = rootView.findViewById(id);
            if (radioEight == null) {
                break missingId;
            }

            id = AppResources.Id.radio_nine;
            RadioButton radioNine = rootView.findViewById(id);
            if (radioNine == null) {
                break missingId;
            }

            id = AppResources.Id.result_list;
            RecyclerView resultList = rootView.findViewById(id);
            if (resultList == null) {
                break missingId;
            }

            id = AppResources.Id.group_one;
            RadioGroup groupOne = rootView.findViewById(id);
            if (groupOne == null) {
                break missingId;
            }

            id = AppResources.Id.group_two;
            RadioGroup groupTwo = rootView.findViewById(id);
            if (groupTwo == null) {
                break missingId;
            }

            id = AppResources.Id.group_three;
            RadioGroup groupThree = rootView.findViewById(id);
            if (groupThree == null) {
                break missingId;
            }

            id = AppResources.Id.group_four;
            RadioGroup groupFour = rootView.findViewById(id);
            if (groupFour == null) {
                break missingId;
            }

            id = AppResources.Id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.Id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.Id.date_text;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = AppResources.Id.city_text;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = AppResources.Id.cabin_text;
            TextView cabinText = rootView.findViewById(id);
            if (cabinText == null) {
                break missingId;
            }

            id = AppResources.Id.duration_text;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            // Last lookup; getting past it means all thirty views were found.
            id = AppResources.Id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a NestedScrollView; otherwise a
            // ClassCastException is thrown even though every child view was found.
            return new FlightSearchBinding((NestedScrollView) rootView, searchEdit, dividerTop,
                    dividerBottom, cardView, headerView, footerView, spacerView, tabScroll, radioOne,
                    radioTwo, radioThree, radioFour, radioFive, radioSix, radioSeven, radioEight,
                    radioNine, resultList, groupOne, groupTwo, groupThree, groupFour, titleText,
                    subtitleText, priceText, dateText, cityText, cabinText, durationText, timeText);
        }
        // Turns the numeric id into its full resource name so the message is readable. This uses
        // the root's Resources, and an id unknown to them would make getResourceName throw
        // NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch only other exception types will
        // not intercept a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
