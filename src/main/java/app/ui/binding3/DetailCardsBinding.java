/*
 * Gives typed access to the detail_cards layout: a ConstraintLayout root holding three cards, four
 * dividers, a LinearLayout, a toolbar, two heading labels and fifteen value labels. inflate
 * produces the view tree and hands its root to bind; bind is the only path to the private
 * constructor. bind resolves all 26 IDs in a fixed order and, at the first one findViewById cannot
 * find, throws a NullPointerException naming it. The resulting object only holds final references
 * into that tree.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.R;
import com.xx.common.widget.DefaultToolbar;

public final class DetailCardsBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull

    private final ConstraintLayout rootLayout;

    /**
     * cardOne to cardThree are each looked up as CardView; a view of another class under those IDs
     * would fail the assignment in bind with ClassCastException.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    /**
     * The dividers are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Read from R.id.detail_title_label; subtitleLabel is read from R.id.detail_subtitle_label.
     */
    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView valueSeven;

    @NonNull
    public final TextView valueEight;

    @NonNull
    public final TextView valueNine;

    /**
     * valueTen is read from R.id.footer_label and valueEleven from R.id.price_label; the other
     * value fields use their matching value_ IDs.
     */
    @NonNull
    public final TextView valueTen;

    @NonNull
    public final TextView valueEleven;

    @NonNull
    public final TextView valueTwelve;

    @NonNull
    public final TextView valueThirteen;

    @NonNull
    public final TextView valueFourteen;

    @NonNull
    public final TextView valueFifteen;

    /**
     * Takes 27 positional arguments, most of type TextView, so the call in bind must list them in
     * exactly this order; a swap compiles but binds fields to the wrong views.
     */
    private DetailCardsBinding(@NonNull ConstraintLayout rootLayout,@NonNull CardView cardOne,@NonNull CardView cardTwo,@NonNull CardView cardThree,@NonNull View dividerOne,@NonNull View dividerTwo,@NonNull View dividerThree,@NonNull View dividerFour,@NonNull LinearLayout contentLayout,@NonNull DefaultToolbar toolbar,@NonNull TextView titleLabel,@NonNull TextView subtitleLabel,@NonNull TextView valueOne,@NonNull TextView valueTwo,@NonNull TextView valueThree,@NonNull TextView valueFour,@NonNull TextView valueFive,@NonNull TextView valueSix,@NonNull TextView valueSeven,@NonNull TextView valueEight,@NonNull TextView valueNine,@NonNull TextView valueTen,@NonNull TextView valueEleven,@NonNull TextView valueTwelve,@NonNull TextView valueThirteen,@NonNull TextView valueFourteen,@NonNull TextView valueFifteen) {
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
    }

    @Override

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the ConstraintLayout root, which bind
        // casts; with true, inflate would return parent instead. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.detail_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCardsBinding bind(@NonNull View rootView) {

        // Set before every lookup so that after a break it holds the ID that failed. For example,
        // if value_nine is absent, the 19 lookups before it succeed, the 20th returns null, and
        // the message names value_nine.
        int id;
        missingId: {
            // The order of these lookups decides which ID is reported when several are absent;
            // reordering changes only the message, not the result when all are present.
            id = R.id.card_one;
            CardView cardOne = rootView.findViewById(id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.card_two;
            CardView cardTwo = rootView.findViewById(id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.card_three;
            CardView cardThree = rootView.findViewById(id);
            if (cardThree == null) {
                break missingId;
            }

            id = R.id.divider_one;
            View dividerOne = rootView.findViewById(id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.divider_two;
            View dividerTwo = rootView.findViewById(id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.divider_three;
            View dividerThree = rootView.findViewById(id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.divider_four;
            View dividerFour = rootView.findViewById(id);
            if (dividerFour == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.detail_title_label;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.detail_subtitle_label;
            TextView subtitleLabel = rootView.findViewById(id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = R.id.value_one;
            TextView valueOne = rootView.findViewById(id);
            if (valueOne == null) {
                break missingId;
            }

            id = R.id.value_two;
            TextView valueTwo = rootView.findViewById(id);
            if (valueTwo == null) {
                break missingId;
            }

            id = R.id.value_three;
            TextView valueThree = rootView.findViewById(id);
            if (valueThree == null) {
                break missingId;
            }

            id = R.id.value_four;
            TextView valueFour = rootView.findViewById(id);
            if (valueFour == null) {
                break missingId;
            }

            id = R.id.value_five;
            TextView valueFive = rootView.findViewById(id);
            if (valueFive == null) {
                break missingId;
            }

            id = R.id.value_six;
            TextView valueSix = rootView.findViewById(id);
            if (valueSix == null) {
                break missingId;
            }

            id = R.id.value_seven;
            TextView valueSeven = rootView.findViewById(id);
            if (valueSeven == null) {
                break missingId;
            }

            id = R.id.value_eight;
            TextView valueEight = rootView.findViewById(id);
            if (valueEight == null) {
                break missingId;
            }

            id = R.id.value_nine;
            TextView valueNine = rootView.findViewById(id);
            if (valueNine == null) {
                break missingId;
            }

            // Result is stored as valueTen even though the ID is footer_label.
            id = R.id.footer_label;
            TextView valueTen = rootView.findViewById(id);
            if (valueTen == null) {
                break missingId;
            }

            // Result is stored as valueEleven even though the ID is price_label.
            id = R.id.price_label;
            TextView valueEleven = rootView.findViewById(id);
            if (valueEleven == null) {
                break missingId;
            }

            id = R.id.value_twelve;
            TextView valueTwelve = rootView.findViewById(id);
            if (valueTwelve == null) {
                break missingId;
            }

            id = R.id.value_thirteen;
            TextView valueThirteen = rootView.findViewById(id);
            if (valueThirteen == null) {
                break missingId;
            }

            id = R.id.value_fourteen;
            TextView valueFourteen = rootView.findViewById(id);
            if (valueFourteen == null) {
                break missingId;
            }

            id = R.id.value_fifteen;
            TextView valueFifteen = rootView.findViewById(id);
            if (valueFifteen == null) {
                break missingId;
            }

            // Reached only after all 26 lookups return non-null; casting rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DetailCardsBinding((ConstraintLayout) rootView, cardOne, cardTwo, cardThree, dividerOne, dividerTwo, dividerThree, dividerFour, contentLayout, toolbar, titleLabel, subtitleLabel, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine, valueTen, valueEleven, valueTwelve, valueThirteen, valueFourteen, valueFifteen);
        }
        // Only reached through a break; getResourceName converts the failed numeric ID into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
