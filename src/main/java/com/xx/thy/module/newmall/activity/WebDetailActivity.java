/*
 * Opens a titled web page. toActivity or a subclass builds an intent carrying title and url, and
 * init() shows the title and loads the url in a WebView with JavaScript on.
 */
package com.xx.thy.module.newmall.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;

/**
 * A web page under a title, opened from banners and links of the mall.
 */
public class WebDetailActivity extends BaseNewActivity {

    public static void toActivity(Context context, String title, String url) {
        context.startActivity(intent(context, WebDetailActivity.class, title, url));
    }

    /**
     * Package-private so subclasses in this package can start themselves with the same two extras
     * that init() reads.
     */
    static Intent intent(Context context, Class<?> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void init() {
        setTitleText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // going to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
