package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.activity.BaseCompatActivity;
import com.ixtetix.sdk.widgets.NestedScrollWebView;

import butterknife.BindView;

/**
 * About us (关于我们) from the Me tab: a toolbar with the title over the about page.
 */
public class AboutMyActivity extends BaseCompatActivity {

    /**
     * Address of the about page.
     */
    private static final String ABOUT_URL = "https://web.policybox.example/h5/about.html";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView Webtitle;
    @BindView(R.id.nswv_detail_content)
    NestedScrollWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_my;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Webtitle.setText("关于我们");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this web view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ABOUT_URL);
    }
}
