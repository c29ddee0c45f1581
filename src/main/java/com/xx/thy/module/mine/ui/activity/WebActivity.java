/*
 * Shows a WebView screen whose title and content come from the launching Intent's "title" and
 * "url" extras; the back icon closes it.
 */
package com.xx.thy.module.mine.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.R;

public class WebActivity extends BaseMVPActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv)
    WebView wv;
    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        // Must follow setContentView, because the views are looked up in the inflated layout; the
        // bound fields are null before this call.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tv_title.setText(title);
        // The "url" extra's text is handed to loadData as the HTML document itself, with UTF-8
        // declared in the MIME type and no separate encoding argument.
        wv.loadData(url, "text/html; charset=UTF-8", null);
        iv_back.setOnClickListener(view -> finish());
    }

    /**
     * Empty body; nothing is injected for this screen.
     */
    @Override
    public void injectComponent() {

    }

}
