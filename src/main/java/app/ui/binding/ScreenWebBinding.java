/*
 * Gives typed access to the views of the screen_web layout, including a WebView and a CheckBox.
 * inflate creates the layout, optionally attaches it and calls bind. bind finds eight child views
 * by id in a fixed order and either returns the holder or throws naming the first missing id. The
 * root RelativeLayout is kept only as rootView and is cast after all lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ScreenWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    /**
     * Private; instances come only from bind once every view has been found.
     */
    private ScreenWebBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView titleText, @NonNull RelativeLayout toolbarLayout,
            @NonNull CheckBox agreeCheckBox, @NonNull RelativeLayout bottomLayout,
            @NonNull TextView footerText,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.bottomLayout = bottomLayout;
        this.footerText = footerText;
        this.webView = webView;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ScreenWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped and it is returned unattached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ScreenWebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching happens next. attachToParent true with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.screen_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ScreenWebBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            // findViewById also checks rootView itself, so if the root carries main_layout,
            // mainLayout and the root are the same view.
            id = AppResources.IdResources.main_layout;
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.toolbar_layout;
            RelativeLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.agree_check_box;
            // The result is cast to CheckBox on assignment, so another view type under this id
            // throws ClassCastException instead of being reported missing.
            CheckBox agreeCheckBox = rootView.findViewById(id);
            if (agreeCheckBox == null) {
                break missingId;
            }

            id = AppResources.IdResources.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.footer_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = AppResources.IdResources.web_view;
            // Only located here; WebView settings and page loading are left to whoever holds the
            // binding.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ScreenWebBinding((RelativeLayout) rootView, mainLayout, contentLayout,
                    titleText, toolbarLayout, agreeCheckBox, bottomLayout, footerText,
                    webView);
        }
        // id still holds the failed lookup's id; getResourceName gives its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
