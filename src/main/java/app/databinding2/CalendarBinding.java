/*
 * Holds typed references to the views of one inflated calendar layout, so callers can reach them
 * without repeated lookups. The inflate overloads create the layout from a LayoutInflater and hand
 * the root to bind, which finds twelve child views by id and fails as soon as one is absent. Only
 * bind constructs instances, through the private constructor, so every public field is set to a
 * non-null view. The binding keeps no state beyond these references, and getRoot returns the
 * LinearLayout that was inflated or passed in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.calendar.CalendarVertical;

import app.client.module.baseserver.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The type Calendar binding.
 */
public final class CalendarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot so that the
     * ViewBinding contract returns the concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarVertical calendar;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView monthLabel;
    /**
     * The eight week label fields are filled in the same order that bind looks them up; only the
     * references are stored, and no text is set here.
     */
    @NonNull
    public final TextView weekLabel1;
    @NonNull
    public final TextView weekLabel2;
    @NonNull
    public final TextView weekLabel3;
    @NonNull
    public final TextView weekLabel4;
    @NonNull
    public final TextView weekLabel5;
    @NonNull
    public final TextView weekLabel6;
    @NonNull
    public final TextView weekLabel7;
    @NonNull
    public final TextView weekLabel8;

    /**
     * Reachable only through bind, which has already checked every argument for null; the
     * constructor itself stores the references without checks.
     */
    private CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarVertical calendar,
                            @NonNull ConstraintLayout layout, @NonNull DefaultToolbar toolbar,
                            @NonNull TextView monthLabel, @NonNull TextView weekLabel1,
                            @NonNull TextView weekLabel2, @NonNull TextView weekLabel3,
                            @NonNull TextView weekLabel4, @NonNull TextView weekLabel5,
                            @NonNull TextView weekLabel6, @NonNull TextView weekLabel7,
                            @NonNull TextView weekLabel8) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.layout = layout;
        this.toolbar = toolbar;
        this.monthLabel = monthLabel;
        this.weekLabel1 = weekLabel1;
        this.weekLabel2 = weekLabel2;
        this.weekLabel3 = weekLabel3;
        this.weekLabel4 = weekLabel4;
        this.weekLabel5 = weekLabel5;
        this.weekLabel6 = weekLabel6;
        this.weekLabel7 = weekLabel7;
        this.weekLabel8 = weekLabel8;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, so the caller must add it to a
        // container or set it as content.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent, when given, only supplies layout
     * parameters. The root is then added by hand if attachToParent is true, which requires a
     * non-null parent. Either way the result goes through bind, so a layout missing any required
     * id throws here.
     */
    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stores the id being tried in id before
     * each search. The first null result lets control fall out of the labelled block, and id then
     * names the missing view. When several views are missing, only the earliest in this order is
     * reported. For example, if the calendar and layout are found but the toolbar lookup returns
     * null, id still holds R.id.Vf when control reaches the throw.
     */
    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.F1;
            CalendarVertical calendar = rootView.findViewById(id);
            if (calendar != null) {
                id = R.id.B3;
                ConstraintLayout layout = rootView.findViewById(id);
                if (layout != null) {
                    id = R.id.Vf;
                    DefaultToolbar toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.Cg;
                        TextView monthLabel = rootView.findViewById(id);
                        if (monthLabel != null) {
                            id = R.id.Dg;
                            TextView weekLabel1 = rootView.findViewById(id);
                            if (weekLabel1 != null) {
                                id = R.id.Eg;
                                TextView weekLabel2 = rootView.findViewById(id);
                                if (weekLabel2 != null) {
                                    id = R.id.Fg;
                                    TextView weekLabel3 = rootView.findViewById(id);
                                    if (weekLabel3 != null) {
                                        id = R.id.ch;
                                        TextView weekLabel4 = rootView.findViewById(id);
                                        if (weekLabel4 != null) {
                                            id = R.id.mh;
                                            TextView weekLabel5 = rootView.findViewById(id);
                                            if (weekLabel5 != null) {
                                                id = R.id.nh;
                                                TextView weekLabel6 = rootView.findViewById(id);
                                                if (weekLabel6 != null) {
                                                    id = R.id.oh;
                                                    TextView weekLabel7 = rootView.findViewById(id);
                                                    if (weekLabel7 != null) {
                                                        id = R.id.ph;
                                                        TextView weekLabel8 = rootView.findViewById(id);
                                                        if (weekLabel8 != null) {
                                                            // The cast assumes the root is a LinearLayout; any
                                                            // other root type fails with a ClassCastException
                                                            // even when all the children exist.
                                                            return new CalendarBinding((LinearLayout) rootView,
                                                                    calendar,
                                                                    layout,
                                                                    toolbar,
                                                                    monthLabel,
                                                                    weekLabel1,
                                                                    weekLabel2,
                                                                    weekLabel3,
                                                                    weekLabel4,
                                                                    weekLabel5,
                                                                    weekLabel6,
                                                                    weekLabel7,
                                                                    weekLabel8);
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
        // Converts the failed id into its resource name for the message; this is reached only when
        // one of the lookups above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
