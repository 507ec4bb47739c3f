package com.ixtetix.sdk.base.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.IBaseModel;
import com.ixtetix.sdk.base.PageBean;
import com.ixtetix.sdk.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment of an MVP list page: inflates {@link #getLayoutId()}, binds the views with
 * ButterKnife, attaches itself to the presenter from {@link #initPresenter()}, then calls
 * {@link #initUI(View, Bundle)} and {@link #initData()}.
 */
public abstract class BaseRecycleFragment<P extends BasePresenter, M extends IBaseModel> extends SupportFragment {

    protected Context mContext;
    protected Activity mActivity;
    protected P mPresenter;
    /**
     * Paging state of the last page loaded, kept by the subclass.
     */
    protected PageBean homePage;

    private Unbinder mUnbinder;
    private ProgressDialog mWaitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(this);
        }
        initUI(view, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideWaitDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // The presenter lives as long as the views it was attached with: an answer that arrives
        // after them finds no view.
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    /**
     * Layout resource of this fragment.
     */
    public abstract int getLayoutId();

    /**
     * The presenter of this fragment, or null.
     */
    public abstract BasePresenter initPresenter();

    /**
     * Sets up the bound views.
     */
    public abstract void initUI(View view, Bundle savedInstanceState);

    /**
     * Loads the fragment's data; runs after {@link #initUI(View, Bundle)}.
     */
    public void initData() {
    }

    /**
     * Shows the page's loading state.
     */
    protected abstract void showLoading();

    /**
     * Click on the page's error view (retry).
     */
    protected abstract void onErrorViewClick(View view);

    public Activity getBindActivity() {
        return mActivity;
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Shows a modal spinner with the given text; a second call only changes the text.
     */
    public void showWaitDialog(String waitMsg) {
        if (mWaitDialog == null) {
            mWaitDialog = new ProgressDialog(mActivity);
            mWaitDialog.setCanceledOnTouchOutside(false);
        }
        mWaitDialog.setMessage(waitMsg);
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    public void hideWaitDialog() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard opened for the activity's focused view.
     */
    public void hideKeybord() {
        View focus = mActivity == null ? null : mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Same as pressing back in the hosting activity.
     */
    public void back() {
        mActivity.onBackPressed();
    }

    public void startNewActivity(Class<?> clz) {
        startActivity(new Intent(mActivity, clz));
    }

    public void startNewActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
