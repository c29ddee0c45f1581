/*
 * Gives typed access to the views of the flow tags layout. inflate() builds the flow_tags resource
 * and hands its root to bind(), which finds eight required child views by id and throws, naming
 * the first absent one, before any object is built. Layout and id constants here come from
 * app.userprivilege.AppResources.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.userprivilege.AppResources;
import com.zhy.view.flowlayout.FlowLayout;

public final class FlowTagsBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot(), typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView infoText1;
    @NonNull
    public final TextView infoText2;
    @NonNull
    public final TextView infoText3;
    @NonNull
    public final TextView infoText4;

    /**
     * Private so that construction goes through bind(), which has null-checked each argument.
     */
    private FlowTagsBinding(@NonNull ConstraintLayout rootView
            , @NonNull CardView cardView
            , @NonNull ImageView imageView
            , @NonNull FlowLayout flowLayout
            , @NonNull TextView labelText
            , @NonNull TextView infoText1
            , @NonNull TextView infoText2
            , @NonNull TextView infoText3
            , @NonNull TextView infoText4) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.flowLayout = flowLayout;
        this.labelText = labelText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
    }

    @NonNull
    public static FlowTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the inflater, but the view is attached through addView
     * only when attachToParent is true. In that case parent must not be null.
     */
    @NonNull
    public static FlowTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(AppResources.LayoutRes.flow_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in declaration order. The cast to ConstraintLayout comes last, so a root of
     * another type fails with ClassCastException only after all eight lookups succeed.
     */
    @NonNull
    public static FlowTagsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path below reports the view whose lookup failed,
        // for example info_text3 if that is the first one missing.
        int id;
        id = AppResources.Id.card_view;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = AppResources.Id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = AppResources.Id.flow_layout;
                FlowLayout flowLayout = rootView.findViewById(id);
                if (flowLayout != null) {
                    id = AppResources.Id.label_text;
                    TextView labelText = rootView.findViewById(id);
                    if (labelText != null) {
                        id = AppResources.Id.info_text1;
                        TextView infoText1 = rootView.findViewById(id);
                        if (infoText1 != null) {
                            id = AppResources.Id.info_text2;
                            TextView infoText2 = rootView.findViewById(id);
                            if (infoText2 != null) {
                                id = AppResources.Id.info_text3;
                                TextView infoText3 = rootView.findViewById(id);
                                if (infoText3 != null) {
                                    id = AppResources.Id.info_text4;
                                    TextView infoText4 = rootView.findViewById(id);
                                    if (infoText4 != null) {
                                        return new FlowTagsBinding((ConstraintLayout) rootView, cardView, imageView, flowLayout, labelText, infoText1, infoText2, infoText3, infoText4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Converts the last tried id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
