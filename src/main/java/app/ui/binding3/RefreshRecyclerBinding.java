/*
 * Binds a refresh-list layout with a ConstraintLayout root to its RecyclerView,
 * SmartRefreshLayout, DefaultToolbar and empty-state TextView. The inflate overloads inflate
 * refresh_recycler_repair and delegate to bind. bind checks the four IDs in order, building the
 * binding only when all are found and otherwise throwing with the first missing ID. It looks up
 * four of the same child IDs as CommunityRefreshListBinding but has no image view, and its root is
 * a ConstraintLayout rather than a LinearLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.community.R2;

/**
 * 用于从刷新列表布局映射视图到字段的视图绑定，
 * 避免了样板的 `findViewById` 代码。
 */
public final class RefreshRecyclerBinding implements ViewBinding {
    /** 最外层的 ConstraintLayout 根视图。 */
    @NonNull
    private final ConstraintLayout rootView;

    /** 显示项目的 RecyclerView。 */
    @NonNull
    public final RecyclerView recyclerView;

    /** 智能刷新布局(Smart-refresh)。 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** 默认工具栏。 */
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /** 私有构造函数由 bind() 方法调用。 */
    private RefreshRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                   @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
                                   @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /** 根视图的 Getter。 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 不指定父视图进行 inflate。 */
    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 对布局进行 inflate，按需附加到给定的 ViewGroup，然后返回 Binding 实例。
     */
    @NonNull
    public static RefreshRecyclerBinding inflate(@NonNull
                                                         LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment, if any, follows on the next
        // lines.
        View root = inflater.inflate(R2.layout.refresh_recycler_repair, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    // 将视图 ID 映射到字段，缺少必需的视图则抛出异常。
    @NonNull
    public static RefreshRecyclerBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. A layout lacking toolbar stops at that check and the
        // message names toolbar.
        int id = R2.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R2.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = R2.id.toolbar;
                DefaultToolbar toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    id = R2.id.empty_text;
                    TextView emptyText = rootView.findViewById(id);
                    if (emptyText != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new RefreshRecyclerBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, toolbar, emptyText);
                    }
                }
            }
        }
        // Converts the last tried ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
