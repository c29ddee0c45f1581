/*
 * Holds references to every view of one complaint list row, so code filling the row needs no
 * repeated searches. The texts cover a type, a time, content and a cancelled label. A progress
 * area holds three steps, each made of an icon, a label and a line. Three more text views carry
 * button names. Every view is looked up once in the constructor, which bind reaches directly from
 * an inflated root.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.item_complain_list.
 */
public final class ItemComplainListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCancelled;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Typed as plain View, so any widget class under this id fits; the typed fields need a view of
     * the matching class.
     */
    @NonNull
    public final View progressDivider;

    /**
     * The submitted, verified and completed steps each have the same triple of fields: an icon, a
     * label and a line.
     */
    @NonNull
    public final ImageView submittedIcon;

    @NonNull
    public final TextView submittedLabel;

    @NonNull
    public final View submittedLine;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final TextView verifiedLabel;

    @NonNull
    public final View verifiedLine;

    @NonNull
    public final ImageView completedIcon;

    @NonNull
    public final TextView completedLabel;

    @NonNull
    public final View completedLine;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnDisagree;

    private ItemComplainListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById is generic, so each assignment casts to the field's type. The assignment
        // throws ClassCastException if the view under that id has a different class.
        this.tvType = rootView.findViewById(R.id.tv_type);
        this.tvTime = rootView.findViewById(R.id.tv_time);
        this.tvContent = rootView.findViewById(R.id.tv_content);
        this.tvCancelled = rootView.findViewById(R.id.tv_cancelled);
        this.progressLayout = rootView.findViewById(R.id.progress_layout);
        this.progressDivider = rootView.findViewById(R.id.progress_divider);
        this.submittedIcon = rootView.findViewById(R.id.submitted_icon);
        this.submittedLabel = rootView.findViewById(R.id.submitted_label);
        this.submittedLine = rootView.findViewById(R.id.submitted_line);
        this.verifiedIcon = rootView.findViewById(R.id.verified_icon);
        this.verifiedLabel = rootView.findViewById(R.id.verified_label);
        this.verifiedLine = rootView.findViewById(R.id.verified_line);
        this.completedIcon = rootView.findViewById(R.id.completed_icon);
        this.completedLabel = rootView.findViewById(R.id.completed_label);
        this.completedLine = rootView.findViewById(R.id.completed_line);
        this.btnCancel = rootView.findViewById(R.id.btn_cancel);
        this.btnAgree = rootView.findViewById(R.id.btn_agree);
        this.btnDisagree = rootView.findViewById(R.id.btn_disagree);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater builds no layout parameters for the root, so its layout_
        // attributes from the XML are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_complain_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComplainListBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemComplainListBinding((LinearLayout) rootView);
    }
}
