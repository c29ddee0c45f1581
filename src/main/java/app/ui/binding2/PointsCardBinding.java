/*
 * Binds the views of the points_card layout to typed fields so callers can reach them without
 * repeated lookups. Each inflate path builds the layout and hands its root to bind, which finds
 * five child views by ID and wraps them with the root in one immutable instance, or throws when
 * one is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.points.R;

/**
 * 积分卡片绑定类
 */
public final class PointsCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to ConstraintLayout, so a layout with another
     * root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView leftIcon;
    
    @NonNull
    public final ImageView rightIcon;
    
    @NonNull
    public final TextView nameText;
    
    /**
     * Filled from the view with ID remark_text.
     */
    @NonNull
    public final TextView codeText;
    
    @NonNull
    public final TextView descText;
    
    /**
     * 构造方法，初始化所有视图绑定组件
     */
    private PointsCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, 
                             @NonNull TextView nameText, @NonNull TextView codeText, @NonNull TextView descText) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.nameText = nameText;
        this.codeText = codeText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 获取积分卡片绑定实例
     * 
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static PointsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 获取积分卡片绑定实例（带父容器）
     * 
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定实例
     */
    @NonNull
    public static PointsCardBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left false here and done by hand below, so when attachToParent is true the
        // parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.points_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图绑定到积分卡片绑定实例
     * 
     * @param rootView 根布局
     * @return 绑定实例
     */
    @NonNull
    public static PointsCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id. Breaking out of this block on the first null
        // therefore leaves id naming the missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.remark_text;
            TextView codeText = rootView.findViewById(id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            return new PointsCardBinding((ConstraintLayout) rootView, leftIcon, rightIcon, 
                    nameText, codeText, descText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; only
        // the first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
