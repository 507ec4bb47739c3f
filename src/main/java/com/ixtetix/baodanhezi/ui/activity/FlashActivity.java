package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.helper.RxHelper;
import com.ixtetix.baodanhezi.contract.OnePageContract;
import com.ixtetix.baodanhezi.model.bean.onePage;
import com.ixtetix.baodanhezi.presenter.OnePagePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Launcher splash. It counts down mTime seconds (tv_skip leaves at once) and then opens the next
 * screen: the intro on the first launch (SP "first" is "1"), else the server's opening page when
 * homepage/open_page returned one, else MainActivity. It finishes itself when it leaves.
 */
public class FlashActivity extends BaseMVPCompatActivity<OnePageContract.IOnePagePresenter, OnePageContract.IOnePageModel> implements OnePageContract.IOnePageView {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.flash_txt)
    TextView flashTxt;
    @BindView(R.id.fl_la)
    LinearLayout flAd;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    /**
     * Countdown length in seconds.
     */
    private int mTime = 3;
    /**
     * Read once at start; "1" only on the first launch.
     */
    private boolean isFirst;
    /**
     * The opening page from the server; stays null when there is none or it has not arrived yet.
     */
    private onePage.PopupBean popupBean;
    private Disposable countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return OnePagePresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // From API 21 the layout is drawn under the status bar, like the opening page.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        isFirst = "1".equals(SPUtils.getInstance().getString("first"));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
        // The first launch goes to the intro, so the opening page is only asked for later.
        if (!isFirst) {
            Map<String, String> map = new TreeMap<>();
            map.put("access_token", SPUtils.getInstance().getString("access_token"));
            mPresenter.onePage(map);
        }
        initCountDown();
    }

    /**
     * Shows "3S", then "2S", "1S", "0S" once a second, and leaves when it runs out.
     */
    private void initCountDown() {
        tvCountDown.setText(mTime + "S");
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long l) {
                        return mTime - 1 - l;
                    }
                })
                .compose(RxHelper.<Long>rxSchedulerHelper())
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
                        leave();
                    }
                });
    }

    /**
     * Opens the next screen and closes the splash. The countdown is stopped first, so a skip tap
     * and the end of the countdown cannot both navigate.
     */
    private void leave() {
        countDown.dispose();
        if (isFirst) {
            startActivity(WelcomeActivity.class);
        } else if (popupBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", popupBean);
            startActivity(OpenPageActivity.class, bundle);
        } else {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void onePageSuccess(onePage page) {
        popupBean = page.getPopup();
    }

    /**
     * Answer to bzfxFree, which this screen never sends.
     */
    @Override
    public void success() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the countdown closes the splash; the countdown must not open a screen
        // afterwards.
        countDown.dispose();
    }
}
