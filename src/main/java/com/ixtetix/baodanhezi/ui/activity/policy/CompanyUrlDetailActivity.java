/*
 * Shows a web page whose address and title come from the launching intent's extras, stored under
 * BaseContent.COMPANY_URL and BaseContent.COMPANY_NAME. It uses the title view and web view
 * provided by BaseWebViewLoadActivity, and it creates no presenter.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;

import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.ui.activity.BaseWebViewLoadActivity;
import com.ixtetix.sdk.base.BasePresenter;

public class CompanyUrlDetailActivity extends BaseWebViewLoadActivity {
    private String mTitle;
    private String mURl;


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The extras are read before loadDetail runs, so mURl is already set when the page loads;
        // without extras both fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mURl = bundle.getString(BaseContent.COMPANY_URL);
            mTitle = bundle.getString(BaseContent.COMPANY_NAME);
        }
        tvDetailTitle.setText(mTitle);
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        nswvDetailContent.loadUrl(mURl);
    }

    @Override
    protected String getToolbarTitle() {
        return mTitle;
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
