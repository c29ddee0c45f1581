/*
 * Binds the views of the points_detail layout, eleven children plus the ConstraintLayout root,
 * into final public fields. Both inflate overloads end in bind, which looks each child up by ID in
 * a fixed order. It builds the instance only when every lookup succeeds; otherwise it throws,
 * naming the first missing ID. The binding keeps only these references and no other state.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.points.R;

/**
 * 积分详情绑定类
 */
public final class PointsDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed only as View, so any view class under the divider ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Several text fields take their views from IDs that differ from their names: titleText from
     * name_text, subtitleText from info_text, priceText from value_text and countText from
     * amount_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView remarkText;

    /**
     * 构造方法，初始化所有视图绑定组件
     */
    private PointsDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull Button actionButton, @NonNull ImageView thumbnail, @NonNull ImageView badgeIcon, @NonNull ImageView statusIcon, @NonNull ProgressBar loadingBar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView remarkText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.remarkText = remarkText;
    }

    /**
     * 获取根布局
     *
     * @return 根布局对象
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 获取积分详情绑定实例
     *
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static PointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * 获取积分详情绑定实例（带父容器）
     *
     * @param inflater       布局填充器
     * @param parent         父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定实例
     */
    @NonNull
    public static PointsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView below. That
        // call throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.points_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图绑定到积分详情绑定实例
     *
     * @param rootView 根布局
     * @return 绑定实例
     */
    @NonNull
    public static PointsDetailBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so the code after the labeled block knows which ID
        // failed. A break skips all later lookups and the constructor call.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.action_button;
            // findViewById is generic, so the declared local type picks the cast. A view of
            // another class under this ID throws ClassCastException instead of breaking out.
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.badge_icon;
            ImageView badgeIcon = rootView.findViewById(id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.remark_text;
            TextView remarkText = rootView.findViewById(id);
            if (remarkText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view. The argument order must match
            // the constructor's parameters, since several share a type and a swap would still
            // compile.
            return new PointsDetailBinding((ConstraintLayout) rootView, divider, actionButton, thumbnail, badgeIcon, statusIcon, loadingBar, titleText, subtitleText, priceText, countText, remarkText);
        }
        // Builds the message from the resource name of the first missing ID. getResourceName
        // throws Resources.NotFoundException instead if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
