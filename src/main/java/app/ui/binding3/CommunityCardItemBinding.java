/*
 * Binds a card layout whose root is a ConstraintLayout to five typed child views: one ImageView
 * and four TextViews. Both inflate overloads inflate community_card_item and hand the root to
 * bind. Callers that already hold an inflated root can call bind directly. bind resolves each
 * child in a fixed order and either builds the immutable binding or throws on the first view it
 * cannot find.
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
 * 卡片项布局的视图绑定类。
 * 该类将布局文件中的视图映射到成员字段，从而避免了编写样板的 findViewById 代码。
 */
public final class CommunityCardItemBinding implements ViewBinding {
    /** 最外层的 ConstraintLayout 根视图。 */
    @NonNull
    private final ConstraintLayout rootView;

    /** 布局中的一个简单 ImageView 控件。 */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView dateView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each final field
     * is assigned once with a found view.
     */
    private CommunityCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                             @NonNull TextView titleView, @NonNull TextView subtitleView,
                             @NonNull TextView priceView, @NonNull TextView dateView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
    }

    /** 根视图的 Getter。 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 不指定父视图进行 inflate。 */
    @NonNull
    public static CommunityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 对布局进行 inflate，按需附加到给定的 ViewGroup，然后返回 Binding 实例。
     */
    @NonNull
    public static CommunityCardItemBinding inflate(@NonNull
                                                   LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from that parent. The false
        // keeps it detached, so attaching is left to the attachToParent flag below.
        View root = inflater.inflate(R2.layout.community_card_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException; the one-argument overload avoids this by passing null with
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    // 将视图 ID 映射到字段，缺少必需的视图则抛出异常。
    @NonNull
    public static CommunityCardItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just tried, so a failed check falls through the
        // nested ifs to the throw with that ID. For example, a missing title_view leaves id at
        // title_view and the message names it.
        int id = R2.id.image_view;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            id = R2.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R2.id.subtitle_view;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    id = R2.id.value_text;
                    TextView priceView = rootView.findViewById(id);
                    if (priceView != null) {
                        id = R2.id.time_text;
                        TextView dateView = rootView.findViewById(id);
                        if (dateView != null) {
                            // The cast throws ClassCastException if the root passed to bind is not
                            // a ConstraintLayout. priceView and dateView come from value_text and
                            // time_text.
                            return new CommunityCardItemBinding((ConstraintLayout) rootView, imageView, titleView, subtitleView, priceView, dateView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
