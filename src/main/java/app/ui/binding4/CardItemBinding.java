/*
 * View binding for layout g5, whose root is a CardView holding two images and five text views.
 * inflate creates the view and hands it to bind. bind looks up each child by id in a fixed order
 * and builds the binding only if all seven are found. Otherwise it throws an exception naming the
 * first id that could not be found. getRoot returns the card itself.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Represents binding for a card
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    /**
     * Private, so the only way to get an instance is bind, after every lookup has succeeded.
     */
    private CardItemBinding(@NonNull CardView rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
                            @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the view gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout params. Attaching is done separately below.
        View view = inflater.inflate(R.layout.g5, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; a null parent makes this call
            // throw NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // id always holds the id currently being searched. For example, if n7 and q7 are found but
        // ph is not, id still holds ph when control falls out of the nested checks.
        int id = R.id.n7;
        ImageView firstImage = (ImageView) view.findViewById(id);
        if (firstImage != null) {
            id = R.id.q7;
            ImageView secondImage = (ImageView) view.findViewById(id);
            if (secondImage != null) {
                id = R.id.ph;
                TextView firstText = (TextView) view.findViewById(id);
                if (firstText != null) {
                    id = R.id.Gi;
                    TextView secondText = (TextView) view.findViewById(id);
                    if (secondText != null) {
                        id = R.id.Pi;
                        TextView thirdText = (TextView) view.findViewById(id);
                        if (thirdText != null) {
                            id = R.id.Xi;
                            TextView fourthText = (TextView) view.findViewById(id);
                            if (fourthText != null) {
                                id = R.id.Aj;
                                TextView fifthText = (TextView) view.findViewById(id);
                                if (fifthText != null) {
                                    // The cast requires the root to be a CardView; any other root
                                    // type throws ClassCastException.
                                    return new CardItemBinding((CardView) view, firstImage, secondImage, firstText, secondText, thirdText, fourthText, fifthText);
                                }
                            }
                        }
                    }

                }
            }
        }
        // Reached only after some findViewById returned null. getResourceName turns the saved id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
