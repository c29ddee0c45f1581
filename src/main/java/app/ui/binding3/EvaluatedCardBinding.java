/*
 * Binds one evaluated card: both inflate overloads lead to bind, which casts the root and lets the
 * private constructor fetch the seven child views by ID. The one-argument inflate passes no parent
 * and does not attach. The lookups are unchecked, so bind never throws for a missing child; that
 * field is simply null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.evaluated_card.
 */
public final class EvaluatedCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView communityNameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView evaluateText;

    private EvaluatedCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.itemNameText = rootView.findViewById(R.id.item_name_text);
        this.communityNameText = rootView.findViewById(R.id.community_name_text);
        this.descText = rootView.findViewById(R.id.desc_text);
        this.timeText = rootView.findViewById(R.id.time_text);
        this.moneyText = rootView.findViewById(R.id.money_text);
        // ratingBar is the only field that is not a TextView; a rating_bar view of another class
        // makes this assignment throw ClassCastException.
        this.ratingBar = rootView.findViewById(R.id.rating_bar);
        this.evaluateText = rootView.findViewById(R.id.evaluate_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluatedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluatedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.evaluated_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluatedCardBinding bind(@NonNull View rootView) {
        return new EvaluatedCardBinding((LinearLayout) rootView);
    }
}
