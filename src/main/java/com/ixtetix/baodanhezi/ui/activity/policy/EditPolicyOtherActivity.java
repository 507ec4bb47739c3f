/*
 * Shows and saves the supplementary part of an insurance policy: payment bank, card number, broker
 * name and mobile, and a free-text note of at most 200 characters. A PolicyDetailNewBean read from
 * the launching intent under "bean" fills the inputs and the comma-joined summaries of main and
 * additional coverage. The same bean is handed to the editors opened from those summaries. Edited
 * lists come back as EventBus events, which replace the bean's lists and refresh the summaries.
 * Saving reads the inputs, checks the mobile, and passes a sorted parameter map to the presenter,
 * whose success callback leaves the screen.
 */
package com.ixtetix.baodanhezi.ui.activity.policy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.bean.PolicyDetailNewBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.NewPolicyEditPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below are package-private and carry no annotations;
 * EditPolicyOtherActivity_ViewBinding assigns them from the layout, and they are null before that
 * binding runs and after it is unbound.
 */
public class EditPolicyOtherActivity extends BaseMVPCompatActivity<NewPolicyEditContract.INewPolicyEditPresenter, NewPolicyEditContract.INewPolicyEditModel>
        implements NewPolicyEditContract.INewPolicyEditView {
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    TextView centerTv;
    TextView rightTv;
    TextView rightRed;
    TextView txShouyi;
    LinearLayout llShouyi;
    TextView txNain;
    LinearLayout llMain;
    TextView txFujiaXian;
    LinearLayout llFujiaXian;
    EditText txTwoBankName;
    LinearLayout llAddPolicyPaymentName;
    EditText txTwoBankCard;
    LinearLayout llAddPolicyPaymentCard;
    EditText txTwoBrokerName;
    LinearLayout llAddPolicyBrokerName;
    EditText txTwoBankMobile;
    LinearLayout llAddPolicyBrokerMobile;
    EditText etContent;
    TextView tvNum;
    LinearLayout llAddImg;
    LinearLayout addPolicyAddImg;
    Button addPolicySubmitOne;
    /**
     * Note text, captured from etContent only when saving and sent under the key "content".
     */
    private String content = "";
    /**
     * These four hold the input texts read in saveNetData and are sent under payment_bank,
     * payment_card, broker_name and broker_mobile.
     */
    private String payment_name;
    private String payment_card;
    private String broker_name;
    private String broker_mobile;
    /**
     * Set only from the intent extras in initData, passed to each sub-editor in a Bundle, and
     * updated by Event.
     */
    private PolicyDetailNewBean policyDetailBean;
    /**
     * Upper bound on the note length; the watcher both trims to it and subtracts from it for the
     * counter.
     */
    int FEEDBACK_MAX_NUM = 200;
    /**
     * Last lists received through Event; each is also set into policyDetailBean, so the next
     * editor opened gets the updated data.
     */
    protected List<AddPolicyBean> listAddFuSubmit = new ArrayList<>();
    protected List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<>();
    protected List<BeneFiciaryBean> listShouYiSubmit = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_policy_other;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With the beneficiary row hidden, tx_shouyi cannot be tapped, though "add_policy_syr"
        // events are still handled.
        llShouyi.setVisibility(View.GONE);
        centerTv.setText("补充信息");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //超过最大长度，进行裁剪
                if (editable.length() > FEEDBACK_MAX_NUM) {
                    editable.delete(FEEDBACK_MAX_NUM, editable.length());
                }
                // For example 37 characters gives "您还可以输入163字".
                int number = editable.length();
                tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - number) + "字");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //获取传递过来的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            policyDetailBean = (PolicyDetailNewBean) extras.getSerializable("bean");
        }
        // onFocusChange runs on both gaining and losing focus and hasFocus is not checked, so each
        // of these stats events fires on entry and again on exit.
        txTwoBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_02);
            }
        });
        txTwoBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_03);
            }
        });
        txTwoBrokerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_04);
            }
        });
        txTwoBankMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_05);
            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TDStats.onEvent(mContext, BaseContent.TJBD_4_06);
            }
        });
        // Each name is followed by a full-width comma and the last character is dropped, so names
        // A and B become "A，B". An empty list leaves the view's text unchanged.
        if (policyDetailBean.getMain().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < policyDetailBean.getMain().size(); i++) {
                sb.append(policyDetailBean.getMain().get(i).getName() + "，");
            }
            txNain.setText(sb.substring(0, sb.length() - 1));
        }
        if (policyDetailBean.getAdd_policy().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < policyDetailBean.getAdd_policy().size(); i++) {
                sb.append(policyDetailBean.getAdd_policy().get(i).getName() + "，");
            }
            txFujiaXian.setText(sb.substring(0, sb.length() - 1));
        }
        // Setting etContent's text also passes through the length watcher once it is attached, so
        // an over-long stored note is trimmed and the counter updated.
        etContent.setText(policyDetailBean.getContent());
        txTwoBankName.setText(policyDetailBean.getPayment_bank());
        txTwoBankCard.setText(policyDetailBean.getPayment_card());
        txTwoBrokerName.setText(policyDetailBean.getBroker_name());
        txTwoBankMobile.setText(policyDetailBean.getBroker_mobile());

    }

    @Override
    public BasePresenter initPresenter() {
        return NewPolicyEditPresenter.newInstance();
    }

    //接收编辑附加险、主险、受益人后回传的列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        if ("add_policy_gura".equals(eventBean.getTag())) {
            listAddFuSubmit = (List<AddPolicyBean>) eventBean.getObject();
            policyDetailBean.getAdd_policy().clear();
            policyDetailBean.setAdd_policy(listAddFuSubmit);
            if (listAddFuSubmit.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < listAddFuSubmit.size(); i++) {
                    sb.append(listAddFuSubmit.get(i).getName() + "，");
                }
                txFujiaXian.setText(sb.substring(0, sb.length() - 1));
            } else {
                txFujiaXian.setText("");
            }
            LogUtils.e("附加险" + listAddFuSubmit.size());
        } else if ("add_policy_gu_main".equals(eventBean.getTag())) {
            listBaoZhangItemSubmit = (List<MainPolicyBean>) eventBean.getObject();
            policyDetailBean.getMain().clear();
            policyDetailBean.setMain(listBaoZhangItemSubmit);
            if (listBaoZhangItemSubmit.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < listBaoZhangItemSubmit.size(); i++) {
                    sb.append(listBaoZhangItemSubmit.get(i).getName() + "，");
                }
                txNain.setText(sb.substring(0, sb.length() - 1));
            } else {
                txNain.setText("");
            }
            LogUtils.e("主险" + listBaoZhangItemSubmit.size());
        } else if ("add_policy_syr".equals(eventBean.getTag())) {
            listShouYiSubmit = (List<BeneFiciaryBean>) eventBean.getObject();
            policyDetailBean.getBeneficiary_arr().clear();
            policyDetailBean.setBeneficiary_arr(listShouYiSubmit);
            if (listShouYiSubmit.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < listShouYiSubmit.size(); i++) {
                    sb.append(listShouYiSubmit.get(i).getName() + "，");
                }
                txShouyi.setText(sb.substring(0, sb.length() - 1));
            } else {
                txShouyi.setText("");
            }
            LogUtils.e("受益人" + listShouYiSubmit.size());
        }
    }

    /**
     * Reached through the binding's click listeners. Only the ids with a case act; clicks on the
     * other bound rows, the counter, the image areas and the submit button do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.rightTv:
                //保存
                TDStats.onEvent(mContext, BaseContent.TJBD_4_08);
                saveNetData();
                break;
            // Each summary passes the current bean under "bean", the key initData reads.
            case R.id.tx_shouyi:
                Bundle bundleShouyi = new Bundle();
                bundleShouyi.putSerializable("bean",policyDetailBean);
                startActivity(EditBeneficiaryActivity.class,bundleShouyi);
                break;
            case R.id.tx_nain:
                Bundle bundleMain = new Bundle();
                bundleMain.putSerializable("bean",policyDetailBean);
                startActivity(EditPolicyMainActivity.class,bundleMain);
                break;
            case R.id.tx_fujia_xian:
                Bundle bundleFu = new Bundle();
                bundleFu.putSerializable("bean",policyDetailBean);
                startActivity(EditPolicyAddActivity.class,bundleFu);
                break;
        }
    }

    /**
     * 保存修改内容
     */
    private void saveNetData() {
        // The dialog is shown before validation, so each exit must hide it: the mobile check does
        // so itself, and the request path through policySuccess or showNetworkError.
        showWaitDialog("加载中。。。");
        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile = txTwoBankMobile.getText().toString();
        // An empty mobile skips the format check and is sent as an empty string.
        if (!Utils.isEmpty(broker_mobile) && !Utils.isNumberMob(broker_mobile)) {
            hideWaitDialog();
            ToastUtils.showToast("手机号只能是包含空格和_的20位数字");
            return;
        }
        content = etContent.getText().toString();
        // TreeMap orders keys ascending, so the parameters iterate as access_token, broker_mobile,
        // broker_name, content, id, payment_bank, payment_card.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        // Concatenating with "" turns the id into its string form.
        map.put("id", policyDetailBean.getId() + "");
        map.put("payment_bank", payment_name);
        map.put("payment_card", payment_card);
        map.put("broker_name",broker_name);
        map.put("broker_mobile", broker_mobile);
        map.put("content", content);
        mPresenter.EditPolicyOther(map);
    }

    @Override
    public void policySuccess(String msg) {
        hideWaitDialog();
        // Coverage edits are already held in the bean through Event, so leaving with back() after
        // success loses nothing this screen shows.
        back();
    }

    @Override
    public void showNetworkError() {
        // Only the dialog is dismissed; the inputs keep their text, so saving can be tried again.
        hideWaitDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity while it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
