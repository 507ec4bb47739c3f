package com.ixtetix.baodanhezi.ui.activity.message;

import android.os.Bundle;

import com.ixtetix.baodanhezi.ui.activity.BaseWebViewLoadActivity;
import com.ixtetix.sdk.base.BasePresenter;

/**
 * Plan customisation page of the butler services: shows the web page passed in the "url" extra,
 * titled by the page itself.
 */
public class FangAnWebviewActivity extends BaseWebViewLoadActivity {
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
