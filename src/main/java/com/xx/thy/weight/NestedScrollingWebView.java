package com.xx.thy.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web page inside a scrolling page; the page scrolls with it (nested scrolling on).
 */
public class NestedScrollingWebView extends WebView {

    public NestedScrollingWebView(Context context) {
        this(context, null);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
