/*
 * Runs the screen where a user types an insurance question, tags it and submits it. initData asks
 * the presenter for the tag list. successTag turns each tag into an entry in the multi-line radio
 * group. Checking an entry appends "#name" to the text. On submit, subTagData collects the names
 * of the checked entries and submitQuestion sends the access token, the raw text and those names
 * as a JSON list. The presenter reports back through success, successTag or showNetworkError, and
 * each of these hides the wait dialog opened before the request.
 */
package com.ixtetix.baodanhezi.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixtetix.baodanhezi.R;
import com.ixtetix.baodanhezi.api.BaseContent;
import com.ixtetix.baodanhezi.constant.TDStats;
import com.ixtetix.baodanhezi.contract.QuestionBulContract;
import com.ixtetix.baodanhezi.model.bean.QuestionListBean;
import com.ixtetix.baodanhezi.model.bean.QuestionTagBean;
import com.ixtetix.baodanhezi.presenter.QuestionBulPresenter;
import com.ixtetix.baodanhezi.ui.widgets.WendaDialog;
import com.ixtetix.baodanhezi.utils.ToastUtils;
import com.ixtetix.baodanhezi.view.MultiLineRadioGroup;
import com.ixtetix.sdk.base.BasePresenter;
import com.ixtetix.sdk.base.activity.BaseMVPCompatActivity;
import com.ixtetix.sdk.utils.GsonQuick;
import com.ixtetix.sdk.utils.LogUtils;
import com.ixtetix.sdk.widgets.Dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * description:  保险问答
 */
public class insuranceQuestActivity extends BaseMVPCompatActivity<QuestionBulContract.IQuestionBulPresenter, QuestionBulContract.IQuestionBulModel> implements QuestionBulContract.IQuestionBulView {
    private static final int REQUEST_CODE_FIRST = 0x01;
    ImageView leftImg;
    TextView leftTv;
    LinearLayout leftLayout;
    CustomAlertDialog alertDialog;
    TextView centerTv;
    TextView rightTv;
    EditText txtContentIns;
    TextView txtSubmit;
    MultiLineRadioGroup customerIdentity;
    TextView txMum;
    /**
     * Stays null until successTag runs. The tag click listener and subTagData both read it by
     * index.
     */
    private QuestionTagBean tagBean;
    /**
     * Cleared and refilled on every submit, so it holds only the tags checked at that moment.
     */
    private List<String> subTag = new ArrayList<>();
    private String question = "";
    private String tag = "";
    /**
     * Raised and lowered within the same editTextDetailChange call once the text reaches 1000
     * characters.
     */
    private boolean islMaxCount;
    WendaDialog wendaDialog;

