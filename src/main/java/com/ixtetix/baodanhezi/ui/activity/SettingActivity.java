/*
 * A settings screen that loads the message-notification status when it opens, lets the switch send
 * a new status, and logs out. Each request reads the access token from SPUtils and passes it to
 * the presenter. The presenter answers through getMsgSuccess, msgNoticeSuccess or logoutSuccess,
 * which update the switch or leave the screen. msgStatus carries the value sent by setMassage over
 * to msgNoticeSuccess.
 */
package com.ixtetix.baodanhezi.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.contract.SettingContract;
import com.ixtetix.baodanhezi.model.eventBus.GoMHMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoMainMessageEvent;
import com.ixtetix.baodanhezi.model.eventBus.GoToHomeEvent;
import com.ixtetix.baodanhezi.presenter.SettingPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.widgets.SwitchButton.SwitchButtonFack;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMVPCompatActivity<SettingContract.ISettingPresenter,SettingContract.ISettingModel> implements SettingContract.ISettingView {

    @BindView(R.id.switchview)
    SwitchButtonFack switchView;

    boolean status;

    /**
     * Holds the version read from SPUtils in initView; logoutSuccess writes it back.
     */
    int lastVersion;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.centerTv)
    TextView centerTv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.setting_layout_about)
    LinearLayout settingLayoutAbout;
    @BindView(R.id.setting_layout_notfily)
    LinearLayout settingLayoutNotfily;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    /**
     * The last status sent by setMassage, either 1 or 2; msgNoticeSuccess reads it to set the
     * switch.
     */
    private int msgStatus = 1;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_setting;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        centerTv.setText("设置");
        rightTv.setVisibility(View.GONE);

        // Read before any request is sent, so that logoutSuccess can restore this same value.
        lastVersion = SPUtils.getInstance().getInt(BaseContent.VERSION);
        // Only getMsgSuccess hides this dialog.
        showWaitDialog("加载中");
        getMassage();
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMassage();
            }
        });


    }

    private void setMassage() {
        // A TreeMap keeps the request parameters sorted by key.
        Map<String,String> params = new TreeMap<>();
        params.put("access_token",SPUtils.getInstance().getString("access_token"));
        // Sends status 1 when isSwitchOpen reports true at click time, and 2 otherwise. For
        // example, a switch reported as closed sends status=2, and on success msgNoticeSuccess
        // calls openSwitch.
        if(switchView.isSwitchOpen()){
            msgStatus = 1;
        }else {
            msgStatus = 2;
        }
        params.put("status",msgStatus+"");
        mPresenter.msgNotice(params);
    }

    private void getMassage() {
        Map<String,String> params = new TreeMap<>();
        params.put("access_token",SPUtils.getInstance().getString("access_token"));
        mPresenter.getMsgNotice(params);
    }



    @Override
    public void showNetworkError() {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return SettingPresenter.newInstance();
    }


    @OnClick({R.id.leftLayout, R.id.setting_layout_about, R.id.setting_layout_notfily, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.setting_layout_about:
                startActivity(AboutMyActivity.class);
                break;
            // This case only sends the request; the presenter's logoutSuccess callback is what
            // clears state and closes the screen.
            case R.id.btn_logout:
                Map<String,String> params = new TreeMap<>();
                params.put("access_token",SPUtils.getInstance().getString("access_token"));
                mPresenter.logout(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void logoutSuccess() {
        btnLogout.setVisibility(View.GONE);
        finish();
        // Writes back the version captured in initView, so after logout the stored value matches
        // what it was when this screen opened.
        SPUtils.getInstance().put("first","0");
        SPUtils.getInstance().put(BaseContent.VERSION,lastVersion);

        EventBus.getDefault().post(new GoToHomeEvent("5"));
        EventBus.getDefault().post(new GoMainMessageEvent("1"));
        EventBus.getDefault().post(new GoMHMessageEvent("0"));
    }

    @Override
    public void getMsgSuccess(int status) {
        hideWaitDialog();
        // A stored status of 1 shows the switch closed, and any other value shows it open.
        if(status == 1){
            switchView.closeSwitch();
        }else {
            switchView.openSwitch();
        }
    }

    @Override
    public void msgNoticeSuccess() {
        if(msgStatus ==2){
            switchView.openSwitch();
        }else {
            switchView.closeSwitch();
        }
    }


}
