/*
 * Gives typed access to the tag, title, date and more views of a club_news_item row without data
 * binding. inflate builds the row, and bind resolves the four children once in the constructor.
 */
package app.main.feature.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_news_item layout.
 */
public final class NewsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;
    @NonNull
    public final View moreView;

    private NewsItemBinding(@NonNull View rootView) {
        // Fails the cast unless the root is a LinearLayout; moreView is typed as plain View, so
        // any view type with that id is accepted.
        this.rootView = (LinearLayout) rootView;
        tag = rootView.findViewById(R.id.tag);
        title = rootView.findViewById(R.id.title);
        date = rootView.findViewById(R.id.date);
        moreView = rootView.findViewById(R.id.moreView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the parent only provides layout params, then adds the row itself
        // when attachToParent is true; a null parent in that case fails.
        View root = inflater.inflate(R.layout.club_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View rootView) {
        return new NewsItemBinding(rootView);
    }
}
