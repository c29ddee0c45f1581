package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.community.R2;

// 网页布局的视图绑定类。
// 此类用字段替换了样板的 findViewById 代码以便在代码中访问视图。
public final class WebPageBinding implements ViewBinding {

    /** 根 LinearLayout。 */
    @NonNull
    private final LinearLayout rootView;

    /** 布局中的 RecyclerView。 */
    @NonNull
    public final RecyclerView recyclerView;

    /** 默认工具栏。 */
    @NonNull
    public final DefaultToolbar toolbar;

    /** 内嵌的 WebView。 */
    @NonNull
    public final WebView webView;
    /** 私有构造函数由 bind() 方法调用。 */
    private WebPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                           @NonNull DefaultToolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    /**
     * 根布局的 getter。
     *
     * @return Root LinearLayout
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 用给定的 LayoutInflater inflate 布局，不指定父视图，并返回一个已绑定的实例。
     *
     * @param inflater Layout inflater used to inflate the view hierarchy
     * @return Newly created binding instance
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 以给定的 ViewGroup 为父级 inflate 布局，可选地将结果附加到父级。
     *
     * @param inflater Layout inflater used to inflate the view hierarchy
     * @param parent ViewGroup used as the parent of the inflated view hierarchy, may be null
     * @param attachToParent Whether to attach the inflated view to the parent ViewGroup
     * @return Newly created binding instance
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only uses parent to build layout params; the addView call
        // below does the attaching, once.
        View root = inflater.inflate(R2.layout.community_web_page, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * 将先前 inflated 的 view hierarchy 绑定到新的 WebPageBinding。
     *
     * @param rootView Root view of the previously inflated layout
     * @return Newly created binding instance
     */
    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // id tracks the ID looked up last, so the exception names the first missing view in this
        // order: recycler_view, toolbar, web_view.
        int id = R2.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R2.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = R2.id.web_view;
                WebView webView = rootView.findViewById(id);
                if (webView != null) {
                    // A root that is not a LinearLayout throws ClassCastException here, and only
                    // after all three views were found.
                    return new WebPageBinding((LinearLayout) rootView, recyclerView,
                            toolbar, webView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
