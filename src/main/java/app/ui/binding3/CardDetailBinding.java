/*
 * Holds references to the children of a layout whose root is a CardView: a title, a LinearLayout
 * container, three plain View dividers and seven more text views. bind fills them by checking
 * twelve child ids in a fixed sequence and throws on the first missing one, so a constructed
 * binding never holds a null view. The inflate overloads read R.layout.w1 and always route through
 * bind, so the same checks apply whether the view was inflated here or elsewhere.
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
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardDetailBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose return type is narrowed to CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout container;

    /**
     * The three dividers are typed as plain View, so bind accepts any widget type under their ids.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView statusView;

    /**
     * Arguments map by position: view, view2 and view3 become the top, middle and bottom dividers,
     * and textView2 through textView8 become nameView through statusView.
     */
    private CardDetailBinding(@NonNull CardView cardView,
                             @NonNull TextView textView,
                             @NonNull LinearLayout linearLayout,
                             @NonNull View view,
                             @NonNull View view2,
                             @NonNull View view3,
                             @NonNull TextView textView2,
                             @NonNull TextView textView3,
                             @NonNull TextView textView4,
                             @NonNull TextView textView5,
                             @NonNull TextView textView6,
                             @NonNull TextView textView7, @NonNull TextView textView8) {
        this.root = cardView;
        this.titleView = textView;
        this.container = linearLayout;
        this.topDivider = view;
        this.middleDivider = view2;
        this.bottomDivider = view3;
        this.nameView = textView2;
        this.priceView = textView3;
        this.quantityView = textView4;
        this.totalView = textView5;
        this.dateView = textView6;
        this.noteView = textView7;
        this.statusView = textView8;
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View view) {
        // Each step overwrites i before its lookup, so i names the failing id at the throw; if T8
        // through m9 all resolve but Wi is absent, the message reports Wi and the remaining six
        // ids are never searched.
        int i = R.id.T8;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = R.id.U8;
            LinearLayout linearLayout = view.findViewById(i);
            if (linearLayout != null) {
                i = R.id.j9;
                // findViewById into a plain View needs no narrower type, so the divider ids only
                // have to exist, whatever widget they belong to.
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    i = R.id.l9;
                    View findViewById2 = view.findViewById(i);
                    if (findViewById2 != null) {
                        i = R.id.m9;
                        View findViewById3 = view.findViewById(i);
                        if (findViewById3 != null) {
                            i = R.id.Wi;
                            TextView textView2 = view.findViewById(i);
                            if (textView2 != null) {
                                i = R.id.jj;
                                TextView textView3 = view.findViewById(i);
                                if (textView3 != null) {
                                    i = R.id.zj;
                                    TextView textView4 = view.findViewById(i);
                                    if (textView4 != null) {
                                        i = R.id.Gj;
                                        TextView textView5 = view.findViewById(i);
                                        if (textView5 != null) {
                                            i = R.id.Kl;
                                            TextView textView6 = view.findViewById(i);
                                            if (textView6 != null) {
                                                i = R.id.Xl;
                                                TextView textView7 = view.findViewById(i);
                                                if (textView7 != null) {
                                                    i = R.id.dm;
                                                    TextView textView8 = view.findViewById(i);
                                                    if (textView8 != null) {
                                                        // All twelve lookups succeeded; the cast throws
                                                        // ClassCastException if the root given to bind is
                                                        // not a CardView.
                                                        return new CardDetailBinding((CardView) view,
                                                                textView,
                                                                linearLayout,
                                                                findViewById,
                                                                findViewById2,
                                                                findViewById3,
                                                                textView2,
                                                                textView3,
                                                                textView4,
                                                                textView5,
                                                                textView6,
                                                                textView7,
                                                                textView8);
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
        // Reached on the first null lookup; the message joins the fixed prefix with the resource
        // name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is neither attached nor given layout params
        // by a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                           boolean attachToParent) {
        // The inflater never attaches the view itself; the addView below is the only way it joins
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.w1, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here, since addView is called on it directly.
            viewGroup.addView(view);
        }
        // bind runs after any attaching, so if a child id is missing it throws with the view
        // already added to viewGroup.
        return bind(view);
    }
}