    @Override
    public BasePresenter initPresenter() {
        return new QuestionBulPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setWidth(60);
        rightTv.setHeight(60);
        rightTv.setVisibility(View.GONE);
       rightTv.setBackgroundResource(R.mipmap.tab_guanjia_wenda);
        centerTv.setText("保险问答");
        // Submit starts disabled. The text watcher below turns it on once the box holds non-blank
        // text.
        txtSubmit.setEnabled(false);
        customerIdentity.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int selectItem, boolean isChecked) {
                // The event is logged for both checking and unchecking, with the tag name taken
                // from the same index as the clicked entry.
                TDStats.onEvent(mContext, "保险问答标签-" + tagBean.getList().get(selectItem).getName());
                if (isChecked) {
                    // Text is only added, never removed: unchecking a tag leaves its "#name" in
                    // the box.
                    txtContentIns.append("#" + tagBean.getList().get(selectItem).getName());
                }
            }
        });
        // The dialog is created with request code 1, and the callback acts only when that code
        // comes back with the positive button.
        alertDialog = new CustomAlertDialog(this, "确定返回？", "返回后您填写的问题将不会保存", "", "确定", "取消", 1, new CustomAlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (requestCode == 1 && isPositive) {
                    back();
                }

            }
        });
        wendaDialog = new WendaDialog(this, new WendaDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean isPositive) {
                wendaDialog.dismiss();
            }
        });
        txtContentIns.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace count as empty, so "   " keeps the button disabled and
                // grey.
                if ("".equals(txtContentIns.getText().toString().trim())) {
                    txtSubmit.setBackgroundResource(R.drawable.btn_select_un);
                    txtSubmit.setEnabled(false);
                } else {
                    txtSubmit.setBackgroundResource(R.drawable.btn_select_on);
                    txtSubmit.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads tags as soon as the screen's data phase starts, so the radio group fills once the
        // response arrives.
        getQuestionTag();
    }

    /**
     * 获取标签
     */
    private void getQuestionTag() {
        showWaitDialog("加载中...");
        // A TreeMap keeps the request parameters in sorted key order.
        Map<String,String> map = new TreeMap<>();
        map.put("access_token", SPUtils.getInstance().getString("access_token"));
        mPresenter.questionTag(map);
    }

    /**
     * 提交问题
     */
    private void submitQuestion() {
        question = txtContentIns.getText().toString();
        // The text is compared untrimmed here, so a whitespace-only question passes this check.
        // The text watcher normally blocks that case by keeping the button disabled.
        if("".equals(question)){
            ToastUtils.showLong(mContext,"您还没有填写问题");
            return;
        }
        showWaitDialog("提交中...");
        Map<String,String> map = new TreeMap<>();
        map.put("access_token",SPUtils.getInstance().getString("access_token"));
        map.put("question",question);
        // Sends the checked tag names as a JSON array. When no tag is checked, this is the
        // serialized empty list.
        map.put("tag",GsonQuick.toJsonFromList(subTag));
        mPresenter.questionAdd(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_quest;
    }

    /**
     * The back area, the help icon and the submit button are dispatched here through the view
     * binding. Any other id matches no case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                TDStats.onEvent(mContext, BaseContent.BXWD_01);
                question = txtContentIns.getText().toString();
                // Asks for confirmation only if something has been typed, because leaving discards
                // the text.
                if (!"".equals(question)) {
                    alertDialog.show();
                } else {
                    back();
                }
                break;
            case R.id.rightTv:
                wendaDialog.show();

                break;
            case R.id.txt_submit:
                TDStats.onEvent(mContext, BaseContent.BXWD_08);
                // Submission always goes through tag collection first, which then calls
                // submitQuestion.
                subTagData(tagBean);
                break;
        }
    }

    /**
     * 选中标签
     */
    private void subTagData(QuestionTagBean bean) {
        subTag.clear();
        // If tags never loaded, the loop is skipped and no tags are sent. Index i works for both
        // lists because setTagData inserted entry i from list item i.
        for (int i = 0; bean != null && customerIdentity.getViewList() != null && i < bean.getList().size(); i++) {
            if (((CheckBox) customerIdentity.getViewList().get(i)).isChecked())
                subTag.add(bean.getList().get(i).getName());
        }
        tag = GsonQuick.toJsonFromList(subTag);
        LogUtils.e(tag);
        submitQuestion();
    }

    /**
     * Runs after every edit. For example, 990 characters shows "还可输入10字". At exactly 1000 the flag
     * is set and then cleared again at once, so the counter turns red and shows 0.
     */
    public void editTextDetailChange(Editable s) {
        int length = s.length();
        txMum.setText("还可输入" + String.valueOf(1000 - length) + "字");

        if (length == 1000) {
            islMaxCount = true;
        }

        if (length == 1000 && islMaxCount) {
            txMum.setTextColor(mContext.getResources().getColor(R.color.md_red_500));
            txMum.setText("还可输入" + "0" + "字");
            islMaxCount = false;
        }
    }

    @Override
    public void itemNotifyChanged(int position) {

    }

    @Override
    public void setOnFragmentResult(int requestCode, Bundle data) {

    }

    @Override
    protected int setStatusBarColor() {
        return 0;
    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {

    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int mCurrentSelectedType) {

    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void startNewFragment(SupportFragment fragment) {

    }

    @Override
    public Activity getBindActivity() {
        return null;
    }

    @Override
    public void showLoadMoreError() {

    }

    /**
     * Only the wait dialog is dismissed; the typed text and tags stay as they are.
     */
    @Override
    public void showNetworkError() {
        hideWaitDialog();
    }

    @Override
    public void success() {
        // Confirms the submission and leaves the screen.
        hideWaitDialog();
        ToastUtils.showLong(mContext,"您的问题已提交成功");
        back();
    }

    @Override
    public void successTag(QuestionTagBean bean) {
        // The new instance is replaced on the next line, so tagBean ends up pointing at the
        // response.
        tagBean = new QuestionTagBean();
        tagBean = bean;
        hideWaitDialog();
        setTagData(tagBean);

    }

    @Override
    public void successList(QuestionListBean bean) {

    }

    @Override
    public boolean isVisiable() {
        return false;
    }

    @Override
    public void popToFragment(Class<?> targetFragment, boolean includeTargetFragment) {

    }

    @Override
    public void updateContentList(List<QuestionTagBean> list) {

    }
    /**
     * 设置标签
     */
    private void setTagData(QuestionTagBean bean) {
        // Clearing first keeps the entry indexes equal to the list indexes, even if tags are set
        // again.
        customerIdentity.removeAllViews();
        for (int i = 0; i < bean.getList().size(); i++) {
            customerIdentity.insert(i,bean.getList().get(i).getName());
        }
    }

}
