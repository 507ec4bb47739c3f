package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;

import com.ixtetix.baodanhezi.ui.activity.BaseWebViewLoadActivity;
import com.ixtetix.sdk.base.BasePresenter;

/**
 * The platform service agreement (平台服务协议) linked from the login screens, shown as a web page.
 */
public class XieActivity extends BaseWebViewLoadActivity {
    /**
     * Address of the agreement page.
     */
    private static final String AGREEMENT_URL = "https://web.policybox.example/h5/agreement.html";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        nswvDetailContent.loadUrl(AGREEMENT_URL);
    }

    @Override
    protected String getToolbarTitle() {
        return "平台服务协议";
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
