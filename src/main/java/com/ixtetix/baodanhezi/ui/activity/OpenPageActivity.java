/*
 * Splash screen that shows an optional ad image passed in the launching intent's "bean" extra and
 * counts down five seconds before opening MainActivity. initView loads the image and subscribes
 * the countdown, whose onComplete calls date() unless a tap has already set mIsCancle. A tap on
 * the image or on its container leaves early, and onDestroy disposes the subscription. The image
 * tap and success() also store IsShakyHome as true in SPUtils before starting MainActivity.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.contract.OnePageContract;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.baodanhezi.presenter.OnePagePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class OpenPageActivity extends BaseMVPCompatActivity<OnePageContract.IOnePagePresenter, OnePageContract.IOnePageModel> implements OnePageContract.IOnePageView {

    @BindView(R.id.iv_ad)
    ImageView       ivAd;
    @BindView(R.id.tv_skip)
    TextView        tvSkip;
    @BindView(R.id.fl_la)
    LinearLayout    flAd;
    @BindView(R.id.tv_count_down)
    TextView        tvCountDown;
    /**
     * Countdown length in seconds; it sets both how many ticks are taken and the first number
     * shown.
     */
    private  int    mTime     = 5;
    /**
     * Set by either tap so onComplete does not open MainActivity a second time;
     * onBackPressedSupport also passes it to setIsTransAnim.
     */
    private  boolean      mIsCancle = false;
    private onePage.PopupBean popupBean;
    /**
     * Held from onSubscribe so onDestroy can stop the timer.
     */
    private Disposable countDown;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mian_open_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // 布局延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        Bundle extras = getIntent().getExtras();
        // Without extras or a "bean" parcel no image is loaded, but the countdown still runs.
        if (extras != null) {
            popupBean = extras.getParcelable("bean");
            if (popupBean  != null) {
                Glide.with(mContext).load(popupBean.getImage()).into(ivAd);
            }
        }
        initCountDown();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        setIsTransAnim(mIsCancle);
        finish();
    }

    @OnClick({R.id.iv_ad, R.id.fl_la})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                // The image tap differs from the container tap only by writing IsShakyHome before
                // leaving.
                mIsCancle = true;
                SPUtils.getInstance().put("IsShakyHome",true);
                startActivity(MainActivity.class);
                finish();

                break;
            case R.id.fl_la:
                mIsCancle = true;
                date();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String string) {

    }


    @Override
    public void showWaitDialog(String waitTips) {

    }

    @Override
    public void hideWaitDialog() {
        // Only logs the current mIsCancle value.
        LogUtils.e(mIsCancle+"mIsCancle");
    }

    @Override
    public void startNewActivity(Class<?> mClazz) {

    }

    @Override
    public void startNewActivity(Class<?> mClazz, Bundle bundle) {

    }

    @Override
    public void startNewActivityForResult(Class<?> mClazz, Bundle bundle, int requestCode) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void back() {

    }

    private void getData() {
        showWaitDialog("加载中。。。");
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.bzfxFree(map);
    }


    @Override
    public void onePageSuccess(onePage bean) {
    }

    /**
     * With mTime 5, interval emits 0 to 4 one second apart, take(5) stops after the fifth, and map
     * turns them into 5, 4, 3, 2, 1, so the label reads "5S" after one second and "1S" after five,
     * then the stream completes.
     */
    private void initCountDown() {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime)
                .map(l -> mTime - l)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDown = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        tvCountDown.setText(value + "S");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // date() finishes this activity, so skipping it after a tap prevents a
                        // second MainActivity launch.
                        if (!mIsCancle) {
                            date();
                        }
                    }
                });
    }

    /**
     * Uses an explicit Intent, unlike the tap and success() paths, and does not touch IsShakyHome.
     */
    private void date() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public BasePresenter initPresenter() {
        return new OnePagePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A tap leaves before the countdown ends; its ticks must not reach the unbound views.
        countDown.dispose();
    }

    /**
     * Same exit as the image tap: writes IsShakyHome, starts MainActivity and finishes.
     */
    @Override
    public void success() {
        hideWaitDialog();

        SPUtils.getInstance().put("IsShakyHome",true);
        startActivity(MainActivity.class);
        finish();
    }
}
