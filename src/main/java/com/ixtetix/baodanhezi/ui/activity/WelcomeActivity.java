/*
 * Multi-step welcome screen: each tap on rl_tj or rl_zb swaps the background image and reveals the
 * next button, going from rl_tj to rl_zb to rl_db, while rl_db or rl_top starts MainActivity and
 * finishes.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.activity.BaseCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class WelcomeActivity extends BaseCompatActivity {


    @BindView(R.id.ll_welcome)
    RelativeLayout llWelcome;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    @BindView(R.id.rl_zb)
    RelativeLayout rlZb;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.rl_db, R.id.rl_tj, R.id.rl_zb, R.id.rl_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_db:
                startActivity(MainActivity.class);
                finish();
                break;
            // Step one: shows wel_two and replaces the rl_tj button with rl_zb.
            case R.id.rl_tj:
                llWelcome.setBackgroundResource(R.mipmap.wel_two);
                rlTj.setVisibility(View.GONE);
                rlZb.setVisibility(View.VISIBLE);
                break;
            // Step two: shows wel_there and replaces rl_zb with rl_db, the final button.
            case R.id.rl_zb:
                llWelcome.setBackgroundResource(R.mipmap.wel_there);
                rlZb.setVisibility(View.GONE);
                rlDb.setVisibility(View.VISIBLE);
                break;
            // rl_top exits straight to MainActivity, skipping any remaining steps.
            case R.id.rl_top:

                startActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
