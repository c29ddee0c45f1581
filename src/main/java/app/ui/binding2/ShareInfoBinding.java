/*
 * Collects the views of the club_share_info layout under its LinearLayout root: a Banner, back and
 * logo images, an image list, five text views and the included rule box. inflate creates the
 * layout detached, attaches it on request, and calls bind. The constructor casts the root, looks
 * up each child by ID, and binds the included club_share_rule view through ShareRuleBinding, so
 * the rule text is reached via layoutRule.tvRule.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * View binding of the club_share_info layout (an unlock activity); its rule box is the included
 * club_share_rule.
 */
public final class ShareInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivProjectLogo;
    @NonNull
    public final ShareRuleBinding layoutRule;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private ShareInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        banner = rootView.findViewById(R.id.banner);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivProjectLogo = rootView.findViewById(R.id.iv_project_logo);
        // The included view must have a FrameLayout root because ShareRuleBinding casts it. Its
        // tv_rule is looked up within that included view, not across the whole page.
        layoutRule = ShareRuleBinding.bind(rootView.findViewById(R.id.layout_rule));
        rvImages = rootView.findViewById(R.id.rv_images);
        tvAction = rootView.findViewById(R.id.tv_action);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvProjectName = rootView.findViewById(R.id.tv_project_name);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself. addView below then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.club_share_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareInfoBinding bind(@NonNull View rootView) {
        return new ShareInfoBinding(rootView);
    }
}
