/*
 * Holds the views of the visitor layout under a LinearLayout root: a toolbar, a project name,
 * three RecyclerViews, a remark field and a submit button. The inflate overloads inflate the
 * layout and pass its root to bind, which wraps it. The constructor looks up each view once by ID,
 * so callers read the public fields instead of calling findViewById.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;

import com.xx.thy.R;

/**
 * Binds R.layout.visitor.
 */
public final class VisitorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final RecyclerView purposeRecycler;

    @NonNull
    public final RecyclerView timeRecycler;

    @NonNull
    public final RecyclerView countRecycler;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final Button submitButton;

    /**
     * Receives the already-inflated root, and each field is found by its ID under it.
     */
    private VisitorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.projectName = rootView.findViewById(R.id.project_name);
        this.purposeRecycler = rootView.findViewById(R.id.purpose_recycler);
        this.timeRecycler = rootView.findViewById(R.id.time_recycler);
        this.countRecycler = rootView.findViewById(R.id.count_recycler);
        this.remarkInput = rootView.findViewById(R.id.remark_input);
        this.submitButton = rootView.findViewById(R.id.submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. The parent only supplies layout parameters,
        // and attaching happens in the next step, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new VisitorBinding((LinearLayout) rootView);
    }
}
