/*
 * Shows a web page whose URL arrives through ARouter. onCreate inflates the layout, injects url
 * and then configures the WebView: a suffixed user agent, JavaScript on, file access off, and a
 * client that intercepts links to the app.example host. The system back key and the iv_back view
 * both go through exitToHome, which opens the home route when fewer than two activities are
 * tracked; the toolbar back view only finishes. onDestroy detaches the WebView and tears it down.
 */
package com.xx.module.base_server.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.ActivityStack;
import app.util.KfChatManager;
import app.util.ToastUtils;
import app.core.module.server.R;
import app.databinding2.WebPageBinding;

@Route(path = "/base/webview/WebViewActivity")
public class WebViewActivity extends BaseMvpActivity implements View.OnClickListener
{
    private WebPageBinding binding;

    @Autowired(name = "url")
    public String url;


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The default back handling runs first. exitToHome may still open MainActivity when this
        // is the only tracked activity.
        exitToHome();
    }

    private void exitToHome()
    {
        // With a count of 1 the home route is opened before finishing; with a count of 3 this
        // screen only finishes.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        this.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.iv_back) {
            exitToHome();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("详情");
        // The toolbar back view only finishes and never routes home, unlike onBackPressed and the
        // iv_back click.
        binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));

        // url must be injected before setupWebView, because setupWebView loads it.
        ARouter.getInstance().inject(this);
        setupWebView();
    }

    private void onBackClicked(View v)
    {
        this.finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView()
    {
        WebSettings settings = binding.webView.getSettings();
        String ua = settings.getUserAgentString();
        // Appends "/sample-android" to the default user agent, so every request from this WebView
        // carries the suffix.
        String customUA = ua + "/sample-android";
        settings.setUserAgentString(customUA);
        settings.setJavaScriptEnabled(true);
        // File access is off, including from file URLs and across origins, so loaded pages cannot
        // read local files through this WebView.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // HTTPS网页只加载HTTP的图片等被动内容，不加载HTTP脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from API 21, which is why the version check guards
            // it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
                // Returning true stops the WebView from loading the URL itself; handleLoad decides
                // which links are kept out of the page.
                return handleLoad(view, req);
            }

            private boolean handleLoad(WebView view, WebResourceRequest req)
            {
                Uri uri = req.getUrl();
                // The host check ignores case, and a link to app.example never loads in the page.
                // An empty path is dropped, /customerService opens the chat through KfChatManager,
                // and any other path goes to the system as an ACTION_VIEW intent. A toast appears
                // if starting that intent throws.
                if ("app.example".equalsIgnoreCase(uri.getHost())) {
                    if (TextUtils.isEmpty(uri.getEncodedPath())) {
                        return true;
                    }
                    if ("/customerService".equals(uri.getPath())) {
                        KfChatManager.getInstance(WebViewActivity.this).initChat();
                        return true;
                    }

                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("打开失败");
                    }
                    return true;
                }
                // Every other host gets the default handling, which returns false and lets the
                // WebView load the URL.
                return super.shouldOverrideUrlLoading(view, req.getUrl().toString());
            }
        });
        binding.webView.loadUrl(url);
        if (!TextUtils.isEmpty(url)) Log.i("sample", url);
    }

    @Override
    public Object createContract()
    {
        return null;
    }

    @Override
    public BasePresenter createPresenter()
    {
        return null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The WebView is first removed from its parent. Then loading stops, history and cache are
        // cleared, and it is pointed at about:blank. destroy must come last, because the WebView
        // cannot be used after it. pauseTimers is process-wide and pauses JavaScript timers in
        // every WebView of the app.
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ((ViewGroup)parent).removeView(binding.webView);
        }

        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.setWebViewClient(null);
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.loadUrl("about:blank");
        binding.webView.removeAllViews();
        binding.webView.pauseTimers();
        binding.webView.destroy();
    }
}
