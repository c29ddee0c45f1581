/*
 * Holds references to the fourteen child views of a search layout rooted in a RelativeLayout:
 * cancel and confirm text views, a text input with a clear icon, two frames, a history container,
 * two RecyclerViews, two side bars and three more text views. inflate creates the layout and
 * passes the root to bind, which must find every child or throw with the name of the first missing
 * id. Because only bind calls the private constructor, each public field holds a non-null view for
 * as long as the binding exists. No listeners or content are set here; callers configure the
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.CitySideBar;
import com.xx.common.widget.SideBar;

import app.client.module.baseserver.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The type Search binding.
 */
public final class SearchBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private root, returned by getRoot typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    /**
     * Looked up as an EditText, so a view of an incompatible class under that id fails the
     * assignment in bind.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout emptyFrame;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView resultListView;
    /**
     * sideBar and citySideBar are separate widgets with separate ids, and bind requires both to be
     * present in the layout.
     */
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final CitySideBar citySideBar;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView countView;

    /**
     * Stores the fifteen references without checks; bind has already verified that each child is
     * non-null before calling it.
     */
    private SearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelView,
                          @NonNull TextView confirmView, @NonNull EditText searchInput,
                          @NonNull FrameLayout contentFrame, @NonNull FrameLayout emptyFrame,
                          @NonNull ImageView clearIcon, @NonNull LinearLayout historyLayout,
                          @NonNull RecyclerView listView, @NonNull RecyclerView resultListView,
                          @NonNull SideBar sideBar, @NonNull CitySideBar citySideBar,
                          @NonNull TextView hintView, @NonNull TextView tipView,
                          @NonNull TextView countView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.clearIcon = clearIcon;
        this.historyLayout = historyLayout;
        this.listView = listView;
        this.resultListView = resultListView;
        this.sideBar = sideBar;
        this.citySideBar = citySideBar;
        this.hintView = hintView;
        this.tipView = tipView;
        this.countView = countView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent and without attaching, leaving placement to
     * the caller.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only shapes layout parameters. Attaching
     * happens afterwards through addView, which needs a non-null parent when attachToParent is
     * true. bind then validates the new hierarchy.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.S, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks fourteen lookups in a fixed order, updating id before each search; the nested checks
     * mean a lookup runs only if all earlier ones succeeded. Types are taken from the declared
     * variables, so a view found under the right id but with an incompatible class throws
     * ClassCastException instead of the missing-view error. For example, if everything up to the
     * history layout is found but R.id.rc yields null, id holds R.id.rc and the remaining six ids
     * are never searched.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // R.id.n4 is resolved inside this root only, so other layouts using the same id value
            // have no effect here.
            id = R.id.n4;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView != null) {
                id = R.id.o4;
                TextView confirmView = rootView.findViewById(id);
                if (confirmView != null) {
                    id = R.id.Z4;
                    EditText searchInput = rootView.findViewById(id);
                    if (searchInput != null) {
                        id = R.id.j5;
                        FrameLayout contentFrame = rootView.findViewById(id);
                        if (contentFrame != null) {
                            id = R.id.k5;
                            FrameLayout emptyFrame = rootView.findViewById(id);
                            if (emptyFrame != null) {
                                id = R.id.P6;
                                ImageView clearIcon = rootView.findViewById(id);
                                if (clearIcon != null) {
                                    id = R.id.C8;
                                    LinearLayout historyLayout = rootView.findViewById(id);
                                    if (historyLayout != null) {
                                        id = R.id.rc;
                                        RecyclerView listView = rootView.findViewById(id);
                                        if (listView != null) {
                                            id = R.id.sc;
                                            RecyclerView resultListView = rootView.findViewById(id);
                                            if (resultListView != null) {
                                                id = R.id.Rd;
                                                SideBar sideBar = rootView.findViewById(id);
                                                if (sideBar != null) {
                                                    id = R.id.Sd;
                                                    CitySideBar citySideBar = rootView.findViewById(id);
                                                    if (citySideBar != null) {
                                                        id = R.id.ih;
                                                        TextView hintView = rootView.findViewById(id);
                                                        if (hintView != null) {
                                                            id = R.id.lh;
                                                            TextView tipView = rootView.findViewById(id);
                                                            if (tipView != null) {
                                                                id = R.id.ni;
                                                                TextView countView = rootView.findViewById(id);
                                                                if (countView != null) {
                                                                    // Fails with ClassCastException if the root is not a
                                                                    // RelativeLayout, even after all the children are
                                                                    // found.
                                                                    return new SearchBinding((RelativeLayout) rootView,
                                                                            cancelView,
                                                                            confirmView,
                                                                            searchInput,
                                                                            contentFrame,
                                                                            emptyFrame,
                                                                            clearIcon,
                                                                            historyLayout,
                                                                            listView,
                                                                            resultListView,
                                                                            sideBar,
                                                                            citySideBar,
                                                                            hintView,
                                                                            tipView,
                                                                            countView);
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
            }
        }
        // Translates the last attempted id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
