/*
 * Shows a confirmation screen with the title 服务建议 and no presenter. Its only action is the back
 * area, which finishes any open ServiceButlerActivity and then leaves this screen.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class SubmitServiceActivity extends BaseMVPCompatActivity {

    @BindView(R.id.leftImg)
    ImageView leftImg;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_service;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is created, and nothing in this class uses one.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("服务建议");
    }

    @OnClick(R.id.leftLayout)
    public void onViewClicked() {
        // ServiceButlerActivity is finished first so that going back does not land on the form
        // that was just submitted.
        ActivityUtils.finishActivity(ServiceButlerActivity.class);
        back();
    }
}
