/*
 * Collects a recipient's name and mobile number, typed in or picked from the device address book,
 * and submits them through the ShareContract presenter. On save the mobile is validated, a wait
 * dialog is shown and a sorted parameter map with the stored access token is sent. On success the
 * dialog is hidden, an add_family_share EventBus event is posted for the add_share_family path,
 * and the screen closes. A text watcher resets the mobile row's background after any edit, which
 * undoes the error background set by a failed check.
 */
package com.ixtetix.baodanhezi.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.ShareContract;
import com.ixtetix.baodanhezi.model.bean.AddShareFamilyBean;
import com.ixtetix.baodanhezi.model.bean.MyContacts;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.SharePresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseCompatActivity;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ShareAddFamilyActivity extends BaseMVPCompatActivity<ShareContract.ISharePresenter, ShareContract.IShareModel> implements ShareContract.IShareView {

    TextView leftTv;
    TextView btnAddFamily;
    TextView centerTv;
    TextView rightTv;
    ImageView leftImg;
    LinearLayout leftLayout;
    EditText txtAddFamilyName;
    EditText txtAddFamilyMobile;
    ImageView imgGetMobile;
    LinearLayout llAddPhone;
    /**
     * Overwritten from the input fields on each save click before they are checked.
     */
    String name = "";
    String mobile = "";

    private MyContacts myContacts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_add_family;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("添加接收人");
        txtAddFamilyMobile.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from a picked contact. The error
                // background from a rejected number is therefore cleared as soon as the field
                // changes.
                llAddPhone.setBackgroundResource(R.drawable.ins_quest_content);
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return new SharePresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.btn_add_family:
                TDStats.onEvent(mContext, "安卓-我的-同步-保存接收人");
                mobile = txtAddFamilyMobile.getText().toString();
                name = txtAddFamilyName.getText().toString();
                // An empty mobile takes this branch. The name is never checked, so an empty name
                // is submitted as "".
                if ("".equals(mobile) && mobile.isEmpty()) {
                    ToastUtils.showLong("请填写家人手机号");
                } else if (!RegexUtils.isMobileSimple(mobile)) {
                    // Marks the phone row with the error background until the watcher restores the
                    // normal one on the next edit.
                    llAddPhone.setBackgroundResource(R.drawable.add_family_content);
                    showToast("请填写正确的电话号");
                } else {
                    submitData(mobile,name);
                }
                break;
            case R.id.img_get_mobile:
                TDStats.onEvent(mContext, "安卓-我的-同步-打开通讯录");
                getNativeAddressBook(new BaseCompatActivity.OnNativeAddressBookListener() {
                    @Override
                    public void onNativeAddress(String json) {
                        // GsonQuick parses the callback JSON into MyContacts. On success both
                        // fields are overwritten, and setting the phone also fires the mobile text
                        // watcher.
                        myContacts = GsonQuick.toObject(json, MyContacts.class);
                        // 用户未选择联系人或者异常返回码
                        if (myContacts.getErrorCode() != 0) {
                            ToastUtils.showLong("未选择联系人");
                        } else {
                            txtAddFamilyName.setText(myContacts.getName());
                            txtAddFamilyMobile.setText(myContacts.getPhone());
                        }
                    }
                });
                break;
        }
    }


    private void submitData(String mobile,String name) {
        showWaitDialog("加载中。。。");
        // TreeMap sends the keys in sorted order: access_token, name, phone.
        Map<String, String> params = new TreeMap<>();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("phone", mobile);
        params.put("name", name);
        mPresenter.addShareFamily(params);
    }

    @Override
    public void showNetworkError() {
        // Only dismisses the wait dialog; the screen stays open so the user can try again.
        hideWaitDialog();
    }

    @Override
    public void showVerifyCodeSuccess() {

    }

    @Override
    public void success(String path, Object value) {
        hideWaitDialog();
        // Only this path casts value to AddShareFamilyBean and posts its info; finish() runs for
        // every path.
        if ("add_share_family".equals(path)) {
            AddShareFamilyBean info = (AddShareFamilyBean) value;
            EventBus.getDefault().post(new EventBean("add_family_share", info.getInfo()));
        }
        finish();
    }
}
