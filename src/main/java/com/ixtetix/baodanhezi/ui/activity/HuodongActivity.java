package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;

import com.ixtetix.sdk.base.BasePresenter;

/**
 * Campaign page opened from a server popup: shows the web page passed in the "url" extra, titled
 * by the page itself.
 */
public class HuodongActivity extends BaseWebViewLoadActivity {
    private String mUrl;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mUrl = getIntent().getStringExtra("url");
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        nswvDetailContent.loadUrl(mUrl);
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }
}
