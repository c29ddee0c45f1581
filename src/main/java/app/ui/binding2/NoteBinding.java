/*
 * Gives typed access to the club_note layout: its comment field, four icon images, content list
 * and included header. inflate builds the layout detached, attaches it on request, and calls bind,
 * which runs the constructor. The constructor casts the root to LinearLayout and finds each child
 * by ID. It wraps the included header in NoteHeaderBinding, so header views are reached through
 * layoutHeader.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_note layout (a note's page); its header is the included club_note_header.
 */
public final class NoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etComment;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final NoteHeaderBinding layoutHeader;
    @NonNull
    public final RecyclerView rvContent;

    private NoteBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        etComment = rootView.findViewById(R.id.et_comment);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivCollect = rootView.findViewById(R.id.iv_collect);
        ivComment = rootView.findViewById(R.id.iv_comment);
        ivLike = rootView.findViewById(R.id.iv_like);
        // The view with ID layout_header is passed to NoteHeaderBinding.bind. That method casts it
        // to LinearLayout and looks up the header's own children inside it, so the included view's
        // root must be a LinearLayout.
        layoutHeader = NoteHeaderBinding.bind(rootView.findViewById(R.id.layout_header));
        rvContent = rootView.findViewById(R.id.rv_content);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_note, parent, false);
        // Attaching happens only after inflating detached, and requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteBinding bind(@NonNull View rootView) {
        return new NoteBinding(rootView);
    }
}
