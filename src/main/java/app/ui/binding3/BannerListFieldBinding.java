/*
 * Wraps an inflated LinearLayout layout and exposes its banner, list, toolbar and two text views
 * as final public fields. Both inflate overloads end in bind, which looks up five child ids one
 * after another and throws on the first one missing, so a binding is only built when all five
 * children were found. The root passed to bind must be a LinearLayout, because bind casts it
 * without checking. The fields are set once in the private constructor and never reassigned.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class BannerListFieldBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleView;

    private BannerListFieldBinding(@NonNull LinearLayout linearLayout,
                              @NonNull Banner banner,
                              @NonNull RecyclerView recyclerView,
                              @NonNull DefaultToolbar defaultToolbar,
                              @NonNull TextView textView,
                              @NonNull TextView textView2) {
        this.root = linearLayout;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.toolbar = defaultToolbar;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @NonNull
    public static BannerListFieldBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that id; for example, if Y0 and Ce resolve but ri does
        // not, the message carries the resource name of ri.
        int i = R.id.Y0;
        Banner banner = view.findViewById(i);
        if (banner != null) {
            i = R.id.Ce;
            RecyclerView recyclerView = view.findViewById(i);
            if (recyclerView != null) {
                i = R.id.ri;
                DefaultToolbar defaultToolbar = view.findViewById(i);
                if (defaultToolbar != null) {
                    i = R.id.Wk;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        i = R.id.gl;
                        TextView textView2 = view.findViewById(i);
                        if (textView2 != null) {
                            // The cast throws ClassCastException if the passed view is not a
                            // LinearLayout; titleView gets the view with id Wk and subtitleView
                            // the one with id gl.
                            return new BannerListFieldBinding((LinearLayout) view,
                                    banner,
                                    recyclerView,
                                    defaultToolbar,
                                    textView,
                                    textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BannerListFieldBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no layout params from a parent, and nothing
        // is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BannerListFieldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                            boolean attachToParent) {
        // The view is inflated detached so layout params come from viewGroup, and it is attached
        // only when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.x0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
