package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.widgets.NestedScrollWebView;

/**
 * Base of the screens that show one web page under a title bar. initView sets up the web view;
 * the subclass reads its extras and then calls loadDetail, which loads its page into
 * nswvDetailContent. The title is getToolbarTitle(), or the page's own title when that is empty.
 */
public abstract class BaseWebViewLoadActivity extends BaseMVPCompatActivity {

    protected TextView tvDetailTitle;
    protected NestedScrollWebView nswvDetailContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web_view_load;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvDetailTitle = findViewById(R.id.tv_detail_title);
        nswvDetailContent = findViewById(R.id.nswv_detail_content);
        findViewById(R.id.leftLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        tvDetailTitle.setText(getToolbarTitle());
        WebSettings settings = nswvDetailContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this web view instead of an outside browser.
        nswvDetailContent.setWebViewClient(new WebViewClient());
        nswvDetailContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(getToolbarTitle())) {
                    tvDetailTitle.setText(title);
                }
            }
        });
    }

    /**
     * Loads this screen's page into nswvDetailContent.
     */
    protected abstract void loadDetail();

    /**
     * Title for the title bar; empty to show the page's own title.
     */
    protected abstract String getToolbarTitle();
}
