/*
 * Shows the contact page in the base web screen under a fixed, non-empty title, so the page's own
 * title never replaces it.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;

import com.ixtetix.baodanhezi.ui.activity.BaseWebViewLoadActivity;
import com.ixtetix.sdk.base.BasePresenter;

/**
 * Contact us (联系我们) from the Me tab, shown as a web page.
 */
public class HeZuoActivity extends BaseWebViewLoadActivity {
    /**
     * Address of the contact page.
     */
    private static final String CONTACT_URL = "https://web.policybox.example/h5/contact.html";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // super.initView must come first: it finds nswvDetailContent and configures it, and
        // loadDetail then loads into it.
        super.initView(savedInstanceState);
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        nswvDetailContent.loadUrl(CONTACT_URL);
    }

    @Override
    protected String getToolbarTitle() {
        return "联系我们";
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
