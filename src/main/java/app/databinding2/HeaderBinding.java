/*
 * Binds a header layout rooted in a ConstraintLayout that holds a DefaultToolbar and three text
 * views. inflate produces the root and delegates to bind, which finds the four children by id in a
 * fixed order and throws on the first one that is absent. The private constructor is reached only
 * after all four are found, so the public fields are never null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xx.common.widget.DefaultToolbar;

import app.client.module.baseserver.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The type Header binding.
 */
public final class HeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultToolbar toolbar,
                          @NonNull TextView titleView, @NonNull TextView subtitleView,
                          @NonNull TextView actionView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added with addView after
     * inflation with attachToRoot false.
     */
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so that, once any search returns null and control leaves
     * the missingId block, it identifies that view. With the toolbar and title present but the
     * subtitle absent, the exception names R.id.Wh.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.Wf;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = R.id.yg;
                TextView titleView = rootView.findViewById(id);
                if (titleView != null) {
                    id = R.id.Wh;
                    TextView subtitleView = rootView.findViewById(id);
                    if (subtitleView != null) {
                        id = R.id.Ki;
                        TextView actionView = rootView.findViewById(id);
                        if (actionView != null) {
                            // Throws ClassCastException if the root is not a ConstraintLayout.
                            return new HeaderBinding((ConstraintLayout) rootView,
                                    toolbar,
                                    titleView,
                                    subtitleView,
                                    actionView);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the name comes from the id that was being searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
