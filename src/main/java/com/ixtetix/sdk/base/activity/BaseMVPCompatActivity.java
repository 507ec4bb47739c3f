package com.ixtetix.sdk.base.activity;

import android.os.Bundle;

import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;

/**
 * Base activity of an MVP screen: creates the presenter from {@link #initPresenter()} and
 * attaches this activity as its view before {@link #initData()} and {@link #initView(Bundle)} run.
 */
public abstract class BaseMVPCompatActivity<P extends BasePresenter, M extends IBaseModel> extends BaseCompatActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    void initPresenterAndView(Bundle savedInstanceState) {
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(this);
        }
        super.initPresenterAndView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    /**
     * The presenter of this screen, or null for a screen without one.
     */
    public abstract BasePresenter initPresenter();
}
