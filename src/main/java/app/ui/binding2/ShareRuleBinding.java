/*
 * Binds the club_share_rule layout's FrameLayout root and the tv_rule text view inside it. It is
 * created only by bind on an existing view, as ShareInfoBinding does for its included rule box.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_share_rule layout: the unlock rule's own scrolling box.
 */
public final class ShareRuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvRule;

    private ShareRuleBinding(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here.
        this.rootView = (FrameLayout) rootView;
        tvRule = rootView.findViewById(R.id.tv_rule);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareRuleBinding bind(@NonNull View rootView) {
        return new ShareRuleBinding(rootView);
    }
}
