/*
 * Inflates search_info_item and keeps its root, key text and action image. The root LinearLayout
 * is stored twice, as rootView and as contentView. The two children are found inline in inflate
 * without null checks. Only this inflate path exists: there is no bind for a view inflated
 * elsewhere.
 */
package app.ui.binding;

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
 * View binding for search_info_item: one history chip, its key text and its delete mark.
 */
public final class SearchInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final ImageView actionView;

    private SearchInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyText, @NonNull ImageView actionView) {
        this.rootView = rootView;
        // contentView is the root view itself, not a child of it.
        this.contentView = rootView;
        this.keyText = keyText;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.search_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById is generic, so each result is typed to its constructor parameter. A missing
        // ID passes null in.
        return new SearchInfoItemBinding((LinearLayout) root, root.findViewById(R.id.key_text), root.findViewById(R.id.action_view));
    }
}
