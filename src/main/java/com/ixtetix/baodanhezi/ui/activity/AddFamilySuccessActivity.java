/*
 * Confirms that a family was added and offers next steps. It reads family_id and family_name from
 * the launching intent's extras. Both forward buttons close this screen and pass the two values
 * on: GetPhotoActivity for the submit button, AddManualActivity for the text link. The back
 * controls just go back.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

public class AddFamilySuccessActivity extends BaseMVPCompatActivity {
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
    @BindView(R.id.txt_add_baodan)
    TextView txtAddBaodan;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * The empty defaults remain only when there are no extras at all; if the bundle lacks a key,
     * getString returns null and replaces the default.
     */
    private String family_id = "";
    private String family_name = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加成功");
        rightTv.setVisibility(View.GONE);
        Intent it = getIntent();
        Bundle bundle = it.getExtras();
        if (bundle != null) {
            family_id = bundle.getString("family_id");
            family_name = bundle.getString("family_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family_success;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }


    /**
     * The three back controls fall through to the same back() call.
     */
    @OnClick({R.id.leftLayout, R.id.btn_submit, R.id.txt_add_baodan,R.id.leftImg, R.id.leftTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
            case R.id.leftImg:
            case R.id.leftTv:
                back();
                break;
            case R.id.btn_submit:
                // finish() does not stop the rest of the case from running; it removes this screen
                // so going back from the next one skips it.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("family_id", family_id);
                bundle.putString("family_name", family_name);
                startActivity(GetPhotoActivity.class, bundle);
                break;
            case R.id.txt_add_baodan:
                finish();
                Bundle bundle1 = new Bundle();
                bundle1.putString("family_id", family_id);
                bundle1.putString("family_name", family_name);
                startActivity(AddManualActivity.class, bundle1);
                break;
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Returns no presenter, since nothing on this screen calls one.
        return null;
    }
}
