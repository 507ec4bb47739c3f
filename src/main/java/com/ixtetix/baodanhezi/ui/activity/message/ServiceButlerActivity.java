/*
 * Collects a free-text answer about the service the user expects and submits it; the screen also
 * has four check boxes whose colors follow their checked state. initView sets the title, records a
 * TDStats event and registers the activity as each check box's OnCheckedChangeListener. Tapping
 * txt_submit wraps the text in one QuestionBean numbered "2", serializes the list with GsonQuick
 * and sends it with the access token through the presenter. On success the wait dialog closes and
 * SubmitServiceActivity opens; a network error only closes the dialog.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.NeedServiceContract;
import com.ixtetix.baodanhezi.model.bean.QuestionBean;
import com.ixtetix.baodanhezi.presenter.NeedServicePresenter;
import com.ixtetix.baodanhezi.view.EditTextWithScrollView;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.fragmentation.SupportFragment;

public class ServiceButlerActivity extends BaseMVPCompatActivity<NeedServiceContract.INeedServicePresenter, NeedServiceContract.INeedServiceModel> implements CompoundButton.OnCheckedChangeListener, NeedServiceContract.INeedServiceView {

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
    @BindView(R.id.check_01)
    CheckBox check01;
    @BindView(R.id.check_02)
    CheckBox check02;
    @BindView(R.id.check_03)
    CheckBox check03;
    @BindView(R.id.check_04)
    CheckBox check04;
    @BindView(R.id.txt_content)
    EditTextWithScrollView txtContent;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    private List<String> subData = new ArrayList<>();
    /**
     * List serialized in submitData. It is cleared before each build and again after success, so
     * it never carries an earlier answer.
     */
    private List<QuestionBean> questionBeanList = new ArrayList<>();
    private StringBuilder answer = new StringBuilder();
    /**
     * JSON sent as the answer parameter on the last submit.
     */
    private String Submitanswer = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_butler;
    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public BasePresenter initPresenter() {
        return new NeedServicePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        centerTv.setText("服务建议");
        // Records the BaseContent.GJ_08 event through TDStats each time the view is built.
        TDStats.onEvent(mContext, BaseContent.GJ_08);
        // The activity handles check changes itself; see onCheckedChanged.
        check01.setOnCheckedChangeListener(this);
        check02.setOnCheckedChangeListener(this);
        check03.setOnCheckedChangeListener(this);
        check04.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * The check box cases do nothing here. Their color change comes from onCheckedChanged, which
     * fires separately from this click callback.
     */
    @OnClick({R.id.leftLayout, R.id.check_01, R.id.check_02, R.id.check_03, R.id.check_04, R.id.txt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                back();
                break;
            case R.id.check_01:
                break;
            case R.id.check_02:
                break;
            case R.id.check_03:
                break;
            case R.id.check_04:
                break;
            case R.id.txt_submit:
                submitData();
                break;
        }
    }

    /**
     * Builds the payload from the text field only. For example, text "call me" becomes one
     * QuestionBean with the fixed question, answer "call me" and number "2", serialized by
     * GsonQuick.toJsonFromList. Empty text is sent as an empty answer.
     */
    private void submitData() {
        QuestionBean questionBean = new QuestionBean();
        questionBean.setQuestion("您期待的服务是什么？");
        questionBean.setAnswer(txtContent.getText().toString());
        questionBean.setNumber("2");
        // Clearing before adding keeps exactly one entry at index 0, even if submit is tapped
        // again after a failed attempt.
        questionBeanList.clear();
        questionBeanList.add(0, questionBean);
        Submitanswer = GsonQuick.toJsonFromList(questionBeanList);
        Map<String, String> params = new TreeMap<>();
        // The dialog is closed in success or showNetworkError.
        showWaitDialog("提交中。。。");
        params.clear();
        params.put("access_token", SPUtils.getInstance().getString("access_token"));
        params.put("answer", Submitanswer);
        mPresenter.needService(params);

    }


    /**
     * A checked box gets white text on btn_roun_blue; an unchecked box returns to color_3C4052 on
     * btn_roud_white. Because this is a check-change listener, it also runs when the state is
     * changed in code.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            compoundButton.setTextColor(mContext.getResources().getColor(R.color.white));
            compoundButton.setBackgroundResource(R.drawable.btn_roun_blue);
        } else {
            compoundButton.setTextColor(mContext.getResources().getColor(R.color.color_3C4052));
            compoundButton.setBackgroundResource(R.drawable.btn_roud_white);
        }
    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void updateContentList(List list) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void startNewFragment(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentWithPop(SupportFragment supportFragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment supportFragment, int requestCode) {

    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void showLoadMoreError() {

    }

    @Override
    public void showNetworkError() {
        // Only the dialog is dismissed; the typed text stays in place, so the user can tap submit
        // again.
        hideWaitDialog();
    }

    @Override
    public void setOnFragmentResult(int customeRequestCode, Bundle data) {

    }


    /**
     * Clears the payload list and opens SubmitServiceActivity without finishing this screen;
     * SubmitServiceActivity finishes it when the user goes back.
     */
    @Override
    public void success() {
        hideWaitDialog();
        questionBeanList.clear();
        answer.reverse();
        startActivity(SubmitServiceActivity.class);
    }
}
