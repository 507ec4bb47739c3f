/*
 * Shows the screen that appears after a family member is added, titled 添加成功, with the right-hand
 * title text hidden and no presenter. Its click handler either goes back, or closes this screen
 * and opens the add-policy screen or the photo screen.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.ui.activity.policy.AddPolicyOneActivity;
import com.ixtetix.baodanhezi.ui.activity.policy.GetPhotoActivity;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;

public class AddFamilySuccessActivity extends BaseMVPCompatActivity {
    LinearLayout leftLayout;
    TextView     centerTv;
    TextView     rightTv;
    TextView     txtAddBaodan;
    Button       btnSubmit;
    ImageView    leftImg;
    TextView     leftTv;


    private String family_id = "", family_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加成功");
        rightTv.setVisibility(View.GONE);
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    /**
     * finish runs before startActivity, so this screen leaves the back stack; pressing Back on the
     * next screen does not return here. Clicks on centerTv and rightTv also reach this method, but
     * no case matches them, so they do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.txt_add_baodan:
                finish();
                startActivity(AddPolicyOneActivity.class);
                break;
            case R.id.btn_submit:
                finish();
                startActivity(GetPhotoActivity.class);
                break;
        }
    }
}
