/*
 * Binds the complaint screen. The constructor looks up the toolbar and both buttons across the
 * whole tree, and hands the view with ID content to Content, which looks up the eleven form fields
 * inside that view only. inflate is the only entry point and passes no parent, so nothing is
 * attached and the caller's container supplies the root's layout params. No lookup is checked, so
 * a missing ID leaves its field null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

/**
 * Binds R.layout.complain_layout: the toolbar, the form (content) and the submit and cancel buttons.
 */
public final class ComplainLayoutBinding implements ViewBinding {

    /** The form of the included complain_content layout. */
    public static final class Content {
        @NonNull public final TextView projectLabel;
        @NonNull public final TextView projectInfo;
        @NonNull public final LinearLayout projectLayout;
        @NonNull public final RecyclerView projectRecycler;
        @NonNull public final EditText contentEdit;
        @NonNull public final RecyclerView imageRecycler;
        @NonNull public final View addImageButton;
        @NonNull public final CheckBox anonymousCheckBox;
        @NonNull public final TextView complainantLabel;
        @NonNull public final EditText complainantEdit;
        @NonNull public final EditText phoneEdit;

        /**
         * root is the view found under ID content; if the layout has no such view it is null, and
         * the first findViewById here throws NullPointerException.
         */
        private Content(View root) {
            projectLabel = root.findViewById(R.id.project_label);
            projectInfo = root.findViewById(R.id.project_info);
            projectLayout = root.findViewById(R.id.project_layout);
            projectRecycler = root.findViewById(R.id.project_recycler);
            contentEdit = root.findViewById(R.id.content_edit);
            imageRecycler = root.findViewById(R.id.image_recycler);
            // addImageButton is typed as plain View, so any view class can carry add_image.
            addImageButton = root.findViewById(R.id.add_image);
            anonymousCheckBox = root.findViewById(R.id.anonymous_check);
            complainantLabel = root.findViewById(R.id.complainant_label);
            complainantEdit = root.findViewById(R.id.complainant_edit);
            phoneEdit = root.findViewById(R.id.phone_edit);
        }
    }

    @NonNull private final LinearLayout root;
    @NonNull public final DefaultToolbar toolbar;
    @NonNull public final Content content;
    @NonNull public final TextView submitButton;
    @NonNull public final TextView cancelButton;

    private ComplainLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        // Content searches only inside the content subtree, so a form ID that also appears
        // elsewhere on the screen still resolves to the form's own view.
        content = new Content(root.findViewById(R.id.content));
        submitButton = root.findViewById(R.id.submit);
        cancelButton = root.findViewById(R.id.cancel);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new ComplainLayoutBinding((LinearLayout) inflater.inflate(R.layout.complain_layout, null, false));
    }
}
