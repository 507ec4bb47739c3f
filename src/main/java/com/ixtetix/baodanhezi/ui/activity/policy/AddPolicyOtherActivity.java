/*
 * Edits the supplementary part of the policy whose id arrives in the intent extras: the
 * beneficiary, main-policy and add-on lists, plus the payment bank, card, broker and remarks
 * fields. The three lists arrive through EventBus events posted under fixed tags. Each event
 * replaces the held list and refreshes a comma-joined summary label. Tapping a summary row passes
 * the current list as a Serializable extra to the matching editor screen. Saving reads the text
 * fields, checks the broker mobile, and sends one TreeMap of parameters to the presenter with the
 * lists serialized to JSON. On success the earlier add-policy screens are closed and the policy
 * detail screen opens for the same id.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NewPolicyEditContract;
import com.ixtetix.baodanhezi.model.bean.AddPolicyBean;
import com.ixtetix.baodanhezi.model.bean.BeneFiciaryBean;
import com.ixtetix.baodanhezi.model.bean.MainPolicyBean;
import com.ixtetix.baodanhezi.model.eventBus.EventBean;
import com.ixtetix.baodanhezi.presenter.NewPolicyEditPresenter;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.utils.ToastUtils;
import com.ixtetix.sdk.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保单录入 --编辑保单--编辑补充信息
 */
