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

import d.b.j0;
import d.b.k0;

/**
 * The type Calendar binding.
 */
public final class CalendarBinding implements androidx.viewbinding.ViewBinding {
    @j0
    private final LinearLayout rootView;

    @j0
    public final CalendarVertical calendar;
    @j0
    public final ConstraintLayout layout;
    @j0
    public final DefaultToolbar toolbar;
    @j0
    public final TextView monthLabel;
    /**
     * Eight week labels, bound in order to ids Dg, Eg, Fg, ch, mh, nh, oh and ph.
     */
    @j0
    public final TextView weekLabel1;
    @j0
    public final TextView weekLabel2;
    @j0
    public final TextView weekLabel3;
    @j0
    public final TextView weekLabel4;
    @j0
    public final TextView weekLabel5;
    @j0
    public final TextView weekLabel6;
    @j0
    public final TextView weekLabel7;
    @j0
    public final TextView weekLabel8;

    /**
     * Private; bind is the only caller and checks all twelve child views first, so no field is
     * ever null.
     */
    private CalendarBinding(@j0 LinearLayout rootView, @j0 CalendarVertical calendar,
                            @j0 ConstraintLayout layout, @j0 DefaultToolbar toolbar,
                            @j0 TextView monthLabel, @j0 TextView weekLabel1,
                            @j0 TextView weekLabel2, @j0 TextView weekLabel3,
                            @j0 TextView weekLabel4, @j0 TextView weekLabel5,
                            @j0 TextView weekLabel6, @j0 TextView weekLabel7,
                            @j0 TextView weekLabel8) {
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

    @j0
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0
    public static CalendarBinding inflate(@j0 LayoutInflater inflater) {
        // Without a parent the XML root's layout params are dropped; the three-argument form keeps
        // them.
        return inflate(inflater, null, false);
    }

    @j0
    public static CalendarBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, then added by hand if asked; a null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.Q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static CalendarBinding bind(@j0 View rootView) {
        int id;
        // The label is never broken to: any null lookup falls through to the throw after the
        // block.
        missingId:
        {
            // Lookups run in this fixed order and id keeps the current one, so only the first
            // missing view is reported.
            id = R.id.F1;
            CalendarVertical calendar = rootView.findViewById(id);
            if (calendar != null) {
                id = R.id.B3;
                ConstraintLayout layout = rootView.findViewById(id);
                if (layout != null) {
                    // Same id as the CityListBinding toolbar; lookups are scoped to rootView, so
                    // ids may repeat across layouts.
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
                                                            // The root must be a LinearLayout; anything else
                                                            // throws ClassCastException here.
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
        // Full package:type/entry name of the first missing view, used only in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch fails here at bind time, not at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
