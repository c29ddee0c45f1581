/*
 * Binds a detail screen whose root is a ConstraintLayout to one image, eight text views and a
 * plain separator view. Both inflate overloads inflate detail_info and pass the root to bind. bind
 * looks up the ten children in a fixed chain and constructs the binding only when all of them are
 * present. On the first null lookup, the chain falls through to a single throw that names that ID.
 * Several fields read IDs whose names differ from the field names, so the ID chosen in bind, not
 * the field name, decides which layout view a field holds.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

/**
 * 详情布局的视图绑定，将每个 ID 映射到成员字段。
 */
public final class DetailInfoBinding implements ViewBinding {
    /** 最外层的 ConstraintLayout 根视图。 */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final TextView ageView;

    @NonNull
    public final TextView levelView;

    @NonNull
    public final TextView statusView;

    /**
     * Typed as plain View, so any kind of view carrying separator_view passes the lookup.
     */
    @NonNull
    public final View separatorView;

    /**
     * Eleven positional parameters, eight of them TextView. Swapping two TextView arguments still
     * compiles and binds fields to the wrong views, so this order must match the call in bind.
     */
    private DetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                              @NonNull TextView nameView, @NonNull TextView phoneView,
                              @NonNull TextView addressView, @NonNull TextView emailView,
                              @NonNull TextView genderView, @NonNull TextView ageView,
                              @NonNull TextView levelView, @NonNull TextView statusView,
                              @NonNull View separatorView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.emailView = emailView;
        this.genderView = genderView;
        this.ageView = ageView;
        this.levelView = levelView;
        this.statusView = statusView;
        this.separatorView = separatorView;
    }

    /** 根视图的 getter。 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 不指定父视图进行 inflate。 */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** 对布局进行 inflate 并可选地将其附加到 ViewGroup。 */
    @NonNull
    public static DetailInfoBinding inflate(@NonNull
                                                    LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false keeps the inflater from attaching the root, while the parent still supplies
        // its layout params.
        View root = inflater.inflate(R2.layout.detail_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    // 通过 findViewById 查找所有预期的视图，
    // 如果任何视图缺失则抛出错误。
    @NonNull
    public static DetailInfoBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so when the chain breaks, id is the first ID
        // whose view was null. For instance, a layout lacking age_view stops at the ageView check
        // and the message names age_view.
        int id = R2.id.image_view;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            id = R2.id.name_view;
            TextView nameView = rootView.findViewById(id);
            if (nameView != null) {
                id = R2.id.phone_view;
                TextView phoneView = rootView.findViewById(id);
                if (phoneView != null) {
                    id = R2.id.address_view;
                    TextView addressView = rootView.findViewById(id);
                    if (addressView != null) {
                        // emailView is bound to value_text, which is the same ID that
                        // CommunityCardItemBinding uses for priceView.
                        id = R2.id.value_text;
                        TextView emailView = rootView.findViewById(id);
                        if (emailView != null) {
                            // genderView is read from detail_text, the same ID that FormBinding
                            // uses for countView.
                            id = R2.id.detail_text;
                            TextView genderView = rootView.findViewById(id);
                            if (genderView != null) {
                                id = R2.id.age_view;
                                TextView ageView = rootView.findViewById(id);
                                if (ageView != null) {
                                    id = R2.id.level_view;
                                    TextView levelView = rootView.findViewById(id);
                                    if (levelView != null) {
                                        // statusView is bound to time_text, the ID that
                                        // CommunityCardItemBinding uses for dateView.
                                        id = R2.id.time_text;
                                        TextView statusView = rootView.findViewById(id);
                                        if (statusView != null) {
                                            // separator_view is the last check, and only when it
                                            // too is found does the method return a binding.
                                            id = R2.id.separator_view;
                                            View separatorView = rootView.findViewById(id);
                                            if (separatorView != null) {
                                                // The cast throws ClassCastException when the root
                                                // is not a ConstraintLayout.
                                                return new DetailInfoBinding((ConstraintLayout) rootView, imageView, nameView, phoneView, addressView, emailView, genderView, ageView, levelView, statusView, separatorView);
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
        // getResourceName expands the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
