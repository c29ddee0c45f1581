/*
 * Binds a refresh-list page whose root is a LinearLayout to an image, a RecyclerView, a
 * SmartRefreshLayout, a DefaultToolbar and an empty-state TextView. Both inflate overloads inflate
 * community_refresh_list and pass the root to bind, and callers holding an inflated root can call
 * bind directly. bind checks the five child lookups one by one, tracking the current ID, and
 * throws naming the first one that is null. listContainer and the private root field refer to the
 * same LinearLayout object.
 */
package app.ui.binding3;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.community.R2;

/**
 * 刷新列表布局的视图绑定类。
 * 该类把布局中的视图映射到字段，避免了样板的 findViewById 代码。
 */
public final class CommunityRefreshListBinding implements ViewBinding {
    /** 用于容纳整个页面的根 LinearLayout。 */
    @NonNull
    private final LinearLayout rootView;

    /** 一个简单的 ImageView。 */
    @NonNull
    public final ImageView imageView;

    /** 根 LinearLayout 本身。 */
    @NonNull
    public final LinearLayout listContainer;

    /** 用于渲染项目列表的 RecyclerView。 */
    @NonNull
    public final RecyclerView recyclerView;

    /** 智能刷新布局。 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** 默认工具栏。 */
    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Arguments are positional. When called from bind, listContainer receives the same object as
     * rootView.
     */
    private CommunityRefreshListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
                                @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
                                @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * 根视图的 getter。布局的根是一个 LinearLayout，
     * 该方法返回它原样的引用（标准 ViewBinding 实践）。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * 从 LayoutInflater 创建一个包含该布局的 CommunityRefreshListBinding 实例的便捷方法。
     */
    @NonNull
    public static CommunityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 以提供的父 ViewGroup inflate 布局，按需附加到父级，然后用 inflate 出的根创建并返回一个绑定。
     */
    @NonNull
    public static CommunityRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
                                            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens on the next lines, so the
        // root is added to the parent at most once.
        View root = inflater.inflate(R2.layout.community_refresh_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    // 将布局中的视图映射到字段，这样使用绑定的代码就不需要编写
    // findViewById 调用。如果必需的 ID 在运行时缺失，则抛出 NullPointerException。
    @NonNull
    public static CommunityRefreshListBinding bind(@NonNull View rootView) {
        // The IDs are tried in the order image_view, recycler_view, refresh_layout, toolbar,
        // empty_text. id is reassigned before each lookup, so the throw below reports whichever
        // one failed first.
        int id = R2.id.image_view;
        ImageView imageView = rootView.findViewById(id);
        if (imageView != null) {
            // 根视图本身即 listContainer
            LinearLayout listContainer = (LinearLayout) rootView;
            // The cast above runs only after image_view is found. If the root is not a
            // LinearLayout, it throws ClassCastException instead of producing the missing-view
            // message.
            id = R2.id.recycler_view;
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
                            // rootView is cast a second time here, and both casts yield the same
                            // reference that is stored in listContainer.
                            return new CommunityRefreshListBinding((LinearLayout) rootView, imageView, listContainer,
                                    recyclerView, refreshLayout, toolbar, emptyText);
                        }
                    }
                }
            }
        }
        // 构建一个可读的错误消息，以便于在运行时诊断 inflate 不匹配的问题。
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, the type
        // this method throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
