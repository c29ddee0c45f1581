/*
 * Shows the repair price list as a web page, reading its address from stored data under
 * repairItemPriceUrl in onCreate and loading it in a WebView set up by setupWebView. Both the
 * toolbar back view and the system back key leave through exitToHome, which opens the main screen
 * first when this is the only activity left. onDestroy detaches the WebView and releases it before
 * destroying it.
 */
package com.xx.module.community.standard.repair.price;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseMvpActivity;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import app.util.ActivityStack;
import app.util.SpUtils;
import com.xx.module.community.R;
import app.ui.binding3.WebPageBinding;

import java.util.List;

@Route(path = "/community/standard/repair/pay/list/RepairPayListActivity")
public class RepairPayListActivity extends BaseMvpActivity<RepairPayListPresenter, RepairPayListContract.RepairPayListView>
        implements View.OnClickListener {
    private WebPageBinding binding;
    private int index;
    private String url;
    private List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> items;
    private RepairPayListAdapter adapter;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void exitToHome() {
        // Fewer than two tracked activities means finishing would leave no screen; e.g. a count of
        // 1 opens the main screen and then finishes, while a count of 3 only finishes.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    /**
     * 获取维修项目
     */
    private void fetchItems() {
        if (null != presenter) {
            presenter.getContract().loadItems(index);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        // Pages served to this view see the stock user agent with an app suffix added.
        settings.setUserAgentString(settings.getUserAgentString() + "/exampleapp-android");
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.webView.loadUrl(url);
    }

    @Override
    public RepairPayListContract.RepairPayListView createContract() {
        return new RepairPayListContract.RepairPayListView() {
            @Override
            public void showItems(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> items) {
                if (null != items) {
                    RepairPayListActivity.this.items.clear();
                    RepairPayListActivity.this.items.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public RepairPayListPresenter createPresenter() {
        return new RepairPayListPresenter();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; exitToHome then still checks the stack and may open
        // the main screen.
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            exitToHome();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle("价目表");
        // Must be read before setupWebView, which loads this address.
        url = SpUtils.getDataBeanString("repairItemPriceUrl");
        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before it is destroyed.
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(binding.webView);
        }

        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.setWebViewClient(null);
        binding.webView.clearHistory();
        // true also clears the disk cache, not only the memory cache.
        binding.webView.clearCache(true);
        binding.webView.loadUrl("about:blank");
        binding.webView.removeAllViews();
        // pauseTimers pauses timers for every WebView in the process, not just this one.
        binding.webView.pauseTimers();
        // destroy comes last, after loading has stopped and the view has been detached.
        binding.webView.destroy();
    }
}