public class AddPolicyOtherActivity
        extends BaseMVPCompatActivity<NewPolicyEditContract.INewPolicyEditPresenter,
        NewPolicyEditContract.INewPolicyEditModel> implements
        NewPolicyEditContract.INewPolicyEditView {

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
     * Filled only in saveNetData from the four edit fields, just before the request map is built.
     */
    private String payment_name, payment_card, broker_name, broker_mobile;
    private String content = "";
    /**
     * Character limit for etContent. The text watcher cuts input to this length, and the counter
     * label shows how many characters remain.
     */
    int FEEDBACK_MAX_NUM = 200;
    /**
     * Stays 0 when the intent has no extras. It is sent as the "id" parameter and later passed on
     * to PolicyDetailActivity.
     */
    private int id = 0;
    private String edittatus = "";

    /**
     * These lists start empty, so the size checks and JSON serialization have a list even before
     * any event arrives. Each event replaces the whole list rather than adding to it.
     */
    protected List<AddPolicyBean> listAddFuSubmit = new ArrayList<AddPolicyBean>();// 附加险投保单传出
    protected List<MainPolicyBean> listBaoZhangItemSubmit = new ArrayList<MainPolicyBean>();// 主险传出
    protected List<BeneFiciaryBean> listShouYiSubmit = new ArrayList<BeneFiciaryBean>();// 受益人传出

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_policy_other;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超出上限的部分直接截掉
                if (s.length() > FEEDBACK_MAX_NUM) {

                    s.delete(FEEDBACK_MAX_NUM, s.length());
                }
                // Example: 150 characters shows 50 remaining. The label changes only after an
                // edit, so before the first edit it shows whatever the layout sets.
                int number = s.length();
                tvNum.setText("您还可以输入" + String.valueOf(FEEDBACK_MAX_NUM - number) + "字");

            }
        });
        centerTv.setText("补充信息");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the "id" key is missing.
            id = bundle.getInt("id");
        }

        // Each focus listener records a TDStats event with its own BaseContent constant. hasFocus
        // is not checked, so the event fires both when the field gains focus and when it loses it.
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
    }

    @Override
    public BasePresenter initPresenter() {
        //初始化presenter
        return NewPolicyEditPresenter.newInstance();
    }

    /**
     * Runs on the main thread so it can set label text. The tag tells which list the payload
     * holds; an unknown tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if ("add_policy_gura".equals(bean.getTag())) {
            //  附加险投保单传出
            listAddFuSubmit = (List<AddPolicyBean>) bean.getObject();
            // Example: names A and B build "A，B，", and the substring drops the final one-character
            // full-width comma to give "A，B". An empty list clears the label instead, which also
            // avoids a substring end of -1.
            if (listAddFuSubmit.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.delete(0, stringBuilder.length());
                //通过循环将我们的数据全部添加到sb里面
                for (int i = 0; i < listAddFuSubmit.size(); i++) {
                    stringBuilder.append(listAddFuSubmit.get(i).getName() + "，");
                }
                txFujiaXian.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            } else {
                txFujiaXian.setText("");
            }
            LogUtils.e("附加险" + listAddFuSubmit.size());
        } else if ("add_policy_gu_main".equals(bean.getTag())) {
            //  主险传出
            listBaoZhangItemSubmit = (List<MainPolicyBean>) bean.getObject();
            // Same join as the add-on branch, written to the main-policy label txNain.
            if (listBaoZhangItemSubmit.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.delete(0, stringBuilder.length());
                //通过循环将我们的数据全部添加到sb里面
                for (int i = 0; i < listBaoZhangItemSubmit.size(); i++) {
                    stringBuilder.append(listBaoZhangItemSubmit.get(i).getName() + "，");
                }
                txNain.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            } else {
                txNain.setText("");
            }
            LogUtils.e("主险" + listBaoZhangItemSubmit.size());
        } else if ("add_policy_syr".equals(bean.getTag())) {
            //  受益人传出
            listShouYiSubmit = (List<BeneFiciaryBean>) bean.getObject();
            // Same join again, written to the beneficiary label txShouyi.
            if (listShouYiSubmit.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.delete(0, stringBuilder.length());
                //通过循环将我们的数据全部添加到sb里面
                for (int i = 0; i < listShouYiSubmit.size(); i++) {
                    stringBuilder.append(listShouYiSubmit.get(i).getName() + "，");
                }
                txShouyi.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            } else {
                txShouyi.setText("");
            }
            LogUtils.e("受益人" + listShouYiSubmit.size());
        }
    }

    /**
     * Called by the click listeners that the view binding attaches. A label and its surrounding
     * row share a case, so both open the same editor. The payment, broker, counter and image ids
     * do nothing here.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.tx_shouyi:
            case R.id.ll_shouyi:
                //跳转到受益人
                bundle = new Bundle();
                // Passes the list held right now. Edits made in the editor come back through an
                // EventBus event with the matching tag, not through an activity result.
                bundle.putSerializable("syrPolgura", (Serializable) listShouYiSubmit);
                startActivity(EditBeneficiaryActivity.class, bundle);
                break;
            case R.id.tx_nain:
            case R.id.ll_main:
                //跳转到主险
                bundle = new Bundle();
                bundle.putSerializable("mainPolgura", (Serializable) listBaoZhangItemSubmit);
                startActivity(EditPolicyMainActivity.class, bundle);
                break;
            case R.id.tx_fujia_xian:
            case R.id.ll_fujia_xian:
                //跳转到附加险
                bundle = new Bundle();
                bundle.putSerializable("addPolgura", (Serializable) listAddFuSubmit);
                startActivity(EditPolicyAddActivity.class, bundle);
                break;
            case R.id.ll_add_policy_payment_name:
                break;
            case R.id.ll_add_policy_payment_card:
                break;
            case R.id.ll_add_policy_broker_name:
                break;
            case R.id.ll_add_policy_broker_mobile:
                break;
            case R.id.tv_num:
                break;
            case R.id.ll_add_img:
                break;
            case R.id.add_policy_addImg:
                break;
            case R.id.rightTv:
                TDStats.onEvent(mContext, BaseContent.TJBD_4_08);
                // Only rightTv saves; no save path goes through addPolicySubmitOne.
                saveNetData();
                break;
        }
    }

    private void saveNetData() {
        // The wait dialog opens before validation, so every early return must hide it. A failed
        // request hides it through showNetworkError.
        showWaitDialog("加载中。。。");
        payment_name = txTwoBankName.getText().toString();
        payment_card = txTwoBankCard.getText().toString();
        broker_name = txTwoBrokerName.getText().toString();
        broker_mobile = txTwoBankMobile.getText().toString();
        // An empty mobile is accepted. A non-empty one must pass Utils.isNumberMob, or the save
        // stops with a toast and nothing is sent.
        if (!Utils.isEmpty(broker_mobile) && !Utils.isNumberMob(broker_mobile)) {
            hideWaitDialog();
            ToastUtils.showToast("手机号只能是包含空格和_的20位数字");
            return;
        }
        content = etContent.getText().toString();
        // TreeMap makes the parameters iterate in alphabetical key order.
        Map<String, String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        map.put("id", id + "");
        // The three lists are sent as JSON strings under separate keys, in the form they had after
        // the last event of each tag.
        map.put("beneficiary", GsonQuick.toJsonFromList(listShouYiSubmit));// 受益人
        map.put("add_policy", GsonQuick.toJsonFromList(listAddFuSubmit));// 附加险
        map.put("main_policy", GsonQuick.toJsonFromList(listBaoZhangItemSubmit));// 主险
        map.put("payment_bank", payment_name);
        map.put("payment_card", payment_card);
        map.put("broker_name", broker_name);
        map.put("broker_mobile", broker_mobile);
        map.put("content", content);
        // The presenter reports back through policySuccess or showNetworkError.
        mPresenter.EditPolicyOther(map);
    }


    @Override
    public void policySuccess(String data) {
        hideWaitDialog();
        ToastUtils.showToast("保存成功");
        // Closes the earlier add-policy steps and the success page so that going back later does
        // not return to them. Then back() leaves this screen, and the detail screen opens for the
        // same id.
        ActivityUtils.finishActivity(AddPolicyOneActivity.class);// 添加保单 第一步
        ActivityUtils.finishActivity(AddPolicyTwoActivity.class);// 第二步
        ActivityUtils.finishActivity(AddPolicySuccessActivity.class);// 添加保单成功
        back();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("id", id);
        startNewActivity(PolicyDetailActivity.class, bundle1);
    }

    @Override
    public void showNetworkError() {
        // Only the dialog is dismissed. Typed values and lists stay in place, so tapping save
        // again retries with the same data.
        hideWaitDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that list events no longer reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
