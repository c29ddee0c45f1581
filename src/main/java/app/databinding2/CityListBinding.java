/*
 * Binds the views of a list screen layout whose root is a ConstraintLayout: a text view, two
 * RecyclerViews, a SideBar and a DefaultToolbar. inflate creates the layout and defers to bind,
 * which resolves each child by id and throws an exception naming the first one it cannot find.
 * Instances come only from bind, so every public field is non-null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.SideBar;

import app.client.module.baseserver.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The type City list binding.
 */
public final class CityListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView cityListView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final DefaultToolbar toolbar;

    private CityListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView titleView,
                            @NonNull RecyclerView listView,
                            @NonNull RecyclerView cityListView,
                            @NonNull SideBar sideBar,
                            @NonNull DefaultToolbar toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.listView = listView;
        this.cityListView = cityListView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout parameters, then adds the
     * root itself when attachToParent is true; in that case parent must not be null.
     */
    @NonNull
    public static CityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches in the order titleView, listView, cityListView, sideBar, toolbar, setting id before
     * each search. If, say, both RecyclerViews exist but the SideBar is absent, id holds R.id.Qd
     * at the throw and the toolbar is never searched.
     */
    @NonNull
    public static CityListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.n4;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.tc;
                RecyclerView listView = rootView.findViewById(id);
                if (listView != null) {
                    id = R.id.vc;
                    RecyclerView cityListView = rootView.findViewById(id);
                    if (cityListView != null) {
                        id = R.id.Qd;
                        SideBar sideBar = rootView.findViewById(id);
                        if (sideBar != null) {
                            id = R.id.Vf;
                            DefaultToolbar toolbar = rootView.findViewById(id);
                            if (toolbar != null) {
                                // The cast assumes the root view is a ConstraintLayout; a
                                // different root type throws ClassCastException.
                                return new CityListBinding((ConstraintLayout) rootView,
                                        titleView,
                                        listView,
                                        cityListView,
                                        sideBar,
                                        toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error text from the resource name of the last id tried, which is the missing
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
