/*
 * Wraps the club_note_header layout's root, cast to LinearLayout, together with the avatar, top
 * image, tag, title and user-name views found under it by ID. There is no inflate method; the
 * binding is created through bind on an already inflated view, as NoteBinding does for its
 * included header.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_note_header layout: a note's cover, title, author and tag.
 */
public final class NoteHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;

    private NoteHeaderBinding(@NonNull View rootView) {
        // Any root type other than LinearLayout makes this cast throw ClassCastException.
        this.rootView = (LinearLayout) rootView;
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        ivTop = rootView.findViewById(R.id.iv_top);
        tvTag = rootView.findViewById(R.id.tv_tag);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteHeaderBinding bind(@NonNull View rootView) {
        return new NoteHeaderBinding(rootView);
    }
}
