/*
 * Binds an editing screen whose root is a ConstraintLayout, exposing a CardView, two EditText
 * inputs, a divider view, a toolbar and five text labels. bind checks ten child ids one after
 * another and throws on the first absent one, so every public field of a built binding refers to a
 * found view. The inflate overloads load R.layout.X0 and end in bind, and the private constructor
 * only stores its arguments.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.xx.common.widget.DefaultToolbar;

public final class EditCardBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout, the concrete type that bind casts the passed view
     * to.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    /**
     * Typed as plain View, so any widget with id j9 satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    /**
     * Arguments are stored in order: editText and editText2 become firstInput and secondInput, and
     * textView to textView5 become labelOne to labelFive.
     */
    private EditCardBinding(@NonNull ConstraintLayout constraintLayout,
                           @NonNull CardView cardView,
                           @NonNull EditText editText,
                           @NonNull EditText editText2,
                           @NonNull View view,
                           @NonNull DefaultToolbar defaultToolbar,
                           @NonNull TextView textView,
                           @NonNull TextView textView2,
                           @NonNull TextView textView3,
                           @NonNull TextView textView4, @NonNull TextView textView5) {
        this.root = constraintLayout;
        this.cardView = cardView;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.divider = view;
        this.toolbar = defaultToolbar;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
    }

    @NonNull
    public static EditCardBinding bind(@NonNull View view) {
        // The first lookup is b2, and i is reassigned before each later lookup, so the exception
        // always names the id whose lookup returned null; for example, G5 when b2 and r5 resolve
        // but G5 does not.
        int i = R.id.b2;
        CardView cardView = view.findViewById(i);
        if (cardView != null) {
            i = R.id.r5;
            EditText editText = view.findViewById(i);
            if (editText != null) {
                i = R.id.G5;
                EditText editText2 = view.findViewById(i);
                if (editText2 != null) {
                    // j9 is also a divider id in the card detail binding; ids are looked up only
                    // inside this view's own tree, so the two layouts do not clash.
                    i = R.id.j9;
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        // If the view under si is not a DefaultToolbar, the assignment throws
                        // ClassCastException instead of yielding null.
                        i = R.id.si;
                        DefaultToolbar defaultToolbar = view.findViewById(i);
                        if (defaultToolbar != null) {
                            i = R.id.nj;
                            TextView textView = view.findViewById(i);
                            if (textView != null) {
                                i = R.id.fk;
                                TextView textView2 = view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.gk;
                                    TextView textView3 = view.findViewById(i);
                                    if (textView3 != null) {
                                        i = R.id.el;
                                        TextView textView4 = view.findViewById(i);
                                        if (textView4 != null) {
                                            i = R.id.Yl;
                                            TextView textView5 = view.findViewById(i);
                                            if (textView5 != null) {
                                                // All ten lookups passed; the root cast needs the
                                                // passed view to be a ConstraintLayout.
                                                return new EditCardBinding((ConstraintLayout) view,
                                                        cardView,
                                                        editText,
                                                        editText2,
                                                        findViewById,
                                                        defaultToolbar,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        textView4,
                                                        textView5);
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
        // Reached only after a null lookup, with i holding the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so no layout params are generated for the root and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                         boolean attachToParent) {
        // attachToRoot is false. With attachToParent true the parent gets the view via addView, which needs
        // viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.X0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs whether or not the view was attached, and throws on a missing child either
        // way.
        return bind(view);
    }
}
